/*
 * Binds the fragment_edit_pwd layout, whose ConstraintLayout root holds two password inputs with
 * their clear icons, rows and underlines, plus a title, a tips text and a next button. Inflating
 * goes through bind, which finds each child by ID in a fixed order and either builds the binding
 * or throws for the first absent one. The resulting fields never change.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

/**
 * Unlike the other bindings here, this one has no field for the root besides rootView: the
 * layout's root carries no ID that is exposed.
 */
public final class FragmentEditPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final EditText mPwdAgain;

  @NonNull
  public final AppCompatImageView mPwdAgainClear;

  @NonNull
  public final LinearLayout mPwdAgainLl;

  @NonNull
  public final View mPwdAgainline;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final LinearLayout mPwdEditLl;

  @NonNull
  public final View mPwdline;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * verified.
   */
  private FragmentEditPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBar mActionBar,
      @NonNull AppCompatTextView mNext, @NonNull EditText mPwd, @NonNull EditText mPwdAgain,
      @NonNull AppCompatImageView mPwdAgainClear, @NonNull LinearLayout mPwdAgainLl,
      @NonNull View mPwdAgainline, @NonNull AppCompatImageView mPwdClear,
      @NonNull LinearLayout mPwdEditLl, @NonNull View mPwdline, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdAgain = mPwdAgain;
    this.mPwdAgainClear = mPwdAgainClear;
    this.mPwdAgainLl = mPwdAgainLl;
    this.mPwdAgainline = mPwdAgainline;
    this.mPwdClear = mPwdClear;
    this.mPwdEditLl = mPwdEditLl;
    this.mPwdline = mPwdline;
    this.tips = tips;
    this.titleTv = titleTv;
  }

  /**
   * Returns the ConstraintLayout root; a fragment typically returns it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller owns placing the returned root.
   */
  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens separately so that bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The labelled block lets any lookup jump straight to the error code with id still set. If
    // mPwdAgain is missing, for example, id equals R.id.mPwdAgain when the break runs.
    missingId: {
      id = R.id.mActionBar;
      // Lookups run in the order the constructor expects its arguments; this order also decides
      // which ID is reported when several are missing.
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwd;
      EditText mPwd = rootView.findViewById(id);
      if (mPwd == null) {
        break missingId;
      }

      id = R.id.mPwdAgain;
      EditText mPwdAgain = rootView.findViewById(id);
      if (mPwdAgain == null) {
        break missingId;
      }

      id = R.id.mPwdAgainClear;
      AppCompatImageView mPwdAgainClear = rootView.findViewById(id);
      if (mPwdAgainClear == null) {
        break missingId;
      }

      id = R.id.mPwdAgainLl;
      LinearLayout mPwdAgainLl = rootView.findViewById(id);
      if (mPwdAgainLl == null) {
        break missingId;
      }

      id = R.id.mPwdAgainline;
      View mPwdAgainline = rootView.findViewById(id);
      if (mPwdAgainline == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mPwdEditLl;
      LinearLayout mPwdEditLl = rootView.findViewById(id);
      if (mPwdEditLl == null) {
        break missingId;
      }

      id = R.id.mPwdline;
      View mPwdline = rootView.findViewById(id);
      if (mPwdline == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout,
      // even though all children were found.
      return new FragmentEditPwdBinding((ConstraintLayout) rootView, mActionBar, mNext, mPwd,
          mPwdAgain, mPwdAgainClear, mPwdAgainLl, mPwdAgainline, mPwdClear, mPwdEditLl, mPwdline,
          tips, titleTv);
    }
    // Only the first missing view is reported; later views are never looked up once a break has
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
