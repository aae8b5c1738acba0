/*
 * Binds a drop-down layout holding a single list inside a LinearLayout root. Both inflate
 * overloads feed the detached root to bind. bind looks up the list once and throws
 * NullPointerException with its resource name if it is absent; otherwise it stores the list and
 * root in final fields.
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

public final class PopDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerView;

  private PopDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.pop_drop_down, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDropDownBinding bind(@NonNull View rootView) {
    // A single lookup, so id stays fixed and the missing-view message always names this one id.
    int id = R.id.RecyclerView;
    RecyclerView RecyclerView = (RecyclerView) rootView.findViewById(id);
    if (RecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout top view; another root type throws ClassCastException.
    return new PopDropDownBinding((LinearLayout) rootView, RecyclerView);
  }
}
