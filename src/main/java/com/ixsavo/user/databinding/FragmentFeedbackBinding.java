/*
 * Binds the views of the fragment_feedback layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate method,
 * which passes the new root on to bind. A caller can also hand an already inflated root straight
 * to bind. bind fetches twelve child views by id in a fixed order and reuses the root itself as
 * ll. It builds the binding only after every lookup has succeeded; otherwise it throws, naming the
 * first id it could not find.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accout;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText content;

  @NonNull
  public final ConstraintLayout editTextLl;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Not found by id: bind stores the root itself here, so ll and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView okk;

  @NonNull
  public final EditText topic;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so each instance comes from bind, after every field has been
   * checked non-null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accout, @NonNull ConstraintLayout cons1,
      @NonNull EditText contact, @NonNull EditText content,
      @NonNull ConstraintLayout editTextLl, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
      @NonNull AppCompatTextView okk, @NonNull EditText topic, @NonNull AppCompatTextView tv1,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.accout = accout;
    this.cons1 = cons1;
    this.contact = contact;
    this.content = content;
    this.editTextLl = editTextLl;
    this.linearLayout5 = linearLayout5;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.okk = okk;
    this.topic = topic;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held at false so inflate returns the layout's own root rather than the
    // parent; attaching, when asked for, is done by hand below. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so bind sees the same root either
    // way.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing one. For example,
    // if accout and cons1 are found but contact is not, id is R.id.contact and later ids are never
    // checked.
    missingId: {
      id = R.id.accout;
      AppCompatTextView accout = rootView.findViewById(id);
      if (accout == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = rootView.findViewById(id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTextLl;
      ConstraintLayout editTextLl = rootView.findViewById(id);
      if (editTextLl == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The root is cast here with no lookup; a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.okk;
      AppCompatTextView okk = rootView.findViewById(id);
      if (okk == null) {
        break missingId;
      }

      id = R.id.topic;
      EditText topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, accout, cons1, contact,
          content, editTextLl, linearLayout5, ll, mActionBar, okk, topic, tv1, view1, view2);
    }
    // Converts the numeric id to its resource name for the message; the block label and this local
    // share a name but sit in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
