/*
 * Binds a RelativeLayout-rooted layout with an ActionBar from module_base, two RelativeLayout
 * rows, each with an AppCompatImageView, a LinearLayout and an AppCompatTextView. inflate builds
 * the tree from R.layout.fragment_select_region and passes it to bind. bind looks up the seven
 * children in order and either constructs the binding with all fields set or throws a
 * NullPointerException naming the first missing id. The binding itself holds no state beyond these
 * final references.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentSelectRegionBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mChina;

  @NonNull
  public final AppCompatImageView mChinaSelect;

  @NonNull
  public final RelativeLayout mOther;

  @NonNull
  public final AppCompatImageView mOtherSelect;

  @NonNull
  public final LinearLayout mRegionContent;

  @NonNull
  public final AppCompatTextView mSure;

  /**
   * Private, so every instance comes through bind with all seven children already found.
   */
  private FragmentSelectRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull RelativeLayout mChina,
      @NonNull AppCompatImageView mChinaSelect, @NonNull RelativeLayout mOther,
      @NonNull AppCompatImageView mOtherSelect, @NonNull LinearLayout mRegionContent,
      @NonNull AppCompatTextView mSure) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mChina = mChina;
    this.mChinaSelect = mChinaSelect;
    this.mOther = mOther;
    this.mOtherSelect = mOtherSelect;
    this.mRegionContent = mRegionContent;
    this.mSure = mSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; passing false keeps inflate returning this layout's
    // root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_select_region, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can name the view that was missing.
    int id;
    // Lookups run in field order and the first null breaks to the throw; if mChinaSelect were
    // absent, mOther, mOtherSelect, mRegionContent and mSure would not be searched.
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = (ActionBar) rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChina;
      RelativeLayout mChina = (RelativeLayout) rootView.findViewById(id);
      if (mChina == null) {
        break missingId;
      }

      id = R.id.mChinaSelect;
      AppCompatImageView mChinaSelect = (AppCompatImageView) rootView.findViewById(id);
      if (mChinaSelect == null) {
        break missingId;
      }

      id = R.id.mOther;
      RelativeLayout mOther = (RelativeLayout) rootView.findViewById(id);
      if (mOther == null) {
        break missingId;
      }

      id = R.id.mOtherSelect;
      AppCompatImageView mOtherSelect = (AppCompatImageView) rootView.findViewById(id);
      if (mOtherSelect == null) {
        break missingId;
      }

      id = R.id.mRegionContent;
      LinearLayout mRegionContent = (LinearLayout) rootView.findViewById(id);
      if (mRegionContent == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatTextView mSure = (AppCompatTextView) rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-RelativeLayout root fails with
      // ClassCastException instead of the missing-id message.
      return new FragmentSelectRegionBinding((RelativeLayout) rootView, mActionBar, mChina,
          mChinaSelect, mOther, mOtherSelect, mRegionContent, mSure);
    }
    // getResourceName gives a package:id/entry form such as one ending in id/mSure, which is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
