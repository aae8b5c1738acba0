/*
 * Keeps typed references to the views of one robot list item: its name, status, power and the
 * delete, rename, share and details controls. inflate builds the item layout, adds it to a parent
 * if asked, and hands the root to bind. bind looks up all fourteen children by id in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws, naming the first id
 * that was missing.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.view.BatteryView;

public final class ItemNewRobotChildBinding implements ViewBinding {
  /**
   * Root of the item layout and the value getRoot returns. Unlike some sibling layouts, no public
   * field shares this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatImageView mDeleteRobot;

  @NonNull
  public final LinearLayout mDetails;

  @NonNull
  public final AppCompatTextView mGotoDetails;

  @NonNull
  public final AppCompatTextView mPwoer;

  @NonNull
  public final LinearLayout mRename;

  @NonNull
  public final AppCompatTextView mRobotName;

  /**
   * Typed as the module's own BatteryView, so the view with this id must be that class or one of
   * its subclasses, or the cast in bind fails.
   */
  @NonNull
  public final BatteryView mRobotPowerIm;

  @NonNull
  public final LinearLayout mShare;

  @NonNull
  public final AppCompatTextView mSharedTv;

  @NonNull
  public final AppCompatTextView mStatus;

  /**
   * Kept as plain View; bind checks only that it exists, not its class.
   */
  @NonNull
  public final View mStatusPoint;

  /**
   * Only stores what bind passes in, and every argument has already been checked for null.
   */
  private ItemNewRobotChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView mDeleteRobot,
      @NonNull LinearLayout mDetails, @NonNull AppCompatTextView mGotoDetails,
      @NonNull AppCompatTextView mPwoer, @NonNull LinearLayout mRename,
      @NonNull AppCompatTextView mRobotName, @NonNull BatteryView mRobotPowerIm,
      @NonNull LinearLayout mShare, @NonNull AppCompatTextView mSharedTv,
      @NonNull AppCompatTextView mStatus, @NonNull View mStatusPoint) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.mDeleteRobot = mDeleteRobot;
    this.mDetails = mDetails;
    this.mGotoDetails = mGotoDetails;
    this.mPwoer = mPwoer;
    this.mRename = mRename;
    this.mRobotName = mRobotName;
    this.mRobotPowerIm = mRobotPowerIm;
    this.mShare = mShare;
    this.mSharedTv = mSharedTv;
    this.mStatus = mStatus;
    this.mStatusPoint = mStatusPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemNewRobotChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRobotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_robot_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root whose descendants include every id below; the root is cast
   * only at the end.
   */
  @NonNull
  public static ItemNewRobotChildBinding bind(@NonNull View rootView) {
    // Each search stores its id here first, so after a failed search this is the id the message
    // reports.
    int id;
    missingId: {
      // Example: a tree with all ids except mRename passes the first seven searches. The eighth
      // returns null, and the throw names mRename even if later ids are missing too.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.mDeleteRobot;
      AppCompatImageView mDeleteRobot = (AppCompatImageView) rootView.findViewById(id);
      if (mDeleteRobot == null) {
        break missingId;
      }

      id = R.id.mDetails;
      LinearLayout mDetails = (LinearLayout) rootView.findViewById(id);
      if (mDetails == null) {
        break missingId;
      }

      id = R.id.mGotoDetails;
      AppCompatTextView mGotoDetails = (AppCompatTextView) rootView.findViewById(id);
      if (mGotoDetails == null) {
        break missingId;
      }

      id = R.id.mPwoer;
      AppCompatTextView mPwoer = (AppCompatTextView) rootView.findViewById(id);
      if (mPwoer == null) {
        break missingId;
      }

      id = R.id.mRename;
      LinearLayout mRename = (LinearLayout) rootView.findViewById(id);
      if (mRename == null) {
        break missingId;
      }

      id = R.id.mRobotName;
      AppCompatTextView mRobotName = (AppCompatTextView) rootView.findViewById(id);
      if (mRobotName == null) {
        break missingId;
      }

      id = R.id.mRobotPowerIm;
      // A view found under this id but of another class throws ClassCastException here instead of
      // the missing-view error.
      BatteryView mRobotPowerIm = (BatteryView) rootView.findViewById(id);
      if (mRobotPowerIm == null) {
        break missingId;
      }

      id = R.id.mShare;
      LinearLayout mShare = (LinearLayout) rootView.findViewById(id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mSharedTv;
      AppCompatTextView mSharedTv = (AppCompatTextView) rootView.findViewById(id);
      if (mSharedTv == null) {
        break missingId;
      }

      id = R.id.mStatus;
      AppCompatTextView mStatus = (AppCompatTextView) rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusPoint;
      View mStatusPoint = rootView.findViewById(id);
      if (mStatusPoint == null) {
        break missingId;
      }

      // Reached only after all fourteen searches succeed; a root that is not a ConstraintLayout
      // fails the cast here, after the searches have run.
      return new ItemNewRobotChildBinding((ConstraintLayout) rootView, constraintLayout4,
          frameLayout, frameLayout2, mDeleteRobot, mDetails, mGotoDetails, mPwoer, mRename,
          mRobotName, mRobotPowerIm, mShare, mSharedTv, mStatus, mStatusPoint);
    }
    // The numeric id is turned into its resource name, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
