/*
 * Binds the views of the fragment_feedback_choice layout to typed final fields. inflate builds the
 * view tree and hands its root to bind. bind looks up five child views by id in a fixed order and
 * reuses the root as ll. A binding is returned only when every lookup succeeds; otherwise the name
 * of the first missing id goes into the thrown exception.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFeedbackChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mFeedbackAppTv;

  @NonNull
  public final ConstraintLayout mOtherIv;

  @NonNull
  public final View view;

  private FragmentFeedbackChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull View line,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull ConstraintLayout mFeedbackAppTv, @NonNull ConstraintLayout mOtherIv,
      @NonNull View view) {
    // Fields are filled once here and never reassigned, so a binding always points at one view
    // tree.
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.line = line;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mFeedbackAppTv = mFeedbackAppTv;
    this.mOtherIv = mOtherIv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false keeps the returned view as the layout root; a
    // true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_feedback_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run appCompatTextView2, line, mActionBar, mFeedbackAppTv, mOtherIv, view; if line is
    // missing, id is R.id.line when the block is left.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // ll is the root itself, cast without a lookup, so it is never reported as a missing id.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mFeedbackAppTv;
      ConstraintLayout mFeedbackAppTv = rootView.findViewById(id);
      if (mFeedbackAppTv == null) {
        break missingId;
      }

      id = R.id.mOtherIv;
      ConstraintLayout mOtherIv = rootView.findViewById(id);
      if (mOtherIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here, after all lookups have passed.
      return new FragmentFeedbackChoiceBinding((ConstraintLayout) rootView, appCompatTextView2, line,
          ll, mActionBar, mFeedbackAppTv, mOtherIv, view);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
