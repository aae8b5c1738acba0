/*
 * Binds the dialog_selector layout, whose root is a LinearLayout, to typed references for five
 * PickView wheels (year, month, day, hour and minute), their text labels, and the tvTitle,
 * tvCancle and tvSelect text views. Callers either use one of the two inflate methods, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order and fails on the first one it cannot find, so an instance only exists
 * when every field is set. The binding holds no state beyond these final view references.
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

public final class DialogSelectorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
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

  private DialogSelectorBinding(@NonNull LinearLayout rootView, @NonNull PickView dayPv,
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

  /**
   * Inflates with no parent and no attachment, so the layout params written on the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; addView below attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out to one shared error path, and id always holds the last id
    // tried; if day_pv is found but day_tv is not, control leaves with id set to day_tv's id, and
    // that name is reported.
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

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogSelectorBinding((LinearLayout) rootView, dayPv, dayTv, hourPv, hourText,
          minutePv, minuteText, monthPv, monthTv, tvCancle, tvSelect, tvTitle, yearPv, yearTv);
    }
    // getResourceName gives the full package:type/entry form of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
