/*
 * Binds the dialog_reser_week layout to a LinearLayout root, the text view btnSure and seven
 * CheckBox fields, one per weekday name. Both inflate overloads pass the new tree to bind, which
 * looks up all eight children by id under the root. It throws for the first one missing, so a
 * returned holder has all eight set. Field and lookup order is alphabetical by name rather than by
 * weekday, so friday comes before monday.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogReserWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Checked state lives in the CheckBox views themselves; this holder keeps no copy, so read
   * isChecked on each field when the state is needed.
   */
  @NonNull
  public final CheckBox fridayCheck;

  @NonNull
  public final CheckBox mondayCheck;

  @NonNull
  public final CheckBox saturdayCheck;

  @NonNull
  public final CheckBox sundayCheck;

  @NonNull
  public final CheckBox thursdayCheck;

  @NonNull
  public final CheckBox tuesdayCheck;

  @NonNull
  public final CheckBox wednesdayCheck;

  /**
   * Parameters follow the same alphabetical order as the fields, so fridayCheck goes second and
   * mondayCheck third, not in weekday order.
   */
  private DialogReserWeekBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSure, @NonNull CheckBox fridayCheck,
      @NonNull CheckBox mondayCheck, @NonNull CheckBox saturdayCheck, @NonNull CheckBox sundayCheck,
      @NonNull CheckBox thursdayCheck, @NonNull CheckBox tuesdayCheck,
      @NonNull CheckBox wednesdayCheck) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.fridayCheck = fridayCheck;
    this.mondayCheck = mondayCheck;
    this.saturdayCheck = saturdayCheck;
    this.sundayCheck = sundayCheck;
    this.thursdayCheck = thursdayCheck;
    this.tuesdayCheck = tuesdayCheck;
    this.wednesdayCheck = wednesdayCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView below only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_reser_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Eight lookups in alphabetical order; if monday_check and sunday_check were both absent, the
    // error would name monday_check, the earlier one.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.friday_check;
      CheckBox fridayCheck = rootView.findViewById(id);
      if (fridayCheck == null) {
        break missingId;
      }

      id = R.id.monday_check;
      CheckBox mondayCheck = rootView.findViewById(id);
      if (mondayCheck == null) {
        break missingId;
      }

      id = R.id.saturday_check;
      CheckBox saturdayCheck = rootView.findViewById(id);
      if (saturdayCheck == null) {
        break missingId;
      }

      id = R.id.sunday_check;
      CheckBox sundayCheck = rootView.findViewById(id);
      if (sundayCheck == null) {
        break missingId;
      }

      id = R.id.thursday_check;
      CheckBox thursdayCheck = rootView.findViewById(id);
      if (thursdayCheck == null) {
        break missingId;
      }

      id = R.id.tuesday_check;
      CheckBox tuesdayCheck = rootView.findViewById(id);
      if (tuesdayCheck == null) {
        break missingId;
      }

      id = R.id.wednesday_check;
      CheckBox wednesdayCheck = rootView.findViewById(id);
      if (wednesdayCheck == null) {
        break missingId;
      }

      // Reached only once all eight lookups have succeeded; the cast requires a LinearLayout root.
      return new DialogReserWeekBinding((LinearLayout) rootView, btnSure, fridayCheck, mondayCheck,
          saturdayCheck, sundayCheck, thursdayCheck, tuesdayCheck, wednesdayCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
