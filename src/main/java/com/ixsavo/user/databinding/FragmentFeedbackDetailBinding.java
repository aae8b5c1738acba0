/*
 * Binds the views of the fragment_feedback_detail layout, whose root is a LinearLayout, to typed
 * final fields. inflate creates the tree and passes its root to bind. bind needs four descendants,
 * checked in a fixed order. A missing one ends the checks and raises an exception naming its
 * resource.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.user.R;

public final class FragmentFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mSend;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private FragmentFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mContent, @NonNull RecyclerView mRecyclerView, @NonNull ImageView mSend,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    // All four child fields come from bind's lookups, so none is null after construction.
    this.rootView = rootView;
    this.mContent = mContent;
    this.mRecyclerView = mRecyclerView;
    this.mSend = mSend;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root and not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the message: if both mRecyclerView and mSend are absent, only
    // mRecyclerView is reported, since the block is left at the first failure.
    missingId: {
      id = R.id.mContent;
      EditText mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSend;
      ImageView mSend = rootView.findViewById(id);
      if (mSend == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new FragmentFeedbackDetailBinding((LinearLayout) rootView, mContent, mRecyclerView,
          mSend, mSmartRefreshLayout);
    }
    // The id is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
