/*
 * Holds typed references to the views of the robot message layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind, which looks up fourteen views by id and
 * hands them with the root to the private constructor. bind fails with an exception naming the
 * first id it cannot find, so a binding it returns has every field set.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRobotMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mBack;

  @NonNull
  public final LinearLayout mBaseEmpty;

  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final AppCompatImageView mMessageDelete;

  @NonNull
  public final AppCompatTextView mMessageNotHave;

  @NonNull
  public final AppCompatTextView mMessageNumber;

  @NonNull
  public final LinearLayout mMore;

  @NonNull
  public final RecyclerView mShareRecyclerView;

  @NonNull
  public final AppCompatTextView mShowMoreData;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LinearLayout mViewPagerll;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityRobotMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mBack,
      @NonNull LinearLayout mBaseEmpty, @NonNull LinearLayout mEmpty,
      @NonNull AppCompatImageView mMessageDelete, @NonNull AppCompatTextView mMessageNotHave,
      @NonNull AppCompatTextView mMessageNumber, @NonNull LinearLayout mMore,
      @NonNull RecyclerView mShareRecyclerView, @NonNull AppCompatTextView mShowMoreData,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull LinearLayout mViewPagerll,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatTextView tv1,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBaseEmpty = mBaseEmpty;
    this.mEmpty = mEmpty;
    this.mMessageDelete = mMessageDelete;
    this.mMessageNotHave = mMessageNotHave;
    this.mMessageNumber = mMessageNumber;
    this.mMore = mMore;
    this.mShareRecyclerView = mShareRecyclerView;
    this.mShowMoreData = mShowMoreData;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mViewPagerll = mViewPagerll;
    this.magicIndicator = magicIndicator;
    this.tv1 = tv1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes the inflated root itself
    // the return value rather than the parent, so bind always receives the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_robot_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. Lookups run in a fixed order and stop at the first null, so only one missing view is
    // ever reported.
    missingId: {
      id = R.id.mBack;
      AppCompatTextView mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBaseEmpty;
      LinearLayout mBaseEmpty = rootView.findViewById(id);
      if (mBaseEmpty == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      LinearLayout mEmpty = rootView.findViewById(id);
      if (mEmpty == null) {
        break missingId;
      }

      id = R.id.mMessageDelete;
      AppCompatImageView mMessageDelete = rootView.findViewById(id);
      if (mMessageDelete == null) {
        break missingId;
      }

      id = R.id.mMessageNotHave;
      AppCompatTextView mMessageNotHave = rootView.findViewById(id);
      if (mMessageNotHave == null) {
        break missingId;
      }

      id = R.id.mMessageNumber;
      AppCompatTextView mMessageNumber = rootView.findViewById(id);
      if (mMessageNumber == null) {
        break missingId;
      }

      id = R.id.mMore;
      LinearLayout mMore = rootView.findViewById(id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mShareRecyclerView;
      RecyclerView mShareRecyclerView = rootView.findViewById(id);
      if (mShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShowMoreData;
      AppCompatTextView mShowMoreData = rootView.findViewById(id);
      if (mShowMoreData == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mViewPagerll;
      LinearLayout mViewPagerll = rootView.findViewById(id);
      if (mViewPagerll == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. findViewById also checks rootView
      // and all of its descendants, so the ids may sit anywhere in its tree.
      return new ActivityRobotMessageBinding((LinearLayout) rootView, mBack, mBaseEmpty, mEmpty,
          mMessageDelete, mMessageNotHave, mMessageNumber, mMore, mShareRecyclerView,
          mShowMoreData, mSmartRefreshLayout, mViewPagerll, magicIndicator, tv1, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv1, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
