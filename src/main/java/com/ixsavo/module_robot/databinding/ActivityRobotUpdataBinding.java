/*
 * Wraps the activity_robot_updata layout in an object that holds direct references to five views
 * found by id and to its LinearLayout root. inflate builds the view tree and hands it to bind,
 * which looks up each view in a fixed order and either returns the binding or throws on the first
 * view it cannot find.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRobotUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout mhead;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityRobotUpdataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatImageView mMore,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout mhead,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mMore = mMore;
    this.magicIndicator = magicIndicator;
    this.mhead = mhead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the view afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_robot_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotUpdataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so after a break id names the missing view; for
    // example, if mMore is absent, id holds R.id.mMore and the mBack already found is discarded.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = rootView.findViewById(id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mhead;
      LinearLayout mhead = rootView.findViewById(id);
      if (mhead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityRobotUpdataBinding((LinearLayout) rootView, mBack, mMore, magicIndicator,
          mhead, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
