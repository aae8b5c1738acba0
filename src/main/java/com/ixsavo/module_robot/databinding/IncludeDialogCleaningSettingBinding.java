/*
 * Gives typed access to the include_dialog_cleaning_setting layout: its ConstraintLayout root plus
 * twenty-two child views found by id. inflate builds the layout and hands the root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind checks every child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Either all
 * fields are set, or no instance is created.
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

public final class IncludeDialogCleaningSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout allSetingCos;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Field names drop the underscore of their ids: this one is looked up as R.id.mCleaningTimes_1,
   * and the other numbered image views likewise, such as mMopHumidity_2 and mSuction_3. The Tv
   * text views use their ids unchanged.
   */
  @NonNull
  public final AppCompatImageView mCleaningTimes1;

  @NonNull
  public final AppCompatImageView mCleaningTimes2;

  @NonNull
  public final AppCompatTextView mCleaningTimes2Tv;

  @NonNull
  public final AppCompatTextView mCleaningTimesTv;

  @NonNull
  public final AppCompatTextView mMopHumidity;

  @NonNull
  public final AppCompatImageView mMopHumidity1;

  @NonNull
  public final AppCompatTextView mMopHumidity1Tv;

  @NonNull
  public final AppCompatImageView mMopHumidity2;

  @NonNull
  public final AppCompatTextView mMopHumidity2Tv;

  @NonNull
  public final AppCompatImageView mMopHumidity3;

  @NonNull
  public final AppCompatTextView mMopHumidity3Tv;

  @NonNull
  public final AppCompatImageView mSuction1;

  @NonNull
  public final AppCompatTextView mSuction1Tv;

  @NonNull
  public final AppCompatImageView mSuction2;

  @NonNull
  public final AppCompatTextView mSuction2Tv;

  @NonNull
  public final AppCompatImageView mSuction3;

  @NonNull
  public final AppCompatTextView mSuction3Tv;

  /**
   * Typed only as View, so whatever widget carries this id is accepted without a cast failure; the
   * same holds for view2 and view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeDialogCleaningSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allSetingCos, @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatImageView mCleaningTimes1,
      @NonNull AppCompatImageView mCleaningTimes2, @NonNull AppCompatTextView mCleaningTimes2Tv,
      @NonNull AppCompatTextView mCleaningTimesTv, @NonNull AppCompatTextView mMopHumidity,
      @NonNull AppCompatImageView mMopHumidity1, @NonNull AppCompatTextView mMopHumidity1Tv,
      @NonNull AppCompatImageView mMopHumidity2, @NonNull AppCompatTextView mMopHumidity2Tv,
      @NonNull AppCompatImageView mMopHumidity3, @NonNull AppCompatTextView mMopHumidity3Tv,
      @NonNull AppCompatImageView mSuction1, @NonNull AppCompatTextView mSuction1Tv,
      @NonNull AppCompatImageView mSuction2, @NonNull AppCompatTextView mSuction2Tv,
      @NonNull AppCompatImageView mSuction3, @NonNull AppCompatTextView mSuction3Tv,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.allSetingCos = allSetingCos;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView9 = appCompatTextView9;
    this.mCleaningTimes1 = mCleaningTimes1;
    this.mCleaningTimes2 = mCleaningTimes2;
    this.mCleaningTimes2Tv = mCleaningTimes2Tv;
    this.mCleaningTimesTv = mCleaningTimesTv;
    this.mMopHumidity = mMopHumidity;
    this.mMopHumidity1 = mMopHumidity1;
    this.mMopHumidity1Tv = mMopHumidity1Tv;
    this.mMopHumidity2 = mMopHumidity2;
    this.mMopHumidity2Tv = mMopHumidity2Tv;
    this.mMopHumidity3 = mMopHumidity3;
    this.mMopHumidity3Tv = mMopHumidity3Tv;
    this.mSuction1 = mSuction1;
    this.mSuction1Tv = mSuction1Tv;
    this.mSuction2 = mSuction2;
    this.mSuction2Tv = mSuction2Tv;
    this.mSuction3 = mSuction3;
    this.mSuction3Tv = mSuction3Tv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogCleaningSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogCleaningSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. When attachToParent
    // is true, the view is added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_dialog_cleaning_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogCleaningSettingBinding bind(@NonNull View rootView) {
    int id;
    // id records the id of the lookup in progress. A break leaves this block with it still set,
    // and the code after the block turns it into a resource name for the error message.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      ConstraintLayout allSetingCos = (ConstraintLayout) rootView;

      id = R.id.appCompatTextView10;
      // findViewById casts to the declared type at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than reaching the missing-id path.
      AppCompatTextView appCompatTextView10 = rootView.findViewById(id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = rootView.findViewById(id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      // Example: if both text views above are found but no view carries R.id.mCleaningTimes_1, the
      // break happens here with id set to it. The message then ends with that id's resource name
      // in package:id/name form.
      id = R.id.mCleaningTimes_1;
      AppCompatImageView mCleaningTimes1 = rootView.findViewById(id);
      if (mCleaningTimes1 == null) {
        break missingId;
      }

      id = R.id.mCleaningTimes_2;
      AppCompatImageView mCleaningTimes2 = rootView.findViewById(id);
      if (mCleaningTimes2 == null) {
        break missingId;
      }

      id = R.id.mCleaningTimes2Tv;
      AppCompatTextView mCleaningTimes2Tv = rootView.findViewById(id);
      if (mCleaningTimes2Tv == null) {
        break missingId;
      }

      id = R.id.mCleaningTimesTv;
      AppCompatTextView mCleaningTimesTv = rootView.findViewById(id);
      if (mCleaningTimesTv == null) {
        break missingId;
      }

      id = R.id.mMopHumidity;
      AppCompatTextView mMopHumidity = rootView.findViewById(id);
      if (mMopHumidity == null) {
        break missingId;
      }

      id = R.id.mMopHumidity_1;
      AppCompatImageView mMopHumidity1 = rootView.findViewById(id);
      if (mMopHumidity1 == null) {
        break missingId;
      }

      id = R.id.mMopHumidity1Tv;
      AppCompatTextView mMopHumidity1Tv = rootView.findViewById(id);
      if (mMopHumidity1Tv == null) {
        break missingId;
      }

      id = R.id.mMopHumidity_2;
      AppCompatImageView mMopHumidity2 = rootView.findViewById(id);
      if (mMopHumidity2 == null) {
        break missingId;
      }

      id = R.id.mMopHumidity2Tv;
      AppCompatTextView mMopHumidity2Tv = rootView.findViewById(id);
      if (mMopHumidity2Tv == null) {
        break missingId;
      }

      id = R.id.mMopHumidity_3;
      AppCompatImageView mMopHumidity3 = rootView.findViewById(id);
      if (mMopHumidity3 == null) {
        break missingId;
      }

      id = R.id.mMopHumidity3Tv;
      AppCompatTextView mMopHumidity3Tv = rootView.findViewById(id);
      if (mMopHumidity3Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_1;
      AppCompatImageView mSuction1 = rootView.findViewById(id);
      if (mSuction1 == null) {
        break missingId;
      }

      id = R.id.mSuction1Tv;
      AppCompatTextView mSuction1Tv = rootView.findViewById(id);
      if (mSuction1Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_2;
      AppCompatImageView mSuction2 = rootView.findViewById(id);
      if (mSuction2 == null) {
        break missingId;
      }

      id = R.id.mSuction2Tv;
      AppCompatTextView mSuction2Tv = rootView.findViewById(id);
      if (mSuction2Tv == null) {
        break missingId;
      }

      id = R.id.mSuction_3;
      AppCompatImageView mSuction3 = rootView.findViewById(id);
      if (mSuction3 == null) {
        break missingId;
      }

      id = R.id.mSuction3Tv;
      AppCompatTextView mSuction3Tv = rootView.findViewById(id);
      if (mSuction3Tv == null) {
        break missingId;
      }

      // These last three lookups only need some view with the id, of any class.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed twice, once as
      // rootView and once as allSetingCos.
      return new IncludeDialogCleaningSettingBinding((ConstraintLayout) rootView, allSetingCos,
          appCompatTextView10, appCompatTextView9, mCleaningTimes1, mCleaningTimes2,
          mCleaningTimes2Tv, mCleaningTimesTv, mMopHumidity, mMopHumidity1, mMopHumidity1Tv,
          mMopHumidity2, mMopHumidity2Tv, mMopHumidity3, mMopHumidity3Tv, mSuction1, mSuction1Tv,
          mSuction2, mSuction2Tv, mSuction3, mSuction3Tv, view1, view2, view3);
    }
    // Reached only through a break; getResourceName maps the numeric id back to its name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
