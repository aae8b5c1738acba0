/*
 * Gives typed access to the views of the dialog_map_save_four layout: a ConstraintLayout root
 * holding a cancel text view, four separator views mLine0 to mLine3, five text views map and map0
 * to map3, and the LinearLayout multiMapLl. inflate builds the tree from that layout and passes
 * the root to bind. bind checks all eleven children in a fixed order and constructs the binding
 * only when every one is found, so callers can use each field without a null check.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogMapSaveFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as plain View, so the lookup for each mLine id accepts any view type and cannot fail
   * a cast; only its absence makes bind throw.
   */
  @NonNull
  public final View mLine0;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  /**
   * The TextView fields are assigned from the generic findViewById, so a different view type under
   * one of these ids causes a ClassCastException in bind rather than a null.
   */
  @NonNull
  public final TextView map;

  @NonNull
  public final TextView map0;

  @NonNull
  public final TextView map1;

  @NonNull
  public final TextView map2;

  @NonNull
  public final TextView map3;

  @NonNull
  public final LinearLayout multiMapLl;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private DialogMapSaveFourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View mLine0, @NonNull View mLine1, @NonNull View mLine2, @NonNull View mLine3,
      @NonNull TextView map, @NonNull TextView map0, @NonNull TextView map1, @NonNull TextView map2,
      @NonNull TextView map3, @NonNull LinearLayout multiMapLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mLine0 = mLine0;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.map = map;
    this.map0 = map0;
    this.map1 = map1;
    this.map2 = map2;
    this.map3 = map3;
    this.multiMapLl = multiMapLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSaveFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no container layout params and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSaveFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the result is the layout's ConstraintLayout root and not
    // parent; an attach that is requested happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_map_save_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSaveFourBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first absent id; if
    // the layout lacks map3, nine lookups succeed and the tenth breaks with id equal to R.id.map3.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mLine0;
      View mLine0 = rootView.findViewById(id);
      if (mLine0 == null) {
        break missingId;
      }

      id = R.id.mLine1;
      View mLine1 = rootView.findViewById(id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mLine2;
      View mLine2 = rootView.findViewById(id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.mLine3;
      View mLine3 = rootView.findViewById(id);
      if (mLine3 == null) {
        break missingId;
      }

      id = R.id.map;
      TextView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map0;
      TextView map0 = rootView.findViewById(id);
      if (map0 == null) {
        break missingId;
      }

      id = R.id.map1;
      TextView map1 = rootView.findViewById(id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.map2;
      TextView map2 = rootView.findViewById(id);
      if (map2 == null) {
        break missingId;
      }

      id = R.id.map3;
      TextView map3 = rootView.findViewById(id);
      if (map3 == null) {
        break missingId;
      }

      id = R.id.multiMapLl;
      LinearLayout multiMapLl = rootView.findViewById(id);
      if (multiMapLl == null) {
        break missingId;
      }

      return new DialogMapSaveFourBinding((ConstraintLayout) rootView, cancel, mLine0, mLine1,
          mLine2, mLine3, map, map0, map1, map2, map3, multiMapLl);
    }
    // Turns the numeric id into its package:type/entry resource name so that the exception message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
