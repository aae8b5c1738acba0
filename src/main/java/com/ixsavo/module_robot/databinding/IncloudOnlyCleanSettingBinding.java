/*
 * Gives typed, non-null references to the root LinearLayout and twenty-two child views of
 * incloud_only_clean_setting: eleven text views, eight image views and three ConstraintLayout
 * groups. inflate builds the layout detached, attaches it on request, and passes the root to bind.
 * bind looks up the twenty-two ids one by one and stops at the first missing one, throwing an
 * exception with its resource name. Otherwise it builds the binding and also exposes the root a
 * second time as onlySetting.
 */
package com.ixsavo.module_robot.databinding;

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

import com.ixsavo.module_robot.R;

/**
 * A view binding class for the layout "@layout/incloud_only_clean_setting".
 */
public final class IncloudOnlyCleanSettingBinding implements ViewBinding {
  /**
   * Same object as onlySetting. bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * mCleaningTimes, mMopHumidityCons and mSuctionCons are the three ConstraintLayout fields; each
   * is looked up and required like the rest.
   */
  @NonNull
  public final ConstraintLayout mCleaningTimes;

  /**
   * Found by the id mCleaningTimes_1; the field name drops the underscore, as do the other
   * numbered image fields.
   */
  @NonNull
  public final AppCompatImageView mCleaningTimes1;

  @NonNull
  public final AppCompatImageView mCleaningTimes2;

  @NonNull
  public final AppCompatTextView mCleaningTimes2Tv;

  @NonNull
  public final AppCompatTextView mCleaningTimesTv;

  /**
   * mMopHumidity is a text view, while mMopHumidity1 to 3 are image views, each with a matching
   * ...Tv text field; the mSuction fields follow the same image-plus-Tv pattern.
   */
  @NonNull
  public final AppCompatTextView mMopHumidity;

  @NonNull
  public final AppCompatImageView mMopHumidity1;

  @NonNull
  public final AppCompatTextView mMopHumidity1Tv;

  @NonNull
  public final AppCompatImageView mMopHumidity2;

  @NonNull
  public final AppCompatTextView mMopHumidity2Tv;

  @NonNull
  public final AppCompatImageView mMopHumidity3;

  @NonNull
  public final AppCompatTextView mMopHumidity3Tv;

  @NonNull
  public final ConstraintLayout mMopHumidityCons;

  @NonNull
  public final AppCompatImageView mSuction1;

  @NonNull
  public final AppCompatTextView mSuction1Tv;

  @NonNull
  public final AppCompatImageView mSuction2;

  @NonNull
  public final AppCompatTextView mSuction2Tv;

  @NonNull
  public final AppCompatImageView mSuction3;

  @NonNull
  public final AppCompatTextView mSuction3Tv;

  @NonNull
  public final ConstraintLayout mSuctionCons;

