/*
 * Binds the fragment_edit_pwd_send_code layout, exposing its action bar, a user name row, an SMS
 * code input with clear and icon views, and send-code and next buttons. As in the sibling
 * bindings, inflate produces a root and bind resolves each child by ID. A lookup that finds
 * nothing aborts with the resource name of that ID, and a complete set goes to the private
 * constructor.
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
 * Every field is final and set once by the constructor, so references stay valid as long as the
 * inflated views exist.
 */
public final class FragmentEditPwdSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatImageView mEye;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final AppCompatImageView mSmsPwdIv;

  @NonNull
  public final AppCompatTextView mTitleName;

  @NonNull
  public final AppCompatTextView mUserName;

  @NonNull
  public final LinearLayout mUserNameLl;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Arguments arrive in the same order bind looks them up, and no argument is checked here.
   */
  private FragmentEditPwdSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ActionBar mActionBar,
      @NonNull AppCompatImageView mEye, @NonNull AppCompatImageView mPwdClear,
      @NonNull AppCompatImageView mSmsClear, @NonNull EditText mSmsCode,
      @NonNull AppCompatImageView mSmsPwdIv, @NonNull AppCompatTextView mTitleName,
      @NonNull AppCompatTextView mUserName, @NonNull LinearLayout mUserNameLl,
      @NonNull AppCompatTextView next, @NonNull AppCompatTextView sendCode,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.mActionBar = mActionBar;
    this.mEye = mEye;
    this.mPwdClear = mPwdClear;
    this.mSmsClear = mSmsClear;
    this.mSmsCode = mSmsCode;
    this.mSmsPwdIv = mSmsPwdIv;
    this.mTitleName = mTitleName;
    this.mUserName = mUserName;
    this.mUserNameLl = mUserNameLl;
    this.next = next;
    this.sendCode = sendCode;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPwdSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params can come from parent while bind still gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_pwd_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPwdSendCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, the failure path always reports the view whose
    // check caused the break.
    missingId: {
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

      id = R.id.mEye;
      AppCompatImageView mEye = rootView.findViewById(id);
      if (mEye == null) {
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

      id = R.id.mSmsCode;
      EditText mSmsCode = rootView.findViewById(id);
      if (mSmsCode == null) {
        break missingId;
      }

      id = R.id.mSmsPwdIv;
      AppCompatImageView mSmsPwdIv = rootView.findViewById(id);
      if (mSmsPwdIv == null) {
        break missingId;
      }

      id = R.id.mTitleName;
      AppCompatTextView mTitleName = rootView.findViewById(id);
      if (mTitleName == null) {
        break missingId;
      }

      id = R.id.mUserName;
      AppCompatTextView mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserNameLl;
      LinearLayout mUserNameLl = rootView.findViewById(id);
      if (mUserNameLl == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The field name sendCode differs from the resource ID send_code, so a missing view here is
      // reported as send_code.
      id = R.id.send_code;
      AppCompatTextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeed; rootView is cast to
      // ConstraintLayout to match the field type.
      return new FragmentEditPwdSendCodeBinding((ConstraintLayout) rootView, linearLayout2,
          mActionBar, mEye, mPwdClear, mSmsClear, mSmsCode, mSmsPwdIv, mTitleName, mUserName,
          mUserNameLl, next, sendCode, titleTv);
    }
    // The name comes from the view's resources, so the message shows the full resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
