/*
 * Holds typed references to five views of the cell_consumables_normal layout, whose root is a
 * LinearLayout. The two inflate methods create the layout and pass its root to bind. A caller that
 * already has an inflated view can call bind directly. bind looks each view up by id and builds
 * the object only when all five are found.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class CellConsumablesNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final AppCompatImageView mImageView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView surplusTime;

  private CellConsumablesNormalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull LinearLayout ll2,
      @NonNull AppCompatImageView mImageView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView surplusTime) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.ll2 = ll2;
    this.mImageView = mImageView;
    this.name = name;
    this.surplusTime = surplusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellConsumablesNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellConsumablesNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_consumables_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellConsumablesNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run appCompatImageView11, ll2, mImageView, name, surplus_time; if name and
    // surplus_time were both absent, the message would name name, the first one reached.
    missingId: {
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = rootView.findViewById(id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mImageView;
      AppCompatImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.surplus_time;
      AppCompatTextView surplusTime = rootView.findViewById(id);
      if (surplusTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CellConsumablesNormalBinding((LinearLayout) rootView, appCompatImageView11, ll2,
          mImageView, name, surplusTime);
    }
    // Turns the numeric id into its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
