/*
 * Binds the activiity_welcome layout to typed fields. inflate builds the view tree unattached and
 * adds it to the parent only when asked. bind then finds the four required children by id and
 * throws as soon as one is absent. The root is cast to ConstraintLayout, so the layout's root must
 * be one.
 */
package com.priralio.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priralio.robot.R;

public final class ActiviityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jump;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView mDebugTv;

  @NonNull
  public final AppCompatTextView mTips;

  private ActiviityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView jump, @NonNull AppCompatImageView logo, @NonNull AppCompatTextView mDebugTv, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.jump = jump;
    this.logo = logo;
    this.mDebugTv = mDebugTv;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activiity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // jump, logo and mDebugTv are found but mTips is not, the exception reports mTips' resource
    // name.
    missingId: {
      id = R.id.jump;
      AppCompatTextView jump = rootView.findViewById(id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mDebugTv;
      AppCompatTextView mDebugTv = rootView.findViewById(id);
      if (mDebugTv == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = rootView.findViewById(id);
      if (mTips == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast throws ClassCastException
      // if the root is another view type.
      return new ActiviityWelcomeBinding((ConstraintLayout) rootView, jump, logo, mDebugTv, mTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
