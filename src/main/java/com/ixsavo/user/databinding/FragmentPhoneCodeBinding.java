/*
 * Holds typed references to fifteen child views of one inflated layout plus its ConstraintLayout
 * root, so callers read fields instead of calling findViewById again. Instances come only from the
 * static methods. inflate builds the tree from R.layout.fragment_phone_code and hands it to bind.
 * bind looks up each id in a fixed order and passes the results to the private constructor, or
 * throws a NullPointerException naming the first id it cannot find. A returned binding therefore
 * never holds a null field, and its final fields are set once and never change.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

/**
 * 手机|邮箱-输入验证码界面
 */
public final class FragmentPhoneCodeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final AppCompatImageView headLog;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final Button mNext;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final AppCompatTextView selectEmail;

  /**
   * Typed as plain View, so bind applies no cast and the element with id select_email_line may be
   * any view type; selectPhoneLine below works the same way.
   */
  @NonNull
  public final View selectEmailLine;

  @NonNull
  public final AppCompatTextView selectPhone;

  @NonNull
  public final View selectPhoneLine;

  @NonNull
  public final AppCompatTextView sendCode;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull FrameLayout back,
      @NonNull AppCompatImageView headLog, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatImageView mClear,
      @NonNull Button mNext, @NonNull EditText mPhone, @NonNull AppCompatImageView mPwdClear,
      @NonNull EditText mSmsCode, @NonNull AppCompatTextView selectEmail,
      @NonNull View selectEmailLine, @NonNull AppCompatTextView selectPhone,
      @NonNull View selectPhoneLine, @NonNull AppCompatTextView sendCode) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.back = back;
    this.headLog = headLog;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mClear = mClear;
    this.mNext = mNext;
    this.mPhone = mPhone;
    this.mPwdClear = mPwdClear;
    this.mSmsCode = mSmsCode;
    this.selectEmail = selectEmail;
    this.selectEmailLine = selectEmailLine;
    this.selectPhone = selectPhone;
    this.selectPhoneLine = selectPhoneLine;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind; after inflate(inflater) it has no parent until the
    // caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree; attaching it to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root's layout params can match that container;
    // attachToRoot stays false because a true value would make inflate return the parent rather
    // than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that returned
    // null.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, so the
    // return inside is reached only when all fifteen views were found.
    missingId: {
      // Lookups run in field order and the first miss ends the search; if both head_log and
      // send_code were absent, the message would name head_log only and send_code would never be
      // searched.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = (FrameLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head_log;
      AppCompatImageView headLog = (AppCompatImageView) rootView.findViewById(id);
      if (headLog == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = (AppCompatImageView) rootView.findViewById(id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mNext;
      Button mNext = (Button) rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPhone;
      EditText mPhone = (EditText) rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = (AppCompatImageView) rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSmsCode;
      EditText mSmsCode = (EditText) rootView.findViewById(id);
      if (mSmsCode == null) {
        break missingId;
      }

      id = R.id.select_email;
      AppCompatTextView selectEmail = (AppCompatTextView) rootView.findViewById(id);
      if (selectEmail == null) {
        break missingId;
      }

      id = R.id.select_email_line;
      View selectEmailLine = rootView.findViewById(id);
      if (selectEmailLine == null) {
        break missingId;
      }

      id = R.id.select_phone;
      AppCompatTextView selectPhone = (AppCompatTextView) rootView.findViewById(id);
      if (selectPhone == null) {
        break missingId;
      }

      id = R.id.select_phone_line;
      View selectPhoneLine = rootView.findViewById(id);
      if (selectPhoneLine == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = (AppCompatTextView) rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id message.
      return new FragmentPhoneCodeBinding((ConstraintLayout) rootView, appCompatTextView, back,
          headLog, linearLayout3, linearLayout4, mClear, mNext, mPhone, mPwdClear, mSmsCode,
          selectEmail, selectEmailLine, selectPhone, selectPhoneLine, sendCode);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/entry,
    // for example one ending in id/send_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
