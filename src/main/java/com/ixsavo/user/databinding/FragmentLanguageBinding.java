/*
 * Wraps the fragment_language layout, whose root is a LinearLayout, and exposes its action bar and
 * four text views as final fields. The inflate overloads build the tree and pass its root to bind,
 * which checks each child id in turn and throws a NullPointerException naming the first absent
 * one. The field ll is not looked up but is the root itself, so ll and getRoot return the same
 * object.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is filled from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mEnglish;

  @NonNull
  public final AppCompatTextView mSimplifiedChinese;

  @NonNull
  public final AppCompatTextView mUseChinese;

  @NonNull
  public final AppCompatTextView mUseEnglish;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mEnglish,
      @NonNull AppCompatTextView mSimplifiedChinese, @NonNull AppCompatTextView mUseChinese,
      @NonNull AppCompatTextView mUseEnglish) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEnglish = mEnglish;
    this.mSimplifiedChinese = mSimplifiedChinese;
    this.mUseChinese = mUseChinese;
    this.mUseEnglish = mUseEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout parameters from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back; the explicit addView
    // below does the attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails here with ClassCastException
      // before any id is checked; ll needs no null check because rootView is non-null.
      LinearLayout ll = (LinearLayout) rootView;

      // The action bar is checked first, so if it and any text view are both absent the message
      // names mActionBar.
      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEnglish;
      AppCompatTextView mEnglish = rootView.findViewById(id);
      if (mEnglish == null) {
        break missingId;
      }

      id = R.id.mSimplifiedChinese;
      AppCompatTextView mSimplifiedChinese = rootView.findViewById(id);
      if (mSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.mUseChinese;
      AppCompatTextView mUseChinese = rootView.findViewById(id);
      if (mUseChinese == null) {
        break missingId;
      }

      id = R.id.mUseEnglish;
      AppCompatTextView mUseEnglish = rootView.findViewById(id);
      if (mUseEnglish == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((LinearLayout) rootView, ll, mActionBar, mEnglish,
          mSimplifiedChinese, mUseChinese, mUseEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
