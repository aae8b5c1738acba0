/*
 * Gives typed, non-null references to the root LinearLayout and nine child views of
 * fragment_new_robot_home. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind looks up each required id in
 * turn, then either builds the binding or throws an exception naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_robot.R;

/**
 * A view binding class for the layout "@layout/fragment_new_robot_home".
 */
public final class FragmentNewRobotHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView mBindRobot;

  @NonNull
  public final ConstraintLayout mHaveDataCon;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final ConstraintLayout mNotHaveCon;

  @NonNull
  public final AppCompatImageView mRobotAdd;

  @NonNull
  public final AppCompatImageView mRobotInto;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNewRobotHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull AppCompatTextView mBindRobot, @NonNull ConstraintLayout mHaveDataCon,
      @NonNull LinearLayout mIndicator, @NonNull ConstraintLayout mNotHaveCon,
      @NonNull AppCompatImageView mRobotAdd, @NonNull AppCompatImageView mRobotInto,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull SwipeRecyclerView mSwipeRecyclerView) {
    this.rootView = rootView;
    this.ll = ll;
    this.mBindRobot = mBindRobot;
    this.mHaveDataCon = mHaveDataCon;
    this.mIndicator = mIndicator;
    this.mNotHaveCon = mNotHaveCon;
    this.mRobotAdd = mRobotAdd;
    this.mRobotInto = mRobotInto;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRobotHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRobotHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so root is the layout's own
    // top view; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_new_robot_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRobotHomeBinding bind(@NonNull View rootView) {
    // Holds the id searched last, so after a break it names the view that was missing.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }
      id = R.id.mBindRobot;
      AppCompatTextView mBindRobot = rootView.findViewById(id);
      if (mBindRobot == null) {
        break missingId;
      }
      id = R.id.mHaveDataCon;
      ConstraintLayout mHaveDataCon = rootView.findViewById(id);
      if (mHaveDataCon == null) {
        break missingId;
      }
      id = R.id.mIndicator;
      LinearLayout mIndicator = rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }
      id = R.id.mNotHaveCon;
      ConstraintLayout mNotHaveCon = rootView.findViewById(id);
      if (mNotHaveCon == null) {
        break missingId;
      }
      id = R.id.mRobotAdd;
      AppCompatImageView mRobotAdd = rootView.findViewById(id);
      if (mRobotAdd == null) {
        break missingId;
      }
      id = R.id.mRobotInto;
      AppCompatImageView mRobotInto = rootView.findViewById(id);
      if (mRobotInto == null) {
        break missingId;
      }
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.mSwipeRecyclerView;
      SwipeRecyclerView mSwipeRecyclerView = rootView.findViewById(id);
      if (mSwipeRecyclerView == null) {
        break missingId;
      }
      // Reached only when all nine lookups found their views.
      return new FragmentNewRobotHomeBinding((LinearLayout) rootView, ll, mBindRobot, mHaveDataCon,
          mIndicator, mNotHaveCon, mRobotAdd, mRobotInto, mSmartRefreshLayout, mSwipeRecyclerView);
    }
    // getResourceName gives the full package:type/name form, so a missing mIndicator is reported
    // by its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
