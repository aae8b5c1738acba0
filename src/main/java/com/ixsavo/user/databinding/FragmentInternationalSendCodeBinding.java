/*
 * Wraps the view tree of the fragment_international_send_code layout and exposes its controls as
 * typed final fields, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each required child id in a fixed
 * order and then calls the private constructor with the views it found. When any child is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * object. getRoot hands back the same ConstraintLayout that bind received, so callers can attach
 * or return the whole screen through it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentInternationalSendCodeBinding implements ViewBinding {
  /**
   * Holds the root that bind was given; bind casts it to ConstraintLayout only after every child
   * lookup succeeds, so a root of another type fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are assigned once in the constructor, and only bind calls it after null
   * checks, so none of them is null on a returned instance.
   */
  @NonNull
  public final AppCompatImageView headLog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final LinearLayout mLoginLl;

  @NonNull
  public final AppCompatImageView mLoginTypeIv;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final TextView mPrivacy;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatTextView mRegister;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final TextView mUserAgreement;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final ImageView mUserPrivacyIv;

  @NonNull
  public final AppCompatTextView selectEmail;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView sendCodeEmail;

  @NonNull
  public final AppCompatTextView sendCodeSelectRegionOutside;

  @NonNull
  public final EditText smsCode;

  /**
   * Private, so bind is the only route to an instance; the argument order must match the call at
   * the end of bind, since several parameters share a type and a swap would still compile.
   */
  private FragmentInternationalSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull LinearLayout mLoginLl,
      @NonNull AppCompatImageView mLoginTypeIv, @NonNull TextView mNext, @NonNull TextView mPrivacy,
      @NonNull AppCompatImageView mPwdClear, @NonNull AppCompatTextView mRegister,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull TextView mUserAgreement, @NonNull EditText mUserName,
      @NonNull LinearLayout mUserPrivacy, @NonNull ImageView mUserPrivacyIv,
      @NonNull AppCompatTextView selectEmail, @NonNull AppCompatTextView sendCode,
      @NonNull AppCompatTextView sendCodeEmail, @NonNull AppCompatTextView sendCodeSelectRegionOutside,
      @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.headLog = headLog;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mClear = mClear;
    this.mEye = mEye;
    this.mLoginLl = mLoginLl;
    this.mLoginTypeIv = mLoginTypeIv;
    this.mNext = mNext;
    this.mPrivacy = mPrivacy;
    this.mPwdClear = mPwdClear;
    this.mRegister = mRegister;
    this.mSmsClear = mSmsClear;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mUserAgreement = mUserAgreement;
    this.mUserName = mUserName;
    this.mUserPrivacy = mUserPrivacy;
    this.mUserPrivacyIv = mUserPrivacyIv;
    this.selectEmail = selectEmail;
    this.sendCode = sendCode;
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeSelectRegionOutside = sendCodeSelectRegionOutside;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no container from which
    // to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, while attaching is forced off, so the
    // inflated root itself comes back rather than the parent and the add happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_international_send_code, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalSendCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the only normal exit is the return at its end.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both mClear and mEye
      // are missing, the search stops at mClear and the message names it.
      id = R.id.head_log;
      // findViewById searches the root and its descendants and returns the first view whose id
      // matches, or null when none does.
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

      id = R.id.mLoginLl;
      LinearLayout mLoginLl = rootView.findViewById(id);
      if (mLoginLl == null) {
        break missingId;
      }

      id = R.id.mLoginTypeIv;
      AppCompatImageView mLoginTypeIv = rootView.findViewById(id);
      if (mLoginTypeIv == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPrivacy;
      TextView mPrivacy = rootView.findViewById(id);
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
      TextView mUserAgreement = rootView.findViewById(id);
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
      ImageView mUserPrivacyIv = rootView.findViewById(id);
      if (mUserPrivacyIv == null) {
        break missingId;
      }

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

      id = R.id.send_code_email;
      AppCompatTextView sendCodeEmail = rootView.findViewById(id);
      if (sendCodeEmail == null) {
        break missingId;
      }

      id = R.id.sendCodeSelectRegionOutside;
      AppCompatTextView sendCodeSelectRegionOutside = rootView.findViewById(id);
      if (sendCodeSelectRegionOutside == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      return new FragmentInternationalSendCodeBinding((ConstraintLayout) rootView, headLog,
          linearLayout, linearLayout2, mClear, mEye, mLoginLl, mLoginTypeIv, mNext, mPrivacy,
          mPwdClear, mRegister, mSmsClear, mSmsPwdIv, mUserAgreement, mUserName, mUserPrivacy,
          mUserPrivacyIv, selectEmail, sendCode, sendCodeEmail, sendCodeSelectRegionOutside,
          smsCode);
    }
    // Resources.getResourceName returns a name of the form package:id/entry, for example ending in
    // id/smsCode when the last lookup failed, which identifies the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
