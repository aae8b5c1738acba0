/*
 * Gives typed access to fourteen views of a ConstraintLayout-rooted layout, among them two
 * EditText fields, several ImageViews and LinearLayouts, two plain divider Views and four
 * TextViews. inflate builds the tree from R.layout.fragment_register and passes the root to bind.
 * bind fetches each id in a fixed order and either builds the binding with every field non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

/**
 * 注册界面
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top element must have that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  /**
   * Typed as TextView, unlike the module_base ActionBar held by other bindings of the same id
   * name; the cast in bind needs the element to be a TextView or a subclass.
   */
  @NonNull
  public final TextView mActionBar;

  @NonNull
  public final ImageView mAgainEye;

  @NonNull
  public final ImageView mEye;

  /**
   * Declared as TextView, so the cast in bind also accepts a Button element, because Button
   * extends TextView.
   */
  @NonNull
  public final TextView mNext;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final EditText mPwdAgain;

  @NonNull
  public final ImageView mPwdAgainClear;

  @NonNull
  public final LinearLayout mPwdAgainLl;

  /**
   * Plain View with no cast in bind, so any element type under this id is accepted; mPwdline is
   * handled the same way.
   */
  @NonNull
  public final View mPwdAgainline;

  @NonNull
  public final ImageView mPwdClear;

  @NonNull
  public final LinearLayout mPwdEditLl;

  @NonNull
  public final View mPwdline;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull TextView mActionBar, @NonNull ImageView mAgainEye, @NonNull ImageView mEye,
      @NonNull TextView mNext, @NonNull EditText mPwd, @NonNull EditText mPwdAgain,
      @NonNull ImageView mPwdAgainClear, @NonNull LinearLayout mPwdAgainLl,
      @NonNull View mPwdAgainline, @NonNull ImageView mPwdClear, @NonNull LinearLayout mPwdEditLl,
      @NonNull View mPwdline, @NonNull TextView tips) {
    this.rootView = rootView;
    this.back = back;
    this.mActionBar = mActionBar;
    this.mAgainEye = mAgainEye;
    this.mEye = mEye;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdAgain = mPwdAgain;
    this.mPwdAgainClear = mPwdAgainClear;
    this.mPwdAgainLl = mPwdAgainLl;
    this.mPwdAgainline = mPwdAgainline;
    this.mPwdClear = mPwdClear;
    this.mPwdEditLl = mPwdEditLl;
    this.mPwdline = mPwdline;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the tree stays detached and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot stays false so that inflate returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was not found.
    int id;
    // Any null lookup breaks to the throw; only when all fourteen views are found does the return
    // inside run.
    missingId: {
      // The order here decides which id is reported: with both mEye and tips absent, only mEye is
      // named and tips is never looked up.
      id = R.id.back;
      FrameLayout back = (FrameLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mActionBar;
      TextView mActionBar = (TextView) rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mAgainEye;
      ImageView mAgainEye = (ImageView) rootView.findViewById(id);
      if (mAgainEye == null) {
        break missingId;
      }

      id = R.id.mEye;
      ImageView mEye = (ImageView) rootView.findViewById(id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mNext;
      TextView mNext = (TextView) rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPwd;
      EditText mPwd = (EditText) rootView.findViewById(id);
      if (mPwd == null) {
        break missingId;
      }

      id = R.id.mPwdAgain;
      EditText mPwdAgain = (EditText) rootView.findViewById(id);
      if (mPwdAgain == null) {
        break missingId;
      }

      id = R.id.mPwdAgainClear;
      ImageView mPwdAgainClear = (ImageView) rootView.findViewById(id);
      if (mPwdAgainClear == null) {
        break missingId;
      }

      id = R.id.mPwdAgainLl;
      LinearLayout mPwdAgainLl = (LinearLayout) rootView.findViewById(id);
      if (mPwdAgainLl == null) {
        break missingId;
      }

      id = R.id.mPwdAgainline;
      View mPwdAgainline = rootView.findViewById(id);
      if (mPwdAgainline == null) {
        break missingId;
      }

      id = R.id.mPwdClear;
      ImageView mPwdClear = (ImageView) rootView.findViewById(id);
      if (mPwdClear == null) {
        break missingId;
      }

      id = R.id.mPwdEditLl;
      LinearLayout mPwdEditLl = (LinearLayout) rootView.findViewById(id);
      if (mPwdEditLl == null) {
        break missingId;
      }

      id = R.id.mPwdline;
      View mPwdline = rootView.findViewById(id);
      if (mPwdline == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only now, so a root of another type fails with ClassCastException after
      // all ids were found.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, back, mActionBar, mAgainEye,
          mEye, mNext, mPwd, mPwdAgain, mPwdAgainClear, mPwdAgainLl, mPwdAgainline, mPwdClear,
          mPwdEditLl, mPwdline, tips);
    }
    // Turns the numeric id into a package:id/entry name so the failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
