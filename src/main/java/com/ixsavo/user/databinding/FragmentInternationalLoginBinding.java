/*
 * Binds the views of the fragment_international_login layout to twenty-two typed, non-null fields.
 * inflate inflates the layout without attaching, optionally adds the root to a parent itself, and
 * passes the root to bind. bind resolves each required id in a fixed order and constructs the
 * binding only after all succeed. Otherwise it throws a NullPointerException naming the first id
 * that matched no view. The root must be a ConstraintLayout, because bind casts it before calling
 * the private constructor, the only way instances are made.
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

import com.ixsavo.user.R;

/**
 * Fields are public and final, so callers read views directly and a binding stays tied to the
 * hierarchy passed to bind.
 */
public final class FragmentInternationalLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView findPwd;

  @NonNull
  public final AppCompatImageView headLog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView loginSelectRegionOutside;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mLogin;

  /**
   * Declared as EditText, so bind accepts any EditText subclass at this id.
   */
  @NonNull
  public final EditText mLoginPwd;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final AppCompatTextView mPrivacy;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mRegister;

  @NonNull
  public final LinearLayout mRegisterLl;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final AppCompatTextView mUserAgreement;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final AppCompatImageView mUserPrivacyIv;

  @NonNull
  public final AppCompatTextView selectEmail;

  @NonNull
  public final AppCompatTextView sendCode;

  /**
   * Only stores the references. Null checks happen in bind before this is called.
   */
  private FragmentInternationalLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findPwd, @NonNull AppCompatImageView headLog,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView loginSelectRegionOutside, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull AppCompatTextView mLogin,
      @NonNull EditText mLoginPwd, @NonNull AppCompatImageView mLoginTypeIv,
      @NonNull AppCompatTextView mPrivacy, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatTextView mRegister, @NonNull LinearLayout mRegisterLl,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull AppCompatTextView mUserAgreement, @NonNull EditText mUserName,
      @NonNull LinearLayout mUserPrivacy, @NonNull AppCompatImageView mUserPrivacyIv,
      @NonNull AppCompatTextView selectEmail, @NonNull AppCompatTextView sendCode) {
    this.rootView = rootView;
    this.findPwd = findPwd;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.loginSelectRegionOutside = loginSelectRegionOutside;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLogin = mLogin;
    this.mLoginPwd = mLoginPwd;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mPrivacy = mPrivacy;
    this.mPwdClear = mPwdClear;
    this.mRegister = mRegister;
    this.mRegisterLl = mRegisterLl;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mUserAgreement = mUserAgreement;
    this.mUserName = mUserName;
    this.mUserPrivacy = mUserPrivacy;
    this.mUserPrivacyIv = mUserPrivacyIv;
    this.selectEmail = selectEmail;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and the root element's layout_
    // attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_international_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // findViewById searches rootView and its descendants, so ids are resolved only inside this
    // hierarchy.
    missingId: {
      // Order matters for reporting. If findPwd and mLogin were both absent, the message would
      // name only findPwd, the first lookup.
      id = R.id.findPwd;
      AppCompatTextView findPwd = rootView.findViewById(id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.head_log;
      AppCompatImageView headLog = rootView.findViewById(id);
      if (headLog == null) {
        break missingId;
      }

      // R.id constants are one per name, so this is the same integer that the find-password
      // binding looks up. Only the search being limited to rootView keeps the lookups apart.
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

      id = R.id.loginSelectRegionOutside;
      AppCompatTextView loginSelectRegionOutside = rootView.findViewById(id);
      if (loginSelectRegionOutside == null) {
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

      id = R.id.mLogin;
      AppCompatTextView mLogin = rootView.findViewById(id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mLoginPwd;
      EditText mLoginPwd = rootView.findViewById(id);
      if (mLoginPwd == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = rootView.findViewById(id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mPrivacy;
      AppCompatTextView mPrivacy = rootView.findViewById(id);
      if (mPrivacy == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mRegister;
      AppCompatTextView mRegister = rootView.findViewById(id);
      if (mRegister == null) {
        break missingId;
      }

      id = R.id.mRegisterLl;
      LinearLayout mRegisterLl = rootView.findViewById(id);
      if (mRegisterLl == null) {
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

      id = R.id.mUserAgreement;
      AppCompatTextView mUserAgreement = rootView.findViewById(id);
      if (mUserAgreement == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserPrivacy;
      LinearLayout mUserPrivacy = rootView.findViewById(id);
      if (mUserPrivacy == null) {
        break missingId;
      }

      id = R.id.mUserPrivacyIv;
      AppCompatImageView mUserPrivacyIv = rootView.findViewById(id);
      if (mUserPrivacyIv == null) {
        break missingId;
      }

      // The layout id is select_email while the field is selectEmail. The same holds for head_log
      // and send_code, so renames must change both sides.
      id = R.id.select_email;
      AppCompatTextView selectEmail = rootView.findViewById(id);
      if (selectEmail == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentInternationalLoginBinding((ConstraintLayout) rootView, findPwd, headLog,
          linearLayout, linearLayout2, loginSelectRegionOutside, mClear, mEye, mLogin, mLoginPwd,
          mLoginTypeIv, mPrivacy, mPwdClear, mRegister, mRegisterLl, mSmsClear, mSmsPwdIv,
          mUserAgreement, mUserName, mUserPrivacy, mUserPrivacyIv, selectEmail, sendCode);
    }
    // id still holds the constant from the failed lookup, so getResourceName names it, e.g. a name
    // ending in id/send_code if only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
