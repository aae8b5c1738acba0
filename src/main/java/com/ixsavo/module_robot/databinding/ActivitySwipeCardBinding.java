/*
 * Binds the activity_swipe_card layout: its RelativeLayout root is exposed both through getRoot
 * and as activitySwipeCard, alongside a Button and a RecyclerView found by id. inflate hands the
 * new tree to bind, which throws on the first view it cannot find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ActivitySwipeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySwipeCard;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RecyclerView rv;

  private ActivitySwipeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySwipeCard, @NonNull Button btnRefresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.activitySwipeCard = activitySwipeCard;
    this.btnRefresh = btnRefresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only afterwards, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is activitySwipeCard, so it needs no lookup and records no id; the cast
      // fails if the root is not a RelativeLayout.
      RelativeLayout activitySwipeCard = (RelativeLayout) rootView;

      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ActivitySwipeCardBinding((RelativeLayout) rootView, activitySwipeCard, btnRefresh,
          rv);
    }
    // Reached only through a break, when id holds either R.id.btnRefresh or R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
