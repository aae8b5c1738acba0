/*
 * Binds the item_bottom_text_list_dialog layout, a LinearLayout root with one TextView,
 * dialogItemTv, to a typed field. Callers inflate through one of the overloads or call bind on an
 * existing view. bind throws NullPointerException if dialog_item_tv is absent.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class ItemBottomTextListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogItemTv;

  private ItemBottomTextListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogItemTv) {
    this.rootView = rootView;
    this.dialogItemTv = dialogItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bottom_text_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTextListDialogBinding bind(@NonNull View rootView) {
    int id = R.id.dialog_item_tv;
    TextView dialogItemTv = rootView.findViewById(id);
    if (dialogItemTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemBottomTextListDialogBinding((LinearLayout) rootView, dialogItemTv);
  }
}
