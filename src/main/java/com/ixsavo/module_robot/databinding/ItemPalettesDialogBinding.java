/*
 * Keeps typed references to the views of one palette entry: a CircleView and a title inside a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which finds the two
 * children by id and throws if either is absent.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.ali.view.CircleView;

public final class ItemPalettesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView itemPalettesCircleview;

  /**
   * Same object as rootView: the root itself has this id.
   */
  @NonNull
  public final LinearLayout itemPalettesLl;

  @NonNull
  public final AppCompatTextView itemPalettesTitle;

  /**
   * Private; only bind creates instances, after both searches succeed.
   */
  private ItemPalettesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView itemPalettesCircleview, @NonNull LinearLayout itemPalettesLl,
      @NonNull AppCompatTextView itemPalettesTitle) {
    this.rootView = rootView;
    this.itemPalettesCircleview = itemPalettesCircleview;
    this.itemPalettesLl = itemPalettesLl;
    this.itemPalettesTitle = itemPalettesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalettesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalettesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_palettes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalettesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_palettes_circleview;
      CircleView itemPalettesCircleview = (CircleView) rootView.findViewById(id);
      if (itemPalettesCircleview == null) {
        break missingId;
      }

      // Taken from the root by a cast with no search, so it is never reported as missing; a root
      // of another class fails here with ClassCastException.
      LinearLayout itemPalettesLl = (LinearLayout) rootView;

      id = R.id.item_palettes_title;
      AppCompatTextView itemPalettesTitle = (AppCompatTextView) rootView.findViewById(id);
      if (itemPalettesTitle == null) {
        break missingId;
      }

      // Reached only when both searches found views.
      return new ItemPalettesDialogBinding((LinearLayout) rootView, itemPalettesCircleview,
          itemPalettesLl, itemPalettesTitle);
    }
    // id still holds the failed lookup, for example item_palettes_title when the circle was found
    // but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
