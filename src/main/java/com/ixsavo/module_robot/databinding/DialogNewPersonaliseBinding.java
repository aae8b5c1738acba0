/*
 * Binds the dialog_new_personalise layout and exposes twenty-one child views as typed fields. By
 * name, most of them are image views paired with ...Tv text views under the prefixes
 * mCleaningTimes, mMopHumidity and mSuction. An inflate overload builds the tree and gives its
 * root to bind. bind looks up every id in a fixed order and builds the binding only when all
 * twenty-one are present; otherwise it throws an exception naming the first missing id. Several
 * fields share a type, so the order of arguments into the private constructor is what ties each
 * view to its field.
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

public final class DialogNewPersonaliseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * mCleaningTimes1 and mCleaningTimes2 come from the ids mCleaningTimes_1 and mCleaningTimes_2;
   * the field names drop the underscore.
   */
  @NonNull
  public final AppCompatImageView mCleaningTimes1;

  @NonNull
  public final AppCompatImageView mCleaningTimes2;

  @NonNull
  public final AppCompatTextView mCleaningTimes2Tv;

  /**
   * mCleaningTimesTv has no digit, while its sibling is mCleaningTimes2Tv. Each is looked up by
   * its own id and is not derived from the image fields.
   */
  @NonNull
  public final AppCompatTextView mCleaningTimesTv;

  /**
   * Unlike the numbered mMopHumidity1 to mMopHumidity3 fields, which are images each with a
   * matching ...Tv text view, mMopHumidity is a text view.
   */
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

  /**
   * The suction fields are numbered 1, 3 and 4, with no 2. Each number has one image field and one
   * ...Tv text field.
   */
  @NonNull
  public final AppCompatImageView mSuction1;

  @NonNull
  public final AppCompatTextView mSuction1Tv;

  @NonNull
  public final AppCompatImageView mSuction3;

  @NonNull
  public final AppCompatTextView mSuction3Tv;

  @NonNull
  public final AppCompatImageView mSuction4;

  @NonNull
  public final AppCompatTextView mSuction4Tv;

  /**
   * view1 and view2 are declared as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller. Many parameters share a type, so swapping two arguments of
   * the same type would compile and quietly bind the wrong view.
   */
  private DialogNewPersonaliseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull AppCompatImageView mCleaningTimes1, @NonNull AppCompatImageView mCleaningTimes2,
      @NonNull AppCompatTextView mCleaningTimes2Tv, @NonNull AppCompatTextView mCleaningTimesTv,
      @NonNull AppCompatTextView mMopHumidity, @NonNull AppCompatImageView mMopHumidity1,
      @NonNull AppCompatTextView mMopHumidity1Tv, @NonNull AppCompatImageView mMopHumidity2,
      @NonNull AppCompatTextView mMopHumidity2Tv, @NonNull AppCompatImageView mMopHumidity3,
      @NonNull AppCompatTextView mMopHumidity3Tv, @NonNull AppCompatImageView mSuction1,
      @NonNull AppCompatTextView mSuction1Tv, @NonNull AppCompatImageView mSuction3,
      @NonNull AppCompatTextView mSuction3Tv, @NonNull AppCompatImageView mSuction4,
      @NonNull AppCompatTextView mSuction4Tv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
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
    this.mSuction3 = mSuction3;
    this.mSuction3Tv = mSuction3Tv;
    this.mSuction4 = mSuction4;
    this.mSuction4Tv = mSuction4Tv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_new_personalise, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonaliseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, which matches the constructor's argument order. When several
    // ids are missing, only the first in this order is reported. For example, if both mSuction_4
    // and view1 are absent, the exception names mSuction_4.
    missingId: {
      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = rootView.findViewById(id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = rootView.findViewById(id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      // Ids with underscores, such as mCleaningTimes_1, mMopHumidity_1 and mSuction_1, map to
      // field names without them.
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

      // If the view under this id is present but is not an AppCompatTextView, the assignment
      // throws a ClassCastException instead of taking the missing-id path.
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

      id = R.id.mSuction_4;
      AppCompatImageView mSuction4 = rootView.findViewById(id);
      if (mSuction4 == null) {
        break missingId;
      }

      id = R.id.mSuction4Tv;
      AppCompatTextView mSuction4Tv = rootView.findViewById(id);
      if (mSuction4Tv == null) {
        break missingId;
      }

      // view1 and view2 are checked only for presence; a view of any type satisfies the plain View
      // declaration.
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

      // The cast needs a ConstraintLayout root; any other root type throws a ClassCastException
      // here, even after every child has been found.
      return new DialogNewPersonaliseBinding((ConstraintLayout) rootView, appCompatTextView10,
          appCompatTextView9, mCleaningTimes1, mCleaningTimes2, mCleaningTimes2Tv, mCleaningTimesTv,
          mMopHumidity, mMopHumidity1, mMopHumidity1Tv, mMopHumidity2, mMopHumidity2Tv,
          mMopHumidity3, mMopHumidity3Tv, mSuction1, mSuction1Tv, mSuction3, mSuction3Tv, mSuction4,
          mSuction4Tv, view1, view2);
    }
    // getResourceName gives the full package:type/name of the id that caused the break, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
