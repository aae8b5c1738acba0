/*
 * Wraps the dialog_guide_one layout, a LinearLayout root with two AppCompatTextViews, a Banner
 * from the imported banner library, five CheckBoxes and a trailing AppCompatTextView. The inflate
 * overloads produce the root, and bind resolves all nine ids in field order, returning a holder
 * only when each is found. Any missing id ends binding with a NullPointerException that names it,
 * so a layout edit that drops or renames one of these views fails as soon as this class binds it.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.ixsavo.module_base.R;

public final class DialogGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  /**
   * The Banner type comes from com.youth.banner, so the layout's view with id banner must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final AppCompatTextView mNext;

  private DialogGuideOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull Banner banner,
      @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull CheckBox check3,
      @NonNull CheckBox check4, @NonNull CheckBox check5, @NonNull AppCompatTextView mNext) {
    this.rootView = rootView;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView17 = appCompatTextView17;
    this.banner = banner;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.mNext = mNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the LinearLayout root. When attachToParent is true,
    // the parent gets the root through addView and must not be null.
    View root = inflater.inflate(R.layout.dialog_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = rootView.findViewById(id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = rootView.findViewById(id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The five CheckBoxes are checked in number order, starting with check1; with check2 and
      // check4 both absent, the message names check2.
      id = R.id.check1;
      CheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = rootView.findViewById(id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      CheckBox check5 = rootView.findViewById(id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the root to be a LinearLayout.
      return new DialogGuideOneBinding((LinearLayout) rootView, appCompatTextView12,
          appCompatTextView17, banner, check1, check2, check3, check4, check5, mNext);
    }
    // id holds whichever R.id value failed last, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
