/*
 * Keeps typed references to the views of the robot details header layout, so callers read fields
 * instead of searching the tree. The inflate methods build the layout and pass its root to bind,
 * and bind can also be called directly on a tree that already exists. bind finds each child by id
 * once and stops at the first id it cannot find. It calls the private constructor only after every
 * lookup succeeds, so every public field is non-null and never changes for the life of the
 * instance.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class IncludeRobotDetailsHeadBinding implements ViewBinding {
  /**
   * The outermost view of the layout; getRoot returns it, and head holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatTextView appCompatTextView22;

  /**
   * Typed as plain View, so bind does no cast for this id and accepts whatever view class the
   * layout uses for it; mRedPont is handled the same way.
   */
  @NonNull
  public final View appCompatTextView5;

  @NonNull
  public final AppCompatTextView area;

  /**
   * Same object as rootView, because the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final AppCompatTextView mAreaTv;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCleanStyleTv;

  @NonNull
  public final AppCompatTextView mConnectStateTv;

  @NonNull
  public final ConstraintLayout mHeadtitle;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final AppCompatTextView mPowerTv;

  @NonNull
  public final View mRedPont;

  @NonNull
  public final ConstraintLayout mStatus;

  @NonNull
  public final AppCompatTextView mStatusRobot;

  @NonNull
  public final AppCompatTextView mTimeTv;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView power;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private IncludeRobotDetailsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView20,
      @NonNull AppCompatTextView appCompatTextView22, @NonNull View appCompatTextView5,
      @NonNull AppCompatTextView area, @NonNull ConstraintLayout head,
      @NonNull AppCompatTextView mAreaTv, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mCleanStyleTv, @NonNull AppCompatTextView mConnectStateTv,
      @NonNull ConstraintLayout mHeadtitle, @NonNull AppCompatImageView mMore,
      @NonNull AppCompatTextView mPowerTv, @NonNull View mRedPont,
      @NonNull ConstraintLayout mStatus, @NonNull AppCompatTextView mStatusRobot,
      @NonNull AppCompatTextView mTimeTv, @NonNull AppCompatTextView mTitle,
      @NonNull AppCompatTextView power, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView5 = appCompatTextView5;
    this.area = area;
    this.head = head;
    this.mAreaTv = mAreaTv;
    this.mBack = mBack;
    this.mCleanStyleTv = mCleanStyleTv;
    this.mConnectStateTv = mConnectStateTv;
    this.mHeadtitle = mHeadtitle;
    this.mMore = mMore;
    this.mPowerTv = mPowerTv;
    this.mRedPont = mRedPont;
    this.mStatus = mStatus;
    this.mStatusRobot = mStatusRobot;
    this.mTimeTv = mTimeTv;
    this.mTitle = mTitle;
    this.power = power;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static IncludeRobotDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView; when it is false, parent may be null.
   */
  @NonNull
  public static IncludeRobotDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // to suit the parent. The adding itself is left to the check below, so the root is attached at
    // most once.
    View root = inflater.inflate(R.layout.include_robot_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches an existing tree and creates no views, so binding the same tree twice gives two
   * objects that share the same views.
   */
  @NonNull
  public static IncludeRobotDetailsHeadBinding bind(@NonNull View rootView) {
    // Set before each search, so when a search fails it still holds the id that was not found, and
    // the error message can name it.
    int id;
    // Success returns from inside the block; every break leaves the block and falls through to the
    // throw, so a partial binding is never returned.
    missingId: {
      id = R.id.appCompatTextView2;
      // findViewById searches the root and all its descendants; a view with the right id but
      // another class fails the cast with ClassCastException and never reaches the null check.
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView20 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView22;
      AppCompatTextView appCompatTextView22 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView22 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      View appCompatTextView5 = rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = (AppCompatTextView) rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      // No search or null check: the root is the view with this id and is already non-null, and a
      // root that is not a ConstraintLayout fails this cast.
      ConstraintLayout head = (ConstraintLayout) rootView;

      id = R.id.mAreaTv;
      AppCompatTextView mAreaTv = (AppCompatTextView) rootView.findViewById(id);
      if (mAreaTv == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = (AppCompatImageView) rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCleanStyleTv;
      AppCompatTextView mCleanStyleTv = (AppCompatTextView) rootView.findViewById(id);
      if (mCleanStyleTv == null) {
        break missingId;
      }

      id = R.id.mConnectStateTv;
      AppCompatTextView mConnectStateTv = (AppCompatTextView) rootView.findViewById(id);
      if (mConnectStateTv == null) {
        break missingId;
      }

      id = R.id.mHeadtitle;
      ConstraintLayout mHeadtitle = (ConstraintLayout) rootView.findViewById(id);
      if (mHeadtitle == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = (AppCompatImageView) rootView.findViewById(id);
      if (mMore == null) {
        break missingId;
      }

      // Example: if the layout lacked mPowerTv, every search up to mMore succeeds, id becomes
      // R.id.mPowerTv, the search returns null, and the break skips the remaining ids, so only
      // mPowerTv is named.
      id = R.id.mPowerTv;
      AppCompatTextView mPowerTv = (AppCompatTextView) rootView.findViewById(id);
      if (mPowerTv == null) {
        break missingId;
      }

      id = R.id.mRedPont;
      View mRedPont = rootView.findViewById(id);
      if (mRedPont == null) {
        break missingId;
      }

      id = R.id.mStatus;
      ConstraintLayout mStatus = (ConstraintLayout) rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusRobot;
      AppCompatTextView mStatusRobot = (AppCompatTextView) rootView.findViewById(id);
      if (mStatusRobot == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      AppCompatTextView mTimeTv = (AppCompatTextView) rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatTextView power = (AppCompatTextView) rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nineteen searches found a view; the root is cast again for the
      // private rootView field.
      return new IncludeRobotDetailsHeadBinding((ConstraintLayout) rootView, appCompatTextView2,
          appCompatTextView20, appCompatTextView22, appCompatTextView5, area, head, mAreaTv, mBack,
          mCleanStyleTv, mConnectStateTv, mHeadtitle, mMore, mPowerTv, mRedPont, mStatus,
          mStatusRobot, mTimeTv, mTitle, power, time);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
