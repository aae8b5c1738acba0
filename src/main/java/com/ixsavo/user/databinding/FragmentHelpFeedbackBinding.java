/*
 * Binds the views of the fragment_help_feedback layout to typed fields. inflate creates the
 * hierarchy, optionally attaches it to a parent, and passes the root to bind. bind casts the root
 * to ConstraintLayout, stores it as both the root and the ll field, then looks up eight required
 * descendant views in a fixed order. The first id with no matching view ends the lookups and is
 * named in a NullPointerException, so every field of a built binding is non-null.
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

public final class FragmentHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mEmail;

  @NonNull
  public final AppCompatTextView mEmailTv;

  @NonNull
  public final AppCompatTextView mFeedbackPhone;

  @NonNull
  public final ConstraintLayout mOpinion;

  @NonNull
  public final ConstraintLayout mPhone;

  @NonNull
  public final ConstraintLayout mQuestion;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View view2;

  private FragmentHelpFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull ConstraintLayout mEmail, @NonNull AppCompatTextView mEmailTv,
      @NonNull AppCompatTextView mFeedbackPhone, @NonNull ConstraintLayout mOpinion,
      @NonNull ConstraintLayout mPhone, @NonNull ConstraintLayout mQuestion, @NonNull View view2) {
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEmail = mEmail;
    this.mEmailTv = mEmailTv;
    this.mFeedbackPhone = mFeedbackPhone;
    this.mOpinion = mOpinion;
    this.mPhone = mPhone;
    this.mQuestion = mQuestion;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Passing true would return the
    // parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_help_feedback, parent, false);
    // This path needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and no id is reported.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEmail;
      ConstraintLayout mEmail = rootView.findViewById(id);
      if (mEmail == null) {
        break missingId;
      }

      id = R.id.mEmailTv;
      AppCompatTextView mEmailTv = rootView.findViewById(id);
      if (mEmailTv == null) {
        break missingId;
      }

      id = R.id.mFeedbackPhone;
      AppCompatTextView mFeedbackPhone = rootView.findViewById(id);
      if (mFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.mOpinion;
      ConstraintLayout mOpinion = rootView.findViewById(id);
      if (mOpinion == null) {
        break missingId;
      }

      id = R.id.mPhone;
      ConstraintLayout mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mQuestion;
      ConstraintLayout mQuestion = rootView.findViewById(id);
      if (mQuestion == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call means all eight ids were found.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, and ll receives the earlier cast of the
      // same view.
      return new FragmentHelpFeedbackBinding((ConstraintLayout) rootView, ll, mActionBar, mEmail,
          mEmailTv, mFeedbackPhone, mOpinion, mPhone, mQuestion, view2);
    }
    // id holds the constant of the lookup that broke out, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
