/*
 * Binds the dialog_renam_room layout, whose root is a LinearLayout, to typed references to a text
 * view, a nested LinearLayout, a RecyclerView and the text view yes. Inflation and binding share
 * one path: inflate builds the view tree and hands its root to bind. bind looks each id up under
 * that root and returns the holder only when all four are found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogRenamRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  /**
   * A child LinearLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView yes;

  private DialogRenamRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView14, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView yes) {
    this.rootView = rootView;
    this.appCompatTextView14 = appCompatTextView14;
    this.linearLayout = linearLayout;
    this.mRecyclerView = mRecyclerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenamRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true assumes
    // parent is non-null.
    View root = inflater.inflate(R.layout.dialog_renam_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenamRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = rootView.findViewById(id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this holder sets no adapter or layout manager on
      // it.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new DialogRenamRoomBinding((LinearLayout) rootView, appCompatTextView14, linearLayout,
          mRecyclerView, yes);
    }
    // Only reached after a break, so id is the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
