/*
 * Binds the views of the fragment_feedback_list layout to typed final fields. inflate creates the
 * tree and passes its root to bind. bind reuses the LinearLayout root as ll, then looks up seven
 * descendants by id in a fixed order. It builds the binding only when all seven are found;
 * otherwise it throws with the resource name of the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final LinearLayout mEmpty;

  @NonNull
  public final AppCompatImageView mNoData;

  @NonNull
  public final AppCompatTextView mNoDataMsg;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Filled from the id sticky_layout; the field name differs from the id's spelling.
   */
  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final View view1;

  private FragmentFeedbackListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ActionBar mActionBar, @NonNull LinearLayout mEmpty,
      @NonNull AppCompatImageView mNoData, @NonNull AppCompatTextView mNoDataMsg,
      @NonNull RecyclerView mRecyclerView, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull View view1) {
    // Each field is set once; the binding keeps these references for its whole life.
    this.rootView = rootView;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mEmpty = mEmpty;
    this.mNoData = mNoData;
    this.mNoDataMsg = mNoDataMsg;
    this.mRecyclerView = mRecyclerView;
    this.stickyLayout = stickyLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed through, so the result is always this layout's root; attaching
    // happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a LinearLayout fails with
      // ClassCastException before any lookup.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      LinearLayout mEmpty = rootView.findViewById(id);
      if (mEmpty == null) {
        break missingId;
      }

      id = R.id.mNoData;
      AppCompatImageView mNoData = rootView.findViewById(id);
      if (mNoData == null) {
        break missingId;
      }

      id = R.id.mNoDataMsg;
      AppCompatTextView mNoDataMsg = rootView.findViewById(id);
      if (mNoDataMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The lookup uses the id sticky_layout, so that name is what a failure reports.
      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; ll and the first argument are the same
      // root.
      return new FragmentFeedbackListBinding((LinearLayout) rootView, ll, mActionBar, mEmpty,
          mNoData, mNoDataMsg, mRecyclerView, stickyLayout, view1);
    }
    // The label break leaves id at the lookup that returned null, for example R.id.mEmpty when the
    // action bar is found but mEmpty is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
