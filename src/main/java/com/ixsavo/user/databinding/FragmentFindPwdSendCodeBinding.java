/*
 * Binds the views of the fragment_find_pwd_send_code layout to typed, non-null fields, so callers
 * reach them without their own lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up the seventeen required ids in a fixed order and builds an instance
 * only when all are found. The first id that matches no view stops the lookups and is reported by
 * resource name in a NullPointerException, so a built binding never holds a null field. The root
 * must be a ConstraintLayout, because bind casts it to that type.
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
 * Instances come only from bind, since the constructor is private. Every public field is final, so
 * a binding keeps pointing at the views of the one hierarchy it was built from.
 */
public final class FragmentFindPwdSendCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final AppCompatTextView mNext;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final EditText smsCode;

  /**
   * Only stores references. bind is the sole caller and has already checked each argument for
   * null.
   */
  private FragmentFindPwdSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ActionBar mActionBar, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull AppCompatImageView mLoginTypeIv,
      @NonNull AppCompatTextView mNext, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull AppCompatTextView mTitle, @NonNull EditText mUserName,
      @NonNull LinearLayout otherLl, @NonNull AppCompatTextView otherLogin,
      @NonNull AppCompatTextView selectPhone, @NonNull AppCompatTextView sendCode,
      @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mActionBar = mActionBar;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mNext = mNext;
    this.mPwdClear = mPwdClear;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mTitle = mTitle;
    this.mUserName = mUserName;
    this.otherLl = otherLl;
    this.otherLogin = otherLogin;
    this.selectPhone = selectPhone;
    this.sendCode = sendCode;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from, and
    // the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become params suited to it. false
    // keeps the inflater from attaching: with true, inflate would return the parent instead of the
    // layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_find_pwd_send_code, parent, false);
    // Attaching needs a non-null parent. With attachToParent true and parent null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdSendCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // findViewById searches rootView and its descendants, so bind also works on a hierarchy
    // inflated elsewhere from this layout.
    missingId: {
      // Lookups run in this order. If both linearLayout and mActionBar were absent, only
      // linearLayout's name would appear in the message.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = rootView.findViewById(id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mEye;
      AppCompatImageView mEye = rootView.findViewById(id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = rootView.findViewById(id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatTextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSmsClear;
      AppCompatImageView mSmsClear = rootView.findViewById(id);
      if (mSmsClear == null) {
        break missingId;
      }

      id = R.id.mSmsPwdIv;
      AppCompatImageView mSmsPwdIv = rootView.findViewById(id);
      if (mSmsPwdIv == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.otherLl;
      LinearLayout otherLl = rootView.findViewById(id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.otherLogin;
      AppCompatTextView otherLogin = rootView.findViewById(id);
      if (otherLogin == null) {
        break missingId;
      }

      // The layout id is select_phone while the field is selectPhone, so renaming either side
      // means editing this lookup too. The same applies to send_code below.
      id = R.id.select_phone;
      AppCompatTextView selectPhone = rootView.findViewById(id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentFindPwdSendCodeBinding((ConstraintLayout) rootView, linearLayout,
          linearLayout2, mActionBar, mClear, mEye, mLoginTypeIv, mNext, mPwdClear, mSmsClear,
          mSmsPwdIv, mTitle, mUserName, otherLl, otherLogin, selectPhone, sendCode, smsCode);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/name string, ending in id/smsCode if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
