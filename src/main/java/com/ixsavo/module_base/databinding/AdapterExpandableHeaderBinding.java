/*
 * Wraps the adapter_expandable_header layout, a ConstraintLayout root with an image button, a text
 * view and a plain View, and exposes each as a field. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the three ids in turn and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.R;

public final class AdapterExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivState;

  @NonNull
  public final AppCompatTextView tvExpandableHeader;

  @NonNull
  public final View view1;

  private AdapterExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivState, @NonNull AppCompatTextView tvExpandableHeader,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvExpandableHeader = tvExpandableHeader;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater hands back the layout root itself. With
    // attachToParent true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandableHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so if both iv_state and view1 were
    // missing only iv_state would be reported.
    missingId: {
      id = R.id.iv_state;
      AppCompatImageButton ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_expandable_header;
      AppCompatTextView tvExpandableHeader = rootView.findViewById(id);
      if (tvExpandableHeader == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new AdapterExpandableHeaderBinding((ConstraintLayout) rootView, ivState,
          tvExpandableHeader, view1);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/tv_expandable_header, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
