/*
 * Binds the dialog_pickview_select layout to thirteen typed fields: five PickView instances and
 * eight AppCompatTextView instances, all found under a LinearLayout root. inflate creates the tree
 * and defers to bind, which resolves one ID at a time and returns an instance only when all
 * thirteen are present. The fields are final and public, so callers read the views directly, and
 * getRoot exposes the root that was handed to bind.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;
import com.ixsavo.module_base.view.PickView;

public final class DialogPickviewSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickView dayPv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final PickView hourPv;

  @NonNull
  public final AppCompatTextView hourText;

  @NonNull
  public final PickView minutePv;

  @NonNull
  public final AppCompatTextView minuteText;

  @NonNull
  public final PickView monthPv;

  @NonNull
  public final AppCompatTextView monthTv;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PickView yearPv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Receives views that bind has already checked non-null; the parameter order matches the order
   * of lookups there.
   */
  private DialogPickviewSelectBinding(@NonNull LinearLayout rootView, @NonNull PickView dayPv,
      @NonNull AppCompatTextView dayTv, @NonNull PickView hourPv,
      @NonNull AppCompatTextView hourText, @NonNull PickView minutePv,
      @NonNull AppCompatTextView minuteText, @NonNull PickView monthPv,
      @NonNull AppCompatTextView monthTv, @NonNull AppCompatTextView tvCancle,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvTitle,
      @NonNull PickView yearPv, @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.dayTv = dayTv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.monthTv = monthTv;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View equal to the layout root. With attach
    // true, inflate would return the parent instead, and the LinearLayout cast in bind would be
    // applied to the parent.
    View root = inflater.inflate(R.layout.dialog_pickview_select, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true. The root is appended after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickviewSelectBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so after an early exit from the labeled block it is the first of
    // the thirteen that was not found. For example, if month_pv is absent, the day, hour and
    // minute views are found first, and id is R.id.month_pv when the block is left.
    int id;
    missingId: {
      id = R.id.day_pv;
      PickView dayPv = rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      PickView hourPv = rootView.findViewById(id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      AppCompatTextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      PickView minutePv = rootView.findViewById(id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      AppCompatTextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      AppCompatTextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_pv;
      PickView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      return new DialogPickviewSelectBinding((LinearLayout) rootView, dayPv, dayTv, hourPv,
          hourText, minutePv, minuteText, monthPv, monthTv, tvCancle, tvSelect, tvTitle, yearPv,
          yearTv);
    }
    // Runs only after a break. The resource name of the failing ID becomes part of the exception
    // message, and no partly bound object escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
