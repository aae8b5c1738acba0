/*
 * Binds the fragment_logout_reason layout, whose LinearLayout root holds an ActionBar, text views,
 * a CheckBox, an EditText and a RecyclerView. Either inflate overload inflates the layout without
 * attaching it during inflation and passes the root to bind. bind resolves the children one by one
 * in a fixed order and tracks the current id, so the first absent view can be named in the thrown
 * NullPointerException. Once an instance is constructed, every public field refers to a view in
 * the root's tree, and ll is the root itself.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentLogoutReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mLogoutUserId;

  /**
   * Typed as the platform TextView while the other text fields use AppCompatTextView; findViewById
   * assigns its result through a generic cast, so any TextView subclass with this id binds here.
   */
  @NonNull
  public final TextView mOther;

  @NonNull
  public final CheckBox mOtherCb;

  @NonNull
  public final EditText mOtherTv;

  /**
   * Only the reference is bound here; no adapter or layout manager is set, and the list shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mSureRemove;

  private FragmentLogoutReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull AppCompatTextView mLogoutUserId,
      @NonNull TextView mOther, @NonNull CheckBox mOtherCb, @NonNull EditText mOtherTv,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mSureRemove) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mLogoutUserId = mLogoutUserId;
    this.mOther = mOther;
    this.mOtherCb = mOtherCb;
    this.mOtherTv = mOtherTv;
    this.mRecyclerView = mRecyclerView;
    this.mSureRemove = mSureRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is rewritten before each lookup, so after a break it names the view that was not found.
    // For example, if mOtherCb is absent, the message names id/mOtherCb, and the later mOtherTv,
    // mRecyclerView and mSureRemove lookups never run.
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mLogoutUserId;
      AppCompatTextView mLogoutUserId = rootView.findViewById(id);
      if (mLogoutUserId == null) {
        break missingId;
      }

      id = R.id.mOther;
      TextView mOther = rootView.findViewById(id);
      if (mOther == null) {
        break missingId;
      }

      id = R.id.mOtherCb;
      CheckBox mOtherCb = rootView.findViewById(id);
      if (mOtherCb == null) {
        break missingId;
      }

      id = R.id.mOtherTv;
      EditText mOtherTv = rootView.findViewById(id);
      if (mOtherTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSureRemove;
      AppCompatTextView mSureRemove = rootView.findViewById(id);
      if (mSureRemove == null) {
        break missingId;
      }

      return new FragmentLogoutReasonBinding((LinearLayout) rootView, ll, mActionBar,
          mLogoutUserId, mOther, mOtherCb, mOtherTv, mRecyclerView, mSureRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