  /**
   * Not looked up by id: bind assigns the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout onlySetting;

  /**
   * Private; instances come only from bind, after all twenty-two lookups have succeeded.
   */
  private IncloudOnlyCleanSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull ConstraintLayout mCleaningTimes, @NonNull AppCompatImageView mCleaningTimes1,
      @NonNull AppCompatImageView mCleaningTimes2, @NonNull AppCompatTextView mCleaningTimes2Tv,
      @NonNull AppCompatTextView mCleaningTimesTv, @NonNull AppCompatTextView mMopHumidity,
      @NonNull AppCompatImageView mMopHumidity1, @NonNull AppCompatTextView mMopHumidity1Tv,
      @NonNull AppCompatImageView mMopHumidity2, @NonNull AppCompatTextView mMopHumidity2Tv,
      @NonNull AppCompatImageView mMopHumidity3, @NonNull AppCompatTextView mMopHumidity3Tv,
      @NonNull ConstraintLayout mMopHumidityCons, @NonNull AppCompatImageView mSuction1,
      @NonNull AppCompatTextView mSuction1Tv, @NonNull AppCompatImageView mSuction2,
      @NonNull AppCompatTextView mSuction2Tv, @NonNull AppCompatImageView mSuction3,
      @NonNull AppCompatTextView mSuction3Tv, @NonNull ConstraintLayout mSuctionCons,
      @NonNull LinearLayout onlySetting) {
    this.rootView = rootView;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView9 = appCompatTextView9;
    this.mCleaningTimes = mCleaningTimes;
    this.mCleaningTimes1 = mCleaningTimes1;
    this.mCleaningTimes2 = mCleaningTimes2;
    this.mCleaningTimes2Tv = mCleaningTimes2Tv;
    this.mCleaningTimesTv = mCleaningTimesTv;
    this.mMopHumidity = mMopHumidity;
    this.mMopHumidity1 = mMopHumidity1;
    this.mMopHumidity1Tv = mMopHumidity1Tv;
    this.mMopHumidity2 = mMopHumidity2;
    this.mMopHumidity2Tv = mMopHumidity2Tv;
    this.mMopHumidity3 = mMopHumidity3;
    this.mMopHumidity3Tv = mMopHumidity3Tv;
    this.mMopHumidityCons = mMopHumidityCons;
    this.mSuction1 = mSuction1;
    this.mSuction1Tv = mSuction1Tv;
    this.mSuction2 = mSuction2;
    this.mSuction2Tv = mSuction2Tv;
    this.mSuction3 = mSuction3;
    this.mSuction3Tv = mSuction3Tv;
    this.mSuctionCons = mSuctionCons;
    this.onlySetting = onlySetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncloudOnlyCleanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncloudOnlyCleanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view separately, so root is the layout's top view, not the
    // parent that inflate would return for true.
    View root = inflater.inflate(R.layout.incloud_only_clean_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncloudOnlyCleanSettingBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the id of the failed lookup.
    int id;
    // Any break skips construction and drops to the error lines after the block.
    missingId: {
      // Lookups follow the field names compared as strings, which is why appCompatTextView10 comes
      // before appCompatTextView9. When several views are missing, only the first in this order is
      // reported.
      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = rootView.findViewById(id);
      if (appCompatTextView10 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = rootView.findViewById(id);
      if (appCompatTextView9 == null) {
        break missingId;
      }
      id = R.id.mCleaningTimes;
      ConstraintLayout mCleaningTimes = rootView.findViewById(id);
      if (mCleaningTimes == null) {
        break missingId;
      }
      // Underscored ids such as mCleaningTimes_1 fill fields without the underscore, for example
      // mCleaningTimes1.
      id = R.id.mCleaningTimes_1;
      AppCompatImageView mCleaningTimes1 = rootView.findViewById(id);
      if (mCleaningTimes1 == null) {
        break missingId;
      }
      id = R.id.mCleaningTimes_2;
      AppCompatImageView mCleaningTimes2 = rootView.findViewById(id);
      if (mCleaningTimes2 == null) {
        break missingId;
      }
      id = R.id.mCleaningTimes2Tv;
      AppCompatTextView mCleaningTimes2Tv = rootView.findViewById(id);
      if (mCleaningTimes2Tv == null) {
        break missingId;
      }
      id = R.id.mCleaningTimesTv;
      AppCompatTextView mCleaningTimesTv = rootView.findViewById(id);
      if (mCleaningTimesTv == null) {
        break missingId;
      }
      id = R.id.mMopHumidity;
      AppCompatTextView mMopHumidity = rootView.findViewById(id);
      if (mMopHumidity == null) {
        break missingId;
      }
      id = R.id.mMopHumidity_1;
      AppCompatImageView mMopHumidity1 = rootView.findViewById(id);
      if (mMopHumidity1 == null) {
        break missingId;
      }
      // mMopHumidity1Tv has no underscore, so its id and field name are the same.
      id = R.id.mMopHumidity1Tv;
      AppCompatTextView mMopHumidity1Tv = rootView.findViewById(id);
      if (mMopHumidity1Tv == null) {
        break missingId;
      }
      id = R.id.mMopHumidity_2;
      AppCompatImageView mMopHumidity2 = rootView.findViewById(id);
      if (mMopHumidity2 == null) {
        break missingId;
      }
      id = R.id.mMopHumidity2Tv;
      AppCompatTextView mMopHumidity2Tv = rootView.findViewById(id);
      if (mMopHumidity2Tv == null) {
        break missingId;
      }
      id = R.id.mMopHumidity_3;
      AppCompatImageView mMopHumidity3 = rootView.findViewById(id);
      if (mMopHumidity3 == null) {
        break missingId;
      }
      id = R.id.mMopHumidity3Tv;
      AppCompatTextView mMopHumidity3Tv = rootView.findViewById(id);
      if (mMopHumidity3Tv == null) {
        break missingId;
      }
      id = R.id.mMopHumidityCons;
      ConstraintLayout mMopHumidityCons = rootView.findViewById(id);
      if (mMopHumidityCons == null) {
        break missingId;
      }
      id = R.id.mSuction_1;
      AppCompatImageView mSuction1 = rootView.findViewById(id);
      if (mSuction1 == null) {
        break missingId;
      }
      id = R.id.mSuction1Tv;
      AppCompatTextView mSuction1Tv = rootView.findViewById(id);
      if (mSuction1Tv == null) {
        break missingId;
      }
      id = R.id.mSuction_2;
      AppCompatImageView mSuction2 = rootView.findViewById(id);
      if (mSuction2 == null) {
        break missingId;
      }
      id = R.id.mSuction2Tv;
      AppCompatTextView mSuction2Tv = rootView.findViewById(id);
      if (mSuction2Tv == null) {
        break missingId;
      }
      id = R.id.mSuction_3;
      AppCompatImageView mSuction3 = rootView.findViewById(id);
      if (mSuction3 == null) {
        break missingId;
      }
      id = R.id.mSuction3Tv;
      AppCompatTextView mSuction3Tv = rootView.findViewById(id);
      if (mSuction3Tv == null) {
        break missingId;
      }
      // This is the last required lookup; reaching the next line means all twenty-two child ids
      // were found.
      id = R.id.mSuctionCons;
      ConstraintLayout mSuctionCons = rootView.findViewById(id);
      if (mSuctionCons == null) {
        break missingId;
      }

      // The root's own id is not checked; the root is reused as onlySetting, so the only way this
      // step fails is a root that is not a LinearLayout.
      LinearLayout onlySetting = (LinearLayout) rootView;

      // Reached only after every lookup found its view. The root is passed twice, once as rootView
      // and once as onlySetting.
      return new IncloudOnlyCleanSettingBinding((LinearLayout) rootView, appCompatTextView10,
          appCompatTextView9, mCleaningTimes, mCleaningTimes1, mCleaningTimes2, mCleaningTimes2Tv,
          mCleaningTimesTv, mMopHumidity, mMopHumidity1, mMopHumidity1Tv, mMopHumidity2,
          mMopHumidity2Tv, mMopHumidity3, mMopHumidity3Tv, mMopHumidityCons, mSuction1, mSuction1Tv,
          mSuction2, mSuction2Tv, mSuction3, mSuction3Tv, mSuctionCons, onlySetting);
    }
    // getResourceName yields the package:type/name form. For example, a missing mSuction_2 is
    // reported by that id name, not by the field name mSuction2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name found above, prefixed by a fixed description.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
