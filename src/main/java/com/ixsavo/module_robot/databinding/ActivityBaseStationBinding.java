/*
 * Gives typed access to the activity_base_station layout. inflate builds the tree and defers to
 * bind, which resolves ten children by id in a fixed order and takes mHead to be the root view
 * itself rather than searching for it. A binding is built only when every lookup succeeds;
 * otherwise bind throws NullPointerException naming the first missing id. mLine is held as a plain
 * View, so any widget type under that id is accepted.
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

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public final class ActivityBaseStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mAddWater;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout mHead;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mPaiWuTv;

  @NonNull
  public final AppCompatImageView mSwitch;

  private ActivityBaseStationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatTextView appCompatTextView26,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mAddWater,
      @NonNull LinearLayout mHead, @NonNull View mLine, @NonNull AppCompatTextView mPaiWuTv,
      @NonNull AppCompatImageView mSwitch) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView26 = appCompatTextView26;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.mActionBar = mActionBar;
    this.mAddWater = mAddWater;
    this.mHead = mHead;
    this.mLine = mLine;
    this.mPaiWuTv = mPaiWuTv;
    this.mSwitch = mSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_base_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was missing.
    // Example: if constraintLayout11 is absent, the first four lookups succeed, id equals
    // R.id.constraintLayout11 at the break, and the later views are never searched.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView1;
      AppCompatTextView appCompatTextView1 = rootView.findViewById(id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView26;
      AppCompatTextView appCompatTextView26 = rootView.findViewById(id);
      if (appCompatTextView26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mAddWater;
      AppCompatTextView mAddWater = rootView.findViewById(id);
      if (mAddWater == null) {
        break missingId;
      }

      // mHead is the root cast to LinearLayout, so it can never be missing and id is left
      // unchanged here.
      LinearLayout mHead = (LinearLayout) rootView;

      id = R.id.mLine;
      // Declared as plain View, so this lookup only checks presence, never widget type.
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mPaiWuTv;
      AppCompatTextView mPaiWuTv = rootView.findViewById(id);
      if (mPaiWuTv == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView; a different root type would already
      // have failed with ClassCastException at the mHead cast.
      return new ActivityBaseStationBinding((LinearLayout) rootView, appCompatTextView,
          appCompatTextView1, appCompatTextView26, constraintLayout10, constraintLayout11, mActionBar,
          mAddWater, mHead, mLine, mPaiWuTv, mSwitch);
    }
    // Only a break reaches this; getResourceName gives the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
