/*
 * Holds typed references to the views of the consumables cell layout activity_cell_consumables,
 * whose root is a ConstraintLayout. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id, throws naming the first one missing, and otherwise builds the
 * immutable binding. The mCons field and the private root are the same ConstraintLayout instance,
 * so either one reaches the cell's top view.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ActivityCellConsumablesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the same object is also published as mCons.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final ConstraintLayout mCons;

  @NonNull
  public final AppCompatImageView mImageView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView surplusTime;

  @NonNull
  public final AppCompatTextView tvProgressBar;

  /**
   * Private, so every instance comes from bind with all of its views already found.
   */
  private ActivityCellConsumablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull ConstraintLayout mCons,
      @NonNull AppCompatImageView mImageView, @NonNull ProgressBar mProgressBar,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView surplusTime,
      @NonNull AppCompatTextView tvProgressBar) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.mCons = mCons;
    this.mImageView = mImageView;
    this.mProgressBar = mProgressBar;
    this.name = name;
    this.surplusTime = surplusTime;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCellConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_cell_consumables, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellConsumablesBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned just before its lookup, so breaking out leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = rootView.findViewById(id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      // mCons is the root itself, not a child, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mCons = (ConstraintLayout) rootView;

      id = R.id.mImageView;
      AppCompatImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.surplus_time;
      AppCompatTextView surplusTime = rootView.findViewById(id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.tv_progressBar;
      AppCompatTextView tvProgressBar = rootView.findViewById(id);
      if (tvProgressBar == null) {
        break missingId;
      }

      return new ActivityCellConsumablesBinding((ConstraintLayout) rootView,
          appCompatImageView11, mCons, mImageView, mProgressBar, name, surplusTime,
          tvProgressBar);
    }
    // For example, a layout without tv_progressBar ends here with id set to R.id.tv_progressBar,
    // and the message names it as id/tv_progressBar after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
