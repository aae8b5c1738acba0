/*
 * Gives typed access to the views of the fragment_my_setting layout, whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind. bind first treats the root itself as the field
 * ll, then looks up seventeen required descendants in a fixed order. A binding is returned only
 * when all of them are found. Otherwise bind throws, naming the first missing ID. The row
 * containers are RelativeLayouts, each paired with text or image views, and the screen also holds
 * an ActionBar view from the module_base package.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentMySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mAccount;

  @NonNull
  public final AppCompatTextView mAccountTv;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mChangePwd;

  @NonNull
  public final RelativeLayout mEmail;

  @NonNull
  public final ImageView mEmailIvArrow;

  @NonNull
  public final AppCompatTextView mEmailTv;

  @NonNull
  public final RelativeLayout mHead;

  @NonNull
  public final AppCompatImageView mHeadIv;

  @NonNull
  public final RelativeLayout mOtherLogin;

  @NonNull
  public final AppCompatTextView mOtherLoginTv;

  @NonNull
  public final RelativeLayout mPhone;

  @NonNull
  public final ImageView mPhoneIvArrow;

  @NonNull
  public final AppCompatTextView mPhoneTv;

  @NonNull
  public final RelativeLayout mUserName;

  @NonNull
  public final AppCompatTextView mUserNameTv;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as ll.
   */
  private FragmentMySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mAccount, @NonNull AppCompatTextView mAccountTv,
      @NonNull ActionBar mActionBar, @NonNull RelativeLayout mChangePwd,
      @NonNull RelativeLayout mEmail, @NonNull ImageView mEmailIvArrow,
      @NonNull AppCompatTextView mEmailTv, @NonNull RelativeLayout mHead,
      @NonNull AppCompatImageView mHeadIv, @NonNull RelativeLayout mOtherLogin,
      @NonNull AppCompatTextView mOtherLoginTv, @NonNull RelativeLayout mPhone,
      @NonNull ImageView mPhoneIvArrow, @NonNull AppCompatTextView mPhoneTv,
      @NonNull RelativeLayout mUserName, @NonNull AppCompatTextView mUserNameTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.mAccount = mAccount;
    this.mAccountTv = mAccountTv;
    this.mActionBar = mActionBar;
    this.mChangePwd = mChangePwd;
    this.mEmail = mEmail;
    this.mEmailIvArrow = mEmailIvArrow;
    this.mEmailTv = mEmailTv;
    this.mHead = mHead;
    this.mHeadIv = mHeadIv;
    this.mOtherLogin = mOtherLogin;
    this.mOtherLoginTv = mOtherLoginTv;
    this.mPhone = mPhone;
    this.mPhoneIvArrow = mPhoneIvArrow;
    this.mPhoneTv = mPhoneTv;
    this.mUserName = mUserName;
    this.mUserNameTv = mUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the same instance exposed through ll.
    return rootView;
  }

  @NonNull
  public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater never adds the root itself; parent is used only to
    // build layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_setting, parent, false);
    if (attachToParent) {
      // The root is attached manually only on request, and a null parent with attachToParent true
      // would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySettingBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the block.
    int id;
    // The lookups run in field order and reassign id each time, so the error always names the
    // earliest missing view in that order.
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mAccount;
      // findViewById also matches rootView itself and any descendant; the result is cast to
      // RelativeLayout because of the variable type.
      RelativeLayout mAccount = rootView.findViewById(id);
      if (mAccount == null) {
        break missingId;
      }

      id = R.id.mAccountTv;
      AppCompatTextView mAccountTv = rootView.findViewById(id);
      if (mAccountTv == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      // The view with this ID must be a com.ixsavo.module_base.view.ActionBar. Any other type
      // throws ClassCastException here instead of being reported as missing.
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChangePwd;
      RelativeLayout mChangePwd = rootView.findViewById(id);
      if (mChangePwd == null) {
        break missingId;
      }

      id = R.id.mEmail;
      RelativeLayout mEmail = rootView.findViewById(id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mEmailIvArrow;
      // This ID must resolve to an ImageView or one of its subclasses; another view class causes a
      // ClassCastException at this assignment.
      ImageView mEmailIvArrow = rootView.findViewById(id);
      if (mEmailIvArrow == null) {
        break missingId;
      }

      id = R.id.mEmailTv;
      AppCompatTextView mEmailTv = rootView.findViewById(id);
      if (mEmailTv == null) {
        break missingId;
      }

      id = R.id.mHead;
      RelativeLayout mHead = rootView.findViewById(id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mHeadIv;
      AppCompatImageView mHeadIv = rootView.findViewById(id);
      if (mHeadIv == null) {
        break missingId;
      }

      id = R.id.mOtherLogin;
      RelativeLayout mOtherLogin = rootView.findViewById(id);
      if (mOtherLogin == null) {
        break missingId;
      }

      id = R.id.mOtherLoginTv;
      AppCompatTextView mOtherLoginTv = rootView.findViewById(id);
      if (mOtherLoginTv == null) {
        break missingId;
      }

      id = R.id.mPhone;
      RelativeLayout mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneIvArrow;
      ImageView mPhoneIvArrow = rootView.findViewById(id);
      if (mPhoneIvArrow == null) {
        break missingId;
      }

      id = R.id.mPhoneTv;
      AppCompatTextView mPhoneTv = rootView.findViewById(id);
      if (mPhoneTv == null) {
        break missingId;
      }

      id = R.id.mUserName;
      RelativeLayout mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      AppCompatTextView mUserNameTv = rootView.findViewById(id);
      if (mUserNameTv == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter and ll is passed as well; both refer to the
      // one root object, and the argument order matches the constructor.
      return new FragmentMySettingBinding((LinearLayout) rootView, ll, mAccount, mAccountTv,
          mActionBar, mChangePwd, mEmail, mEmailIvArrow, mEmailTv, mHead, mHeadIv, mOtherLogin,
          mOtherLoginTv, mPhone, mPhoneIvArrow, mPhoneTv, mUserName, mUserNameTv);
    }
    // Turns the ID captured at the failed lookup into its resource name so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
