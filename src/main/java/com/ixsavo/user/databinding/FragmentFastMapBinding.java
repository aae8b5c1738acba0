/*
 * Binds the fragment_fast_map layout, whose LinearLayout root holds an action bar and two image
 * views. inflate creates the root, and bind checks the three children by ID, then builds the
 * binding or throws naming the missing one.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

/**
 * Here the root is a LinearLayout, so getRoot and ll are typed that way rather than as
 * ConstraintLayout.
 */
public final class FragmentFastMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mRobotFastMap;

  @NonNull
  public final AppCompatImageView mRobotSweepAfterSwag;

  private FragmentFastMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mRobotFastMap,
      @NonNull AppCompatImageView mRobotSweepAfterSwag) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mRobotFastMap = mRobotFastMap;
    this.mRobotSweepAfterSwag = mRobotSweepAfterSwag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_fast_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // ll is the root itself, cast without a check; a root of another type throws
      // ClassCastException before any child lookup.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mRobotFastMap;
      AppCompatImageView mRobotFastMap = rootView.findViewById(id);
      if (mRobotFastMap == null) {
        break missingId;
      }

      id = R.id.mRobotSweepAfterSwag;
      AppCompatImageView mRobotSweepAfterSwag = rootView.findViewById(id);
      if (mRobotSweepAfterSwag == null) {
        break missingId;
      }

      // Both rootView and ll are the same object here, reached only when all three children were
      // found.
      return new FragmentFastMapBinding((LinearLayout) rootView, ll, mActionBar, mRobotFastMap,
          mRobotSweepAfterSwag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
