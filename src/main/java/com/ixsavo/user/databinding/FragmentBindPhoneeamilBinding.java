/*
 * Binds the fragment_bind_phoneeamil layout, a LinearLayout root holding thirteen named children:
 * a FrameLayout back, two inner LinearLayouts, TextViews for mActionBar, mBind and tips, two
 * EditTexts for mUserName and mSmsCode, four AppCompatImageViews and an AppCompatTextView
 * sendCode. The inflate overloads build the tree and pass it to bind, which looks up every child
 * by ID in a fixed order. A binding is created only when all thirteen are found; otherwise bind
 * throws, naming the first missing ID.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentBindPhoneeamilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView mActionBar;

  @NonNull
  public final TextView mBind;

  @NonNull
  public final AppCompatImageView mBindUserName;

  @NonNull
  public final AppCompatImageView mClear;

  @NonNull
  public final AppCompatImageView mPwdClear;

  @NonNull
  public final AppCompatImageView mSmsClear;

  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final EditText mUserName;

  /**
   * The field is camel case while its layout ID is send_code, so code that searches by ID must use
   * R.id.send_code.
   */
  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final TextView tips;

  /**
   * Several parameters share a type, four AppCompatImageViews and three TextViews among them, so
   * the order here must match the order bind passes them; a swap would compile and silently mix up
   * fields.
   */
  private FragmentBindPhoneeamilBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView mActionBar, @NonNull TextView mBind,
      @NonNull AppCompatImageView mBindUserName, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mPwdClear, @NonNull AppCompatImageView mSmsClear,
      @NonNull EditText mSmsCode, @NonNull EditText mUserName, @NonNull AppCompatTextView sendCode,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mActionBar = mActionBar;
    this.mBind = mBind;
    this.mBindUserName = mBindUserName;
    this.mClear = mClear;
    this.mPwdClear = mPwdClear;
    this.mSmsClear = mSmsClear;
    this.mSmsCode = mSmsCode;
    this.mUserName = mUserName;
    this.sendCode = sendCode;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only on request, which means a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_bind_phoneeamil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneeamilBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run from back to tips in this order; a layout lacking both mClear and
    // tips reports only mClear.
    missingId: {
      id = R.id.back;
      FrameLayout back = (FrameLayout) rootView.findViewById(id);
      if (back == null) {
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

      // Here mActionBar is cast to a plain TextView, so the view under this ID in this layout must
      // be a TextView or a subclass of it.
      id = R.id.mActionBar;
      TextView mActionBar = (TextView) rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mBind;
      TextView mBind = (TextView) rootView.findViewById(id);
      if (mBind == null) {
        break missingId;
      }

      id = R.id.mBindUserName;
      AppCompatImageView mBindUserName = (AppCompatImageView) rootView.findViewById(id);
      if (mBindUserName == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = (AppCompatImageView) rootView.findViewById(id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = (AppCompatImageView) rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSmsClear;
      AppCompatImageView mSmsClear = (AppCompatImageView) rootView.findViewById(id);
      if (mSmsClear == null) {
        break missingId;
      }

      id = R.id.mSmsCode;
      EditText mSmsCode = (EditText) rootView.findViewById(id);
      if (mSmsCode == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = (EditText) rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      // The ID looked up is send_code, while the value is stored in the camel-case field sendCode.
      id = R.id.send_code;
      AppCompatTextView sendCode = (AppCompatTextView) rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; because mBindUserName, mClear, mPwdClear
      // and mSmsClear share a type, a reordering here would not be caught by the compiler.
      return new FragmentBindPhoneeamilBinding((LinearLayout) rootView, back, linearLayout3,
          linearLayout4, mActionBar, mBind, mBindUserName, mClear, mPwdClear, mSmsClear, mSmsCode,
          mUserName, sendCode, tips);
    }
    // id holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
