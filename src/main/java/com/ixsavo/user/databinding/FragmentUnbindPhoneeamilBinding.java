/*
 * Holds typed references to the views of the fragment_unbind_phoneeamil layout, whose root is a
 * LinearLayout. inflate inflates the layout unattached, attaches it by hand when asked, and passes
 * the root to bind. bind looks up 11 child IDs in a fixed order and constructs the instance only
 * when every one of them is found. The first ID that is not found is reported in a
 * NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentUnbindPhoneeamilBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * A plain TextView in this layout, so it is read and set with TextView methods only.
   */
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

  /**
   * mSmsCode and mUserName are the two EditText fields, the only editable views in this binding.
   */
  @NonNull
  public final EditText mSmsCode;

  @NonNull
  public final EditText mUserName;

  @NonNull
  public final TextView tips;

  /**
   * Private, and only called by bind after each lookup has returned non-null.
   */
  private FragmentUnbindPhoneeamilBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout back, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView mActionBar, @NonNull TextView mBind,
      @NonNull AppCompatImageView mBindUserName, @NonNull AppCompatImageView mClear,
      @NonNull AppCompatImageView mPwdClear, @NonNull EditText mSmsCode,
      @NonNull EditText mUserName, @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mActionBar = mActionBar;
    this.mBind = mBind;
    this.mBindUserName = mBindUserName;
    this.mClear = mClear;
    this.mPwdClear = mPwdClear;
    this.mSmsCode = mSmsCode;
    this.mUserName = mUserName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnbindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnbindPhoneeamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the returned view is the layout root, not the parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.fragment_unbind_phoneeamil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnbindPhoneeamilBinding bind(@NonNull View rootView) {
    // Updated before each lookup. After a break it names the view that could not be found.
    int id;
    // A failed lookup breaks out of this block to the throw; a full pass with no breaks returns
    // the new binding.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants. A view with this ID but of another
      // class fails the cast with ClassCastException.
      FrameLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      TextView mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mBind;
      TextView mBind = rootView.findViewById(id);
      if (mBind == null) {
        break missingId;
      }

      id = R.id.mBindUserName;
      AppCompatImageView mBindUserName = rootView.findViewById(id);
      if (mBindUserName == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = rootView.findViewById(id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      AppCompatImageView mPwdClear = rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mSmsCode;
      EditText mSmsCode = rootView.findViewById(id);
      if (mSmsCode == null) {
        break missingId;
      }

      id = R.id.mUserName;
      EditText mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after all 11 lookups. With several IDs absent, the earliest in the
      // order above, starting from back, is the one reported.
      return new FragmentUnbindPhoneeamilBinding((LinearLayout) rootView, back, linearLayout3,
          linearLayout4, mActionBar, mBind, mBindUserName, mClear, mPwdClear, mSmsCode, mUserName,
          tips);
    }
    // getResourceName gives the package:id/entry form, for example a message ending in id/tips
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
