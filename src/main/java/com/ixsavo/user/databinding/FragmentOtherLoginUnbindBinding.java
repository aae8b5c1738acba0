/*
 * Gives typed access to the twelve required child views of the fragment_other_login_unbind layout,
 * along with its ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which can also be called directly on an existing tree. bind looks up the children in a fixed
 * order. Partway through it takes the root itself as ll, and it builds the binding only if every
 * lookup succeeds. The first lookup that fails ends the process with a NullPointerException naming
 * that ID. Some fields are plain View, so those IDs accept any view class.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentOtherLoginUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mQQBindTv;

  @NonNull
  public final AppCompatImageView mQQSwitchIv;

  @NonNull
  public final AppCompatTextView mWXBindTv;

  @NonNull
  public final AppCompatImageView mWXSwitchIv;

  @NonNull
  public final AppCompatImageView qqIv;

  /**
   * Typed as plain View, so the lookup for this ID never fails a cast; only its absence matters.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  private FragmentOtherLoginUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mQQBindTv,
      @NonNull AppCompatImageView mQQSwitchIv, @NonNull AppCompatTextView mWXBindTv,
      @NonNull AppCompatImageView mWXSwitchIv, @NonNull AppCompatImageView qqIv, @NonNull View view,
      @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView3 = appCompatTextView3;
    this.constraintLayout3 = constraintLayout3;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mQQBindTv = mQQBindTv;
    this.mQQSwitchIv = mQQSwitchIv;
    this.mWXBindTv = mWXBindTv;
    this.mWXSwitchIv = mWXSwitchIv;
    this.qqIv = qqIv;
    this.view = view;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherLoginUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherLoginUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout parameters, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_other_login_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherLoginUnbindBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the block.
    int id;
    // id tracks the current lookup, so the code after the block knows which ID caused the break.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The root cast happens only after the first three lookups, so a missing appCompatImageView
      // is reported before a root type mismatch would surface as ClassCastException.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mQQBindTv;
      AppCompatTextView mQQBindTv = rootView.findViewById(id);
      if (mQQBindTv == null) {
        break missingId;
      }

      id = R.id.mQQSwitchIv;
      AppCompatImageView mQQSwitchIv = rootView.findViewById(id);
      if (mQQSwitchIv == null) {
        break missingId;
      }

      id = R.id.mWXBindTv;
      AppCompatTextView mWXBindTv = rootView.findViewById(id);
      if (mWXBindTv == null) {
        break missingId;
      }

      id = R.id.mWXSwitchIv;
      AppCompatImageView mWXSwitchIv = rootView.findViewById(id);
      if (mWXSwitchIv == null) {
        break missingId;
      }

      id = R.id.qqIv;
      AppCompatImageView qqIv = rootView.findViewById(id);
      if (qqIv == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById with a View target needs no cast, so any view class registered under this ID
      // is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Both rootView and ll are passed and refer to the same root; the arguments follow the
      // constructor's parameter order.
      return new FragmentOtherLoginUnbindBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView3, constraintLayout3, ll, mActionBar, mQQBindTv, mQQSwitchIv, mWXBindTv,
          mWXSwitchIv, qqIv, view, view5);
    }
    // The ID still held from the failed lookup is resolved to its resource name and placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
