/*
 * Binds the dialog_reservation_select layout to a LinearLayout root plus eight children: two text
 * views, five image views whose names end in Check or CheckButton, and one RelativeLayout.
 * Inflating and binding share a single path through bind. bind looks each child up by id under the
 * root and either returns the complete holder or throws naming the first id it failed to find. The
 * holder stores only view references and no selection state.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogReservationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * AppCompatImageView has no checked state of its own, unlike the CheckBox fields of the week
   * dialog's binding, so code using these fields cannot call isChecked on them.
   */
  @NonNull
  public final AppCompatImageView everydayCheckButton;

  /**
   * A RelativeLayout child, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout mOtherSettingLl;

  @NonNull
  public final AppCompatImageView oneCheckButton;

  @NonNull
  public final AppCompatTextView otherSettingButton;

  /**
   * A separate image view from the text view otherSettingButton; the two are bound independently,
   * and either one missing from the layout triggers the error.
   */
  @NonNull
  public final AppCompatImageView otherSettingButtonCheck;

  @NonNull
  public final AppCompatImageView sundayCheckButton;

  @NonNull
  public final AppCompatImageView workdayCheckButton;

  private DialogReservationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatImageView everydayCheckButton,
      @NonNull RelativeLayout mOtherSettingLl, @NonNull AppCompatImageView oneCheckButton,
      @NonNull AppCompatTextView otherSettingButton,
      @NonNull AppCompatImageView otherSettingButtonCheck,
      @NonNull AppCompatImageView sundayCheckButton,
      @NonNull AppCompatImageView workdayCheckButton) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.everydayCheckButton = everydayCheckButton;
    this.mOtherSettingLl = mOtherSettingLl;
    this.oneCheckButton = oneCheckButton;
    this.otherSettingButton = otherSettingButton;
    this.otherSettingButtonCheck = otherSettingButtonCheck;
    this.sundayCheckButton = sundayCheckButton;
    this.workdayCheckButton = workdayCheckButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reservation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in field order, and most resource names are snake case, so a missing
    // workday_check_button is reported under that name, not as workdayCheckButton.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.everyday_check_button;
      AppCompatImageView everydayCheckButton = rootView.findViewById(id);
      if (everydayCheckButton == null) {
        break missingId;
      }

      id = R.id.mOtherSettingLl;
      RelativeLayout mOtherSettingLl = rootView.findViewById(id);
      if (mOtherSettingLl == null) {
        break missingId;
      }

      id = R.id.one_check_button;
      AppCompatImageView oneCheckButton = rootView.findViewById(id);
      if (oneCheckButton == null) {
        break missingId;
      }

      id = R.id.other_setting_button;
      AppCompatTextView otherSettingButton = rootView.findViewById(id);
      if (otherSettingButton == null) {
        break missingId;
      }

      id = R.id.other_setting_button_check;
      AppCompatImageView otherSettingButtonCheck = rootView.findViewById(id);
      if (otherSettingButtonCheck == null) {
        break missingId;
      }

      id = R.id.sunday_check_button;
      AppCompatImageView sundayCheckButton = rootView.findViewById(id);
      if (sundayCheckButton == null) {
        break missingId;
      }

      id = R.id.workday_check_button;
      AppCompatImageView workdayCheckButton = rootView.findViewById(id);
      if (workdayCheckButton == null) {
        break missingId;
      }

      // All eight lookups have succeeded; the cast requires the layout's top element to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new DialogReservationSelectBinding((LinearLayout) rootView, btnSure,
          everydayCheckButton, mOtherSettingLl, oneCheckButton, otherSettingButton,
          otherSettingButtonCheck, sundayCheckButton, workdayCheckButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
