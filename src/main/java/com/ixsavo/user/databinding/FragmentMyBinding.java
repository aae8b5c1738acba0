/*
 * Gives typed access to the views of the fragment_my layout. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up nine required descendants by ID and hands them,
 * together with the root, to the private constructor. A binding exists only once every lookup has
 * succeeded, and its fields are final, so the references never change afterwards. Callers can
 * inflate a new tree here or pass an already inflated tree to bind; both paths end in the same
 * checks.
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

import com.ixsavo.user.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mAboutUs;

  @NonNull
  public final AppCompatImageView mHead;

  @NonNull
  public final ConstraintLayout mHeadCc;

  @NonNull
  public final ConstraintLayout mHelp;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mPhone;

  @NonNull
  public final ConstraintLayout mProductSharing;

  @NonNull
  public final ConstraintLayout mRobotShare;

  @NonNull
  public final ConstraintLayout mSetting;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * found non-null.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mAboutUs,
      @NonNull AppCompatImageView mHead, @NonNull ConstraintLayout mHeadCc,
      @NonNull ConstraintLayout mHelp, @NonNull AppCompatTextView mName,
      @NonNull AppCompatTextView mPhone, @NonNull ConstraintLayout mProductSharing,
      @NonNull ConstraintLayout mRobotShare, @NonNull ConstraintLayout mSetting) {
    this.rootView = rootView;
    this.mAboutUs = mAboutUs;
    this.mHead = mHead;
    this.mHeadCc = mHeadCc;
    this.mHelp = mHelp;
    this.mName = mName;
    this.mPhone = mPhone;
    this.mProductSharing = mProductSharing;
    this.mRobotShare = mRobotShare;
    this.mSetting = mSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching happens through addView below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the block.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; if
    // both mHead and mHelp were absent, the chain stops at mHead and only that one is named.
    missingId: {
      id = R.id.mAboutUs;
      // findViewById searches rootView and all its descendants; the result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      ConstraintLayout mAboutUs = rootView.findViewById(id);
      if (mAboutUs == null) {
        break missingId;
      }

      id = R.id.mHead;
      AppCompatImageView mHead = rootView.findViewById(id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mHeadCc;
      ConstraintLayout mHeadCc = rootView.findViewById(id);
      if (mHeadCc == null) {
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

      id = R.id.mProductSharing;
      ConstraintLayout mProductSharing = rootView.findViewById(id);
      if (mProductSharing == null) {
        break missingId;
      }

      id = R.id.mRobotShare;
      ConstraintLayout mRobotShare = rootView.findViewById(id);
      if (mRobotShare == null) {
        break missingId;
      }

      id = R.id.mSetting;
      ConstraintLayout mSetting = rootView.findViewById(id);
      if (mSetting == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new FragmentMyBinding((ConstraintLayout) rootView, mAboutUs, mHead, mHeadCc, mHelp,
          mName, mPhone, mProductSharing, mRobotShare, mSetting);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
