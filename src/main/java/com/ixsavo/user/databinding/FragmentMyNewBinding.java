/*
 * Gives typed access to the fourteen required views of the fragment_my_new layout, plus its
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, and bind is
 * also the entry point for a tree inflated elsewhere. bind checks the views one by one in a fixed
 * order, stops at the first one it cannot find, and builds the binding only when all of them are
 * present. The view fields mix ConstraintLayout, LinearLayout and AppCompat image and text views,
 * and each ID must resolve to exactly its declared class. All fields are final and set once in the
 * private constructor.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class FragmentMyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mAboutUs;

  @NonNull
  public final LinearLayout mFunLl;

  @NonNull
  public final AppCompatImageView mHead;

  @NonNull
  public final ConstraintLayout mHeadLl;

  @NonNull
  public final ConstraintLayout mHelp;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mPhone;

  @NonNull
  public final ConstraintLayout mProduct;

  @NonNull
  public final LinearLayout mProductSharing;

  @NonNull
  public final LinearLayout mRobotUpLoad;

  @NonNull
  public final AppCompatImageView mRobotUpLoadImage;

  @NonNull
  public final ConstraintLayout mSetting;

  @NonNull
  public final LinearLayout mSharedManagementlll;

  @NonNull
  public final LinearLayout mVoiceControl;

  /**
   * Reachable only from bind, so every reference stored here has already passed its null check.
   */
  private FragmentMyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mAboutUs, @NonNull LinearLayout mFunLl,
      @NonNull AppCompatImageView mHead, @NonNull ConstraintLayout mHeadLl,
      @NonNull ConstraintLayout mHelp, @NonNull AppCompatTextView mName,
      @NonNull AppCompatTextView mPhone, @NonNull ConstraintLayout mProduct,
      @NonNull LinearLayout mProductSharing, @NonNull LinearLayout mRobotUpLoad,
      @NonNull AppCompatImageView mRobotUpLoadImage, @NonNull ConstraintLayout mSetting,
      @NonNull LinearLayout mSharedManagementlll, @NonNull LinearLayout mVoiceControl) {
    this.rootView = rootView;
    this.mAboutUs = mAboutUs;
    this.mFunLl = mFunLl;
    this.mHead = mHead;
    this.mHeadLl = mHeadLl;
    this.mHelp = mHelp;
    this.mName = mName;
    this.mPhone = mPhone;
    this.mProduct = mProduct;
    this.mProductSharing = mProductSharing;
    this.mRobotUpLoad = mRobotUpLoad;
    this.mRobotUpLoadImage = mRobotUpLoadImage;
    this.mSetting = mSetting;
    this.mSharedManagementlll = mSharedManagementlll;
    this.mVoiceControl = mVoiceControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; the explicit addView
    // below does the attaching, and it needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the block.
    int id;
    // Each break skips the constructor call and lands on the throw after the block, with id still
    // set to the ID whose lookup returned null.
    missingId: {
      id = R.id.mAboutUs;
      ConstraintLayout mAboutUs = rootView.findViewById(id);
      if (mAboutUs == null) {
        break missingId;
      }

      id = R.id.mFunLl;
      // The lookup infers LinearLayout from the variable, so if the layout puts another view class
      // under mFunLl, a ClassCastException is thrown here rather than a missing-view error.
      LinearLayout mFunLl = rootView.findViewById(id);
      if (mFunLl == null) {
        break missingId;
      }

      id = R.id.mHead;
      AppCompatImageView mHead = rootView.findViewById(id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mHeadLl;
      ConstraintLayout mHeadLl = rootView.findViewById(id);
      if (mHeadLl == null) {
        break missingId;
      }

      id = R.id.mHelp;
      ConstraintLayout mHelp = rootView.findViewById(id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPhone;
      AppCompatTextView mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mProduct;
      ConstraintLayout mProduct = rootView.findViewById(id);
      if (mProduct == null) {
        break missingId;
      }

      id = R.id.mProductSharing;
      // mProductSharing must be a LinearLayout in this layout; the variable type fixes the class
      // the lookup is cast to.
      LinearLayout mProductSharing = rootView.findViewById(id);
      if (mProductSharing == null) {
        break missingId;
      }

      id = R.id.mRobotUpLoad;
      LinearLayout mRobotUpLoad = rootView.findViewById(id);
      if (mRobotUpLoad == null) {
        break missingId;
      }

      id = R.id.mRobotUpLoadImage;
      AppCompatImageView mRobotUpLoadImage = rootView.findViewById(id);
      if (mRobotUpLoadImage == null) {
        break missingId;
      }

      id = R.id.mSetting;
      ConstraintLayout mSetting = rootView.findViewById(id);
      if (mSetting == null) {
        break missingId;
      }

      id = R.id.mSharedManagementlll;
      LinearLayout mSharedManagementlll = rootView.findViewById(id);
      if (mSharedManagementlll == null) {
        break missingId;
      }

      id = R.id.mVoiceControl;
      LinearLayout mVoiceControl = rootView.findViewById(id);
      if (mVoiceControl == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the root is cast
      // to ConstraintLayout and fails with ClassCastException if the layout root is any other
      // class.
      return new FragmentMyNewBinding((ConstraintLayout) rootView, mAboutUs, mFunLl, mHead, mHeadLl,
          mHelp, mName, mPhone, mProduct, mProductSharing, mRobotUpLoad, mRobotUpLoadImage, mSetting,
          mSharedManagementlll, mVoiceControl);
    }
    // Builds the error text from the resource name of the failing ID, for example the name ending
    // in id/mVoiceControl when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
