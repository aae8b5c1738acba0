/*
 * Binds the layout_bottom_text_list_dialog layout, a LinearLayout root with a RecyclerView, to a
 * typed field, itemRecyclerView. Either inflate overload inflates the layout and calls bind. bind
 * requires item_recyclerView to be present and the root to be a LinearLayout.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class LayoutBottomTextListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  private LayoutBottomTextListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTextListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching resolves the root's layout params from it; addView runs
    // only for a true attachToParent, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_text_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTextListDialogBinding bind(@NonNull View rootView) {
    // A missing view raises NullPointerException whose message includes the full resource name of
    // item_recyclerView's id.
    int id = R.id.item_recyclerView;
    RecyclerView itemRecyclerView = rootView.findViewById(id);
    if (itemRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new LayoutBottomTextListDialogBinding((LinearLayout) rootView, itemRecyclerView);
  }
}
