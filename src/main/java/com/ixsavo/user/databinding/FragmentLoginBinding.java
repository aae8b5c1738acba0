/*
 * Holds typed references to the views of the fragment_login layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up each required child by its resource id and builds the instance through the private
 * constructor only when every lookup succeeds, so every public field is non-null once an instance
 * exists. The root must be a ConstraintLayout, and it is exposed both through getRoot and through
 * the ll field.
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
 * Instances come only from bind, since the constructor is private, and the final fields are never
 * reassigned afterwards.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ConstraintLayout rather than as the
   * plain View that ViewBinding declares.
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

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by a
   * findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final AppCompatTextView loginSelectRegion;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatTextView mLogin;

  @NonNull
  public final EditText mLoginPwd;

  @NonNull
  public final AppCompatImageView mLoginQQ;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final AppCompatImageView mLoginWechat;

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
  public final LinearLayout otherLl;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatTextView selectEmail;

  /**
   * Declared as plain View, so callers get only View methods here without a cast of their own.
   */
  @NonNull
  public final View selectEmailLine;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final View selectPhoneLine;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView smsLogin;

  /**
   * Stores its arguments as given, without checks, so the non-null guarantee on every field rests
   * on bind having found each view first.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findPwd, @NonNull AppCompatImageView headLog,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout ll, @NonNull AppCompatTextView loginSelectRegion,
      @NonNull AppCompatImageView mClear, @NonNull AppCompatImageView mEye,
      @NonNull AppCompatTextView mLogin, @NonNull EditText mLoginPwd,
      @NonNull AppCompatImageView mLoginQQ, @NonNull AppCompatImageView mLoginTypeIv,
      @NonNull AppCompatImageView mLoginWechat, @NonNull AppCompatTextView mPrivacy,
      @NonNull AppCompatImageView mPwdClear, @NonNull AppCompatTextView mRegister,
      @NonNull LinearLayout mRegisterLl, @NonNull AppCompatImageView mSmsClear,
      @NonNull AppCompatImageView mSmsPwdIv, @NonNull AppCompatTextView mUserAgreement,
      @NonNull EditText mUserName, @NonNull LinearLayout mUserPrivacy,
      @NonNull AppCompatImageView mUserPrivacyIv, @NonNull LinearLayout otherLl,
      @NonNull AppCompatTextView otherLogin, @NonNull AppCompatTextView selectEmail,
      @NonNull View selectEmailLine, @NonNull AppCompatTextView selectPhone,
      @NonNull View selectPhoneLine, @NonNull AppCompatTextView sendCode,
      @NonNull AppCompatTextView smsLogin) {
    this.rootView = rootView;
    this.findPwd = findPwd;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.ll = ll;
    this.loginSelectRegion = loginSelectRegion;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLogin = mLogin;
    this.mLoginPwd = mLoginPwd;
    this.mLoginQQ = mLoginQQ;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mLoginWechat = mLoginWechat;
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
    this.otherLl = otherLl;
    this.otherLogin = otherLogin;
    this.selectEmail = selectEmail;
    this.selectEmailLine = selectEmailLine;
    this.selectPhone = selectPhone;
    this.selectPhoneLine = selectPhoneLine;
    this.sendCode = sendCode;
    this.smsLogin = smsLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is not attached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root during inflation;
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the layout's own root when asked to attach, and bind needs the layout root;
    // attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as its tree holds every required id; the root
   * itself must be a ConstraintLayout, or the casts throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block, the code after it
    // knows which view was not found. The lookups run in a fixed order, and the first failure is
    // the one reported even if several views are absent.
    missingId: {
      // findViewById searches rootView and all of its descendants, so nesting depth inside the
      // layout does not matter.
      id = R.id.findPwd;
      AppCompatTextView findPwd = rootView.findViewById(id);
      if (findPwd == null) {
        break missingId;
      }

      // The layout id head_log maps to the camelCase field headLog; the ids select_email,
      // select_email_line, select_phone, select_phone_line, send_code and sms_login further down
      // follow the same pattern.
      id = R.id.head_log;
      AppCompatImageView headLog = rootView.findViewById(id);
      if (headLog == null) {
        break missingId;
      }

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

      // No lookup happens here: the root itself is cast, so id is not changed and this step cannot
      // break out.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.loginSelectRegion;
      AppCompatTextView loginSelectRegion = rootView.findViewById(id);
      if (loginSelectRegion == null) {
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

      id = R.id.mLoginQQ;
      AppCompatImageView mLoginQQ = rootView.findViewById(id);
      if (mLoginQQ == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = rootView.findViewById(id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mLoginWechat;
      AppCompatImageView mLoginWechat = rootView.findViewById(id);
      if (mLoginWechat == null) {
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

      id = R.id.select_email;
      AppCompatTextView selectEmail = rootView.findViewById(id);
      if (selectEmail == null) {
        break missingId;
      }

      id = R.id.select_email_line;
      // Declared as View, so a view of any type carrying this id satisfies the lookup.
      View selectEmailLine = rootView.findViewById(id);
      if (selectEmailLine == null) {
        break missingId;
      }

      id = R.id.select_phone;
      AppCompatTextView selectPhone = rootView.findViewById(id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.select_phone_line;
      View selectPhoneLine = rootView.findViewById(id);
      if (selectPhoneLine == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.sms_login;
      AppCompatTextView smsLogin = rootView.findViewById(id);
      if (smsLogin == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the root
      // field, and ll came from the same object.
      return new FragmentLoginBinding((ConstraintLayout) rootView, findPwd, headLog, linearLayout,
          linearLayout2, ll, loginSelectRegion, mClear, mEye, mLogin, mLoginPwd, mLoginQQ,
          mLoginTypeIv, mLoginWechat, mPrivacy, mPwdClear, mRegister, mRegisterLl, mSmsClear,
          mSmsPwdIv, mUserAgreement, mUserName, mUserPrivacy, mUserPrivacyIv, otherLl, otherLogin,
          selectEmail, selectEmailLine, selectPhone, selectPhoneLine, sendCode, smsLogin);
    }
    // getResourceName turns the numeric id into the form package:id/name, so a missing head_log
    // yields a message ending in id/head_log; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so an incomplete
    // layout fails at bind time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
