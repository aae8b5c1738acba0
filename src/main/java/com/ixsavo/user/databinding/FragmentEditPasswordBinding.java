/*
 * Holds typed references to the views of the fragment_edit_password layout so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child once and stops with a NullPointerException naming the
 * first missing ID. If none is missing, it hands every view to the private constructor, and the
 * stored references stay fixed for the life of the binding.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

/**
 * The constructor is private, so instances come only from bind, and every public field has been
 * checked as non-null before it is stored.
 */
public final class FragmentEditPasswordBinding implements ViewBinding {
  /**
   * Refers to the same object as ll; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  /**
   * This is the root layout itself, not a child view: bind casts rootView instead of looking up an
   * ID for it.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mForgetPassword;

  @NonNull
  public final EditText mNew2PassWord;

  @NonNull
  public final AppCompatImageView mNew2PassWordEye;

  @NonNull
  public final View mNew2PassWordLine;

  @NonNull
  public final AppCompatImageView mNew2PwdClear;

  @NonNull
  public final EditText mNewPassWord;

  @NonNull
  public final AppCompatImageView mNewPassWordEye;

  @NonNull
  public final View mNewPassWordLine;

  @NonNull
  public final AppCompatImageView mNewPwdClear;

  @NonNull
  public final EditText mOldPassWord;

  @NonNull
  public final View mOldPassWordLine;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mSure;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final View view;

  /**
   * Only stores the views it is given and checks nothing, so the null checks in bind are the only
   * guard.
   */
  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull ConstraintLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatTextView mForgetPassword, @NonNull EditText mNew2PassWord,
      @NonNull AppCompatImageView mNew2PassWordEye, @NonNull View mNew2PassWordLine,
      @NonNull AppCompatImageView mNew2PwdClear, @NonNull EditText mNewPassWord,
      @NonNull AppCompatImageView mNewPassWordEye, @NonNull View mNewPassWordLine,
      @NonNull AppCompatImageView mNewPwdClear, @NonNull EditText mOldPassWord,
      @NonNull View mOldPassWordLine, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatTextView mSure, @NonNull AppCompatTextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEye = mEye;
    this.mForgetPassword = mForgetPassword;
    this.mNew2PassWord = mNew2PassWord;
    this.mNew2PassWordEye = mNew2PassWordEye;
    this.mNew2PassWordLine = mNew2PassWordLine;
    this.mNew2PwdClear = mNew2PwdClear;
    this.mNewPassWord = mNewPassWord;
    this.mNewPassWordEye = mNewPassWordEye;
    this.mNewPassWordLine = mNewPassWordLine;
    this.mNewPwdClear = mNewPwdClear;
    this.mOldPassWord = mOldPassWord;
    this.mOldPassWordLine = mOldPassWordLine;
    this.mPwdClear = mPwdClear;
    this.mSure = mSure;
    this.titleTv = titleTv;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores layout_ attributes on the root element that need a
   * parent, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the attach, if requested, is done just below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads the same tree whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last ID tried, so a failed lookup leaves the culprit in id for the code
    // after the block. For example, if mEye is absent, appCompatTextView4 and mActionBar are
    // found, id is R.id.mEye at the break, and the message names mEye.
    missingId: {
      id = R.id.appCompatTextView4;
      // findViewById matches rootView or any descendant, so a view anywhere in the tree satisfies
      // the check.
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before any later lookup runs.
      ConstraintLayout ll = (ConstraintLayout) rootView;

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

      id = R.id.mForgetPassword;
      AppCompatTextView mForgetPassword = rootView.findViewById(id);
      if (mForgetPassword == null) {
        break missingId;
      }

      id = R.id.mNew2PassWord;
      EditText mNew2PassWord = rootView.findViewById(id);
      if (mNew2PassWord == null) {
        break missingId;
      }

      id = R.id.mNew2PassWordEye;
      AppCompatImageView mNew2PassWordEye = rootView.findViewById(id);
      if (mNew2PassWordEye == null) {
        break missingId;
      }

      id = R.id.mNew2PassWordLine;
      View mNew2PassWordLine = rootView.findViewById(id);
      if (mNew2PassWordLine == null) {
        break missingId;
      }

      id = R.id.mNew2PwdClear;
      AppCompatImageView mNew2PwdClear = rootView.findViewById(id);
      if (mNew2PwdClear == null) {
        break missingId;
      }

      id = R.id.mNewPassWord;
      EditText mNewPassWord = rootView.findViewById(id);
      if (mNewPassWord == null) {
        break missingId;
      }

      id = R.id.mNewPassWordEye;
      AppCompatImageView mNewPassWordEye = rootView.findViewById(id);
      if (mNewPassWordEye == null) {
        break missingId;
      }

      id = R.id.mNewPassWordLine;
      View mNewPassWordLine = rootView.findViewById(id);
      if (mNewPassWordLine == null) {
        break missingId;
      }

      id = R.id.mNewPwdClear;
      AppCompatImageView mNewPwdClear = rootView.findViewById(id);
      if (mNewPwdClear == null) {
        break missingId;
      }

      id = R.id.mOldPassWord;
      EditText mOldPassWord = rootView.findViewById(id);
      if (mOldPassWord == null) {
        break missingId;
      }

      id = R.id.mOldPassWordLine;
      View mOldPassWordLine = rootView.findViewById(id);
      if (mOldPassWordLine == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatTextView mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView means the private
      // root field and ll hold the same object.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, appCompatTextView4, ll,
          mActionBar, mEye, mForgetPassword, mNew2PassWord, mNew2PassWordEye, mNew2PassWordLine,
          mNew2PwdClear, mNewPassWord, mNewPassWordEye, mNewPassWordLine, mNewPwdClear, mOldPassWord,
          mOldPassWordLine, mPwdClear, mSure, titleTv, view);
    }
    // getResourceName turns the integer ID back into its full package:type/name form for the
    // message, and throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned in this case; a NullPointerException signals that the layout lacks a
    // view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
