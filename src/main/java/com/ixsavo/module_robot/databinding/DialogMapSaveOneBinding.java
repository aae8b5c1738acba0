/*
 * Gives typed access to the views of the dialog_map_save_one layout: a ConstraintLayout root with
 * a cancel text view, three separators mLine0 to mLine2, four text views map and map0 to map2, and
 * the LinearLayout multiMapLl. inflate turns the layout into a view tree and calls bind on its
 * root. bind resolves the nine children in declaration order and either returns a complete binding
 * or throws, naming the first id it could not find.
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

public final class DialogMapSaveOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The mLine fields are typed as View, so whatever widget carries these ids passes the lookup as
   * long as it exists.
   */
  @NonNull
  public final View mLine0;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final TextView map;

  @NonNull
  public final TextView map0;

  @NonNull
  public final TextView map1;

  @NonNull
  public final TextView map2;

  @NonNull
  public final LinearLayout multiMapLl;

  /**
   * Private, so the only way in is bind, which passes a value for every field only after checking
   * each one against null.
   */
  private DialogMapSaveOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull View mLine0, @NonNull View mLine1, @NonNull View mLine2, @NonNull TextView map,
      @NonNull TextView map0, @NonNull TextView map1, @NonNull TextView map2,
      @NonNull LinearLayout multiMapLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mLine0 = mLine0;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.map = map;
    this.map0 = map0;
    this.map1 = map1;
    this.map2 = map2;
    this.multiMapLl = multiMapLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSaveOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSaveOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which matters
    // because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_map_save_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSaveOneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves the id of the
    // first missing view; a layout with no mLine2, for instance, gets past cancel, mLine0 and
    // mLine1 and then fails on mLine2.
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

      id = R.id.multiMapLl;
      LinearLayout multiMapLl = rootView.findViewById(id);
      if (multiMapLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogMapSaveOneBinding((ConstraintLayout) rootView, cancel, mLine0, mLine1,
          mLine2, map, map0, map1, map2, multiMapLl);
    }
    // The numeric id is turned into its package:type/entry resource name so that the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
