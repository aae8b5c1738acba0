/*
 * Binds the views of the fragment_find_pwd layout to typed final fields. These cover two password
 * inputs, each with its own eye icon, clear icon, row layout and line, plus a next button, title
 * and tips text. inflate creates the tree and passes its root to bind. bind checks fourteen ids in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws, naming
 * the first id that is missing.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFindPwdBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatImageView mEyeAgain;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final EditText mPwdAgain;

  @NonNull
  public final ImageView mPwdAgainClear;

  @NonNull
  public final LinearLayout mPwdAgainLl;

  @NonNull
  public final View mPwdAgainline;

  @NonNull
  public final ImageView mPwdClear;

  @NonNull
  public final LinearLayout mPwdEditLl;

  @NonNull
  public final View mPwdline;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tips;

  /**
   * Private, so bind is the only place instances are made, and only after all fourteen views were
   * found.
   */
  private FragmentFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatImageView mEyeAgain, @NonNull TextView mNext, @NonNull EditText mPwd,
      @NonNull EditText mPwdAgain, @NonNull ImageView mPwdAgainClear,
      @NonNull LinearLayout mPwdAgainLl, @NonNull View mPwdAgainline,
      @NonNull ImageView mPwdClear, @NonNull LinearLayout mPwdEditLl, @NonNull View mPwdline,
      @NonNull TextView mTitle, @NonNull TextView tips) {
    // Each reference is assigned once; the fields are final and keep pointing at the views of this
    // one tree.
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mEye = mEye;
    this.mEyeAgain = mEyeAgain;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdAgain = mPwdAgain;
    this.mPwdAgainClear = mPwdAgainClear;
    this.mPwdAgainLl = mPwdAgainLl;
    this.mPwdAgainline = mPwdAgainline;
    this.mPwdClear = mPwdClear;
    this.mPwdEditLl = mPwdEditLl;
    this.mPwdline = mPwdline;
    this.mTitle = mTitle;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than the parent;
    // attaching is done by hand below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves it at the view that failed. For example, with
    // mPwd found but mPwdAgain missing, id is R.id.mPwdAgain and the remaining eight ids go
    // unchecked.
    missingId: {
      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = rootView.findViewById(id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mEyeAgain;
      AppCompatImageView mEyeAgain = rootView.findViewById(id);
      if (mEyeAgain == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      // This lookup and the one after it share the same pattern; both inputs must be present for a
      // binding.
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
      ImageView mPwdAgainClear = rootView.findViewById(id);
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
      ImageView mPwdClear = rootView.findViewById(id);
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

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only at this point, after all fourteen checks; a root
      // of another type fails here with ClassCastException.
      return new FragmentFindPwdBinding((ConstraintLayout) rootView, mActionBar, mEye, mEyeAgain,
          mNext, mPwd, mPwdAgain, mPwdAgainClear, mPwdAgainLl, mPwdAgainline, mPwdClear, mPwdEditLl,
          mPwdline, mTitle, tips);
    }
    // Reached only through a break, so id names a missing view; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
