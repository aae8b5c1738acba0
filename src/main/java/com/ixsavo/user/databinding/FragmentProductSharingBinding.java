/*
 * Binds a layout whose top element is a LinearLayout and exposes that root twice, as getRoot() and
 * as the field ll, together with a module_base ActionBar and four ConstraintLayout children.
 * inflate builds the tree from R.layout.fragment_product_sharing and passes it to bind. bind looks
 * up the five children in order and throws a NullPointerException naming the first id that is
 * absent.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentProductSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by id, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mChanpin;

  @NonNull
  public final ConstraintLayout mGongneng;

  @NonNull
  public final ConstraintLayout mMaintain;

  @NonNull
  public final ConstraintLayout mQuestion;

  private FragmentProductSharingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull ConstraintLayout mChanpin,
      @NonNull ConstraintLayout mGongneng, @NonNull ConstraintLayout mMaintain,
      @NonNull ConstraintLayout mQuestion) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mChanpin = mChanpin;
    this.mGongneng = mGongneng;
    this.mMaintain = mMaintain;
    this.mQuestion = mQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply without attaching; with attachToRoot true the
    // inflater would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_product_sharing, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      // id is updated before each lookup so that a break leaves it naming the missing view; if
      // mGongneng were absent, the message would name it, and mMaintain and mQuestion would not be
      // searched.
      id = R.id.mActionBar;
      ActionBar mActionBar = (ActionBar) rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mChanpin;
      ConstraintLayout mChanpin = (ConstraintLayout) rootView.findViewById(id);
      if (mChanpin == null) {
        break missingId;
      }

      id = R.id.mGongneng;
      ConstraintLayout mGongneng = (ConstraintLayout) rootView.findViewById(id);
      if (mGongneng == null) {
        break missingId;
      }

      id = R.id.mMaintain;
      ConstraintLayout mMaintain = (ConstraintLayout) rootView.findViewById(id);
      if (mMaintain == null) {
        break missingId;
      }

      id = R.id.mQuestion;
      ConstraintLayout mQuestion = (ConstraintLayout) rootView.findViewById(id);
      if (mQuestion == null) {
        break missingId;
      }

      return new FragmentProductSharingBinding((LinearLayout) rootView, ll, mActionBar, mChanpin,
          mGongneng, mMaintain, mQuestion);
    }
    // Resolves the numeric id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
