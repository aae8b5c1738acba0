/*
 * Gives typed access to the views of the dialog_map_setting layout: a LinearLayout root holding
 * four AppCompatTextViews, three AppCompatImageViews and two ConstraintLayouts. Either inflate
 * overload builds the tree and passes its root to bind, which can also be used on a tree inflated
 * elsewhere. bind resolves the nine children by id in declaration order and builds the binding
 * only if all of them exist; otherwise it throws a NullPointerException that names the first
 * missing id.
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

import com.ixsavo.module_robot.R;

public final class DialogMapSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered text view fields appCompatTextView15 and appCompatTextView19 are required by bind
   * just like the named fields, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView mBodyTv;

  @NonNull
  public final AppCompatTextView mEditTv;

  @NonNull
  public final AppCompatImageView mEditTvIm;

  @NonNull
  public final ConstraintLayout mIndiviLayout;

  @NonNull
  public final AppCompatImageView mMapImage;

  /**
   * mSwitch is an AppCompatImageView, not a compound button, so it has no checked state of its
   * own.
   */
  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final ConstraintLayout roomSettingCos;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private DialogMapSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView15,
      @NonNull AppCompatTextView appCompatTextView19, @NonNull AppCompatTextView mBodyTv,
      @NonNull AppCompatTextView mEditTv, @NonNull AppCompatImageView mEditTvIm,
      @NonNull ConstraintLayout mIndiviLayout, @NonNull AppCompatImageView mMapImage,
      @NonNull AppCompatImageView mSwitch, @NonNull ConstraintLayout roomSettingCos) {
    this.rootView = rootView;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView19 = appCompatTextView19;
    this.mBodyTv = mBodyTv;
    this.mEditTv = mEditTv;
    this.mEditTvIm = mEditTvIm;
    this.mIndiviLayout = mIndiviLayout;
    this.mMapImage = mMapImage;
    this.mSwitch = mSwitch;
    this.roomSettingCos = roomSettingCos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root rather than parent; attaching is
    // done separately so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.dialog_map_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id; if
    // only roomSettingCos is absent, eight lookups succeed and the thrown message names
    // roomSettingCos.
    missingId: {
      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = rootView.findViewById(id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView19;
      AppCompatTextView appCompatTextView19 = rootView.findViewById(id);
      if (appCompatTextView19 == null) {
        break missingId;
      }

      id = R.id.mBodyTv;
      AppCompatTextView mBodyTv = rootView.findViewById(id);
      if (mBodyTv == null) {
        break missingId;
      }

      id = R.id.mEditTv;
      AppCompatTextView mEditTv = rootView.findViewById(id);
      if (mEditTv == null) {
        break missingId;
      }

      id = R.id.mEditTvIm;
      AppCompatImageView mEditTvIm = rootView.findViewById(id);
      if (mEditTvIm == null) {
        break missingId;
      }

      // The resource id is spelled mIndivi_layout while the field is mIndiviLayout, so a search of
      // the layout for the field name will not find it.
      id = R.id.mIndivi_layout;
      ConstraintLayout mIndiviLayout = rootView.findViewById(id);
      if (mIndiviLayout == null) {
        break missingId;
      }

      id = R.id.mMapImage;
      AppCompatImageView mMapImage = rootView.findViewById(id);
      if (mMapImage == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.roomSettingCos;
      ConstraintLayout roomSettingCos = rootView.findViewById(id);
      if (roomSettingCos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view exception below.
      return new DialogMapSettingBinding((LinearLayout) rootView, appCompatTextView15,
          appCompatTextView19, mBodyTv, mEditTv, mEditTvIm, mIndiviLayout, mMapImage, mSwitch,
          roomSettingCos);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
