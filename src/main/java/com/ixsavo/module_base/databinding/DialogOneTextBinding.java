/*
 * Binds the dialog_one_text layout. bind finds six child views under a LinearLayout root (two
 * Buttons, one plain View and three TextViews) and passes them to the private constructor. Both
 * inflate overloads end in bind, so every path to an instance goes through the same ID checks.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class DialogOneTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogOneTextBinding(@NonNull LinearLayout rootView, @NonNull View mView,
      @NonNull TextView message, @NonNull Button no, @NonNull TextView tips,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.mView = mView;
    this.message = message;
    this.no = no;
    this.tips = tips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent: the layout root is created detached and without
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneTextBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it names the view that
    // failed. Lookups run in the order mView, message, no, tips, title, yes and stop at the first
    // miss.
    int id;
    missingId: {
      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; getRoot later returns this same object.
      return new DialogOneTextBinding((LinearLayout) rootView, mView, message, no, tips, title,
          yes);
    }
    // getResourceName turns the int ID into its resource name, so the exception text shows that
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
