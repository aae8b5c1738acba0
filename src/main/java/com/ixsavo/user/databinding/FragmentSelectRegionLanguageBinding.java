/*
 * Binds a ConstraintLayout-rooted layout with two AppCompatImageViews, two RelativeLayouts and
 * five AppCompatTextViews. inflate builds the tree from R.layout.fragment_select_region_language
 * and passes it to bind. bind looks the nine views up by id in a fixed order. Layout ids written
 * with underscores map to camel-case fields, for example icon_select_language to
 * iconSelectLanguage. Any absent id ends bind with a NullPointerException naming it, so a returned
 * binding has every field set.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentSelectRegionLanguageBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the top element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconSelectLanguage;

  @NonNull
  public final AppCompatImageView iconSelectRegion;

  /**
   * Typed as RelativeLayout, and bind casts to that type, so the element with id linearLayout must
   * be a RelativeLayout or subclass; linearLayout2 follows the same rule.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final AppCompatTextView local;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatTextView region;

  @NonNull
  public final AppCompatTextView welcomeMain;

  @NonNull
  public final AppCompatTextView welcomeSub;

  /**
   * Private, so instances are created only by bind once all nine views are found.
   */
  private FragmentSelectRegionLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSelectLanguage, @NonNull AppCompatImageView iconSelectRegion,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout linearLayout2,
      @NonNull AppCompatTextView local, @NonNull AppCompatTextView next,
      @NonNull AppCompatTextView region, @NonNull AppCompatTextView welcomeMain,
      @NonNull AppCompatTextView welcomeSub) {
    this.rootView = rootView;
    this.iconSelectLanguage = iconSelectLanguage;
    this.iconSelectRegion = iconSelectRegion;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.local = local;
    this.next = next;
    this.region = region;
    this.welcomeMain = welcomeMain;
    this.welcomeSub = welcomeSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false leaves the tree detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot stays false so that inflate returns this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_select_region_language, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionLanguageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the view that returned
    // null.
    int id;
    // Each null lookup jumps straight to the throw after this block; only a full set of nine views
    // reaches the return.
    missingId: {
      // The order sets which id is reported: if icon_select_language and welcome_sub were both
      // absent, only icon_select_language would be named.
      id = R.id.icon_select_language;
      AppCompatImageView iconSelectLanguage = (AppCompatImageView) rootView.findViewById(id);
      if (iconSelectLanguage == null) {
        break missingId;
      }

      id = R.id.icon_select_region;
      AppCompatImageView iconSelectRegion = (AppCompatImageView) rootView.findViewById(id);
      if (iconSelectRegion == null) {
        break missingId;
      }

      // The id name and the field name stay linearLayout, while the required type is
      // RelativeLayout, as the cast shows.
      id = R.id.linearLayout;
      RelativeLayout linearLayout = (RelativeLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.local;
      AppCompatTextView local = (AppCompatTextView) rootView.findViewById(id);
      if (local == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = (AppCompatTextView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatTextView region = (AppCompatTextView) rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.welcome_main;
      AppCompatTextView welcomeMain = (AppCompatTextView) rootView.findViewById(id);
      if (welcomeMain == null) {
        break missingId;
      }

      id = R.id.welcome_sub;
      AppCompatTextView welcomeSub = (AppCompatTextView) rootView.findViewById(id);
      if (welcomeSub == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root of another type yields ClassCastException
      // rather than the missing-id message.
      return new FragmentSelectRegionLanguageBinding((ConstraintLayout) rootView,
          iconSelectLanguage, iconSelectRegion, linearLayout, linearLayout2, local, next, region,
          welcomeMain, welcomeSub);
    }
    // Converts the numeric id into a package:id/entry name, for example one ending in
    // id/welcome_main.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from receiving a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
