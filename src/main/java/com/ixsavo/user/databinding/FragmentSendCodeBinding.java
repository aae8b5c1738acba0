/*
 * Holds typed references to the views of the fragment_send_code layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up 25 child IDs in a fixed order and builds an instance only when every one of
 * them is found. Otherwise it throws a NullPointerException that names the first ID it could not
 * find. All fields are final and set once by the private constructor, so instances come only from
 * bind or inflate.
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

public final class FragmentSendCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout only after
   * all lookups have succeeded, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * mUserName and smsCode are the only EditText fields in this binding; every other field is a
   * display, image or container view.
   */
  @NonNull
  public final EditText mUserName;

  @NonNull
  public final LinearLayout mUserPrivacy;

  @NonNull
  public final ImageView mUserPrivacyIv;

  @NonNull
  public final AppCompatTextView selectEmail;

  /**
   * Typed as plain View, like selectPhoneLine, so the layout may use any view class under this ID
   * without breaking the lookup.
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
  public final AppCompatTextView sendCodeEmail;

  @NonNull
  public final AppCompatTextView sendCodeLoginSelectRegion;

  @NonNull
  public final EditText smsCode;

  private FragmentSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mEye, @NonNull LinearLayout mLoginLl,
      @NonNull AppCompatImageView mLoginTypeIv, @NonNull TextView mNext, @NonNull TextView mPrivacy,
      @NonNull AppCompatImageView mPwdClear, @NonNull AppCompatTextView mRegister,
      @NonNull AppCompatImageView mSmsClear, @NonNull AppCompatImageView mSmsPwdIv,
      @NonNull TextView mUserAgreement, @NonNull EditText mUserName,
      @NonNull LinearLayout mUserPrivacy, @NonNull ImageView mUserPrivacyIv,
      @NonNull AppCompatTextView selectEmail, @NonNull View selectEmailLine,
      @NonNull AppCompatTextView selectPhone, @NonNull View selectPhoneLine,
      @NonNull AppCompatTextView sendCode, @NonNull AppCompatTextView sendCodeEmail,
      @NonNull AppCompatTextView sendCodeLoginSelectRegion, @NonNull EditText smsCode) {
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
    this.selectEmailLine = selectEmailLine;
    this.selectPhone = selectPhone;
    this.selectPhoneLine = selectPhoneLine;
    this.sendCode = sendCode;
    this.sendCodeEmail = sendCodeEmail;
    this.sendCodeLoginSelectRegion = sendCodeLoginSelectRegion;
    this.smsCode = smsCode;
  }

  /**
   * Returns the exact view bind received, so it is the layout's ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, and the root is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, because with true LayoutInflater
    // returns the parent rather than the layout root, and bind needs the root. Passing parent
    // still lets the root's layout params be created from it.
    View root = inflater.inflate(R.layout.fragment_send_code, parent, false);
    // The root is attached here by hand, so the result in parent matches an attaching inflate
    // while bind still receives the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. After a break it still names the view that was
    // not found, and the code after the block reports it.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the constructor call and landing on
    // the throw below. Reaching the return means all 25 lookups succeeded.
    missingId: {
      id = R.id.head_log;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type, so a view that has this ID but a different class fails with ClassCastException
      // instead of the missing-ID error.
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

      id = R.id.select_email_line;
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

      id = R.id.send_code_email;
      AppCompatTextView sendCodeEmail = rootView.findViewById(id);
      if (sendCodeEmail == null) {
        break missingId;
      }

      id = R.id.sendCodeLoginSelectRegion;
      AppCompatTextView sendCodeLoginSelectRegion = rootView.findViewById(id);
      if (sendCodeLoginSelectRegion == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      // The lookup order above decides which ID is reported when several are absent. For example,
      // if both mEye and smsCode are missing, mEye is reported because it is searched first.
      return new FragmentSendCodeBinding((ConstraintLayout) rootView, headLog, linearLayout,
          linearLayout2, mClear, mEye, mLoginLl, mLoginTypeIv, mNext, mPrivacy, mPwdClear,
          mRegister, mSmsClear, mSmsPwdIv, mUserAgreement, mUserName, mUserPrivacy, mUserPrivacyIv,
          selectEmail, selectEmailLine, selectPhone, selectPhoneLine, sendCode, sendCodeEmail,
          sendCodeLoginSelectRegion, smsCode);
    }
    // getResourceName turns the int ID into its full package:id/entry name, so a missing mEye
    // gives a message ending in id/mEye. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout lacking a required
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
