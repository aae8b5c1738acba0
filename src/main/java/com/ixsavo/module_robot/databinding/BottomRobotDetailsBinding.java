/*
 * Wraps the bottom_robot_details layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves every
 * listed child by id from the inflated root. bind hands the included include_only_setting subtree
 * to IncloudOnlyCleanSettingBinding.bind, and it reuses the root LinearLayout itself as
 * llContentBottomSheet. All fields are set once by the private constructor, so the object is fully
 * populated or never built. The first child id that cannot be found stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class BottomRobotDetailsBinding implements ViewBinding {
  /**
   * The inflated root. bind passes this same object again as llContentBottomSheet, so both fields
   * always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Holds a nested binding object rather than a view; the included layout's children are reached
   * through its own fields, and its root view is not stored here separately.
   */
  @NonNull
  public final IncloudOnlyCleanSettingBinding includeOnlySetting;

  /**
   * Not looked up by id: bind assigns the root view itself here, so changes made through this
   * field affect getRoot() as well.
   */
  @NonNull
  public final LinearLayout llContentBottomSheet;

  @NonNull
  public final LinearLayout mAllRecyclerView;

  @NonNull
  public final LinearLayout mBodyHead;

  @NonNull
  public final AppCompatTextView mBodyTv;

  @NonNull
  public final ConstraintLayout mCleanModeCons;

  @NonNull
  public final AppCompatTextView mDanSao;

  /**
   * Declared as plain View, so only View methods are available here without a cast; the same
   * applies to mDanTuoPo, mSaoTuoPo and view.
   */
  @NonNull
  public final View mDanSaoPo;

  @NonNull
  public final AppCompatTextView mDanTuo;

  @NonNull
  public final View mDanTuoPo;

  @NonNull
  public final LinearLayout mEditLl;

  @NonNull
  public final ConstraintLayout mFengLl;

  @NonNull
  public final AppCompatImageView mFengSwitch;

  @NonNull
  public final AppCompatTextView mFourHourTx;

  @NonNull
  public final AppCompatImageView mMapImage;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final ConstraintLayout mNotHaveCon;

  @NonNull
  public final ConstraintLayout mOnlyCleanModeCons;

  @NonNull
  public final RelativeLayout mPersonaliseCon;

  @NonNull
  public final AppCompatTextView mQuietTv;

  @NonNull
  public final AppCompatImageView mRecyclerView1SelectIv;

  @NonNull
  public final LinearLayout mRecyclerView1ll;

  @NonNull
  public final AppCompatImageView mRecyclerView2SelectIv;

  @NonNull
  public final LinearLayout mRecyclerView2ll;

  @NonNull
  public final AppCompatImageView mRecyclerView3SelectIv;

  @NonNull
  public final LinearLayout mRecyclerView3ll;

  @NonNull
  public final AppCompatTextView mSaoTuo;

  @NonNull
  public final View mSaoTuoPo;

  @NonNull
  public final LinearLayout mSettingLl;

  @NonNull
  public final AppCompatTextView mSixHourTx;

  @NonNull
  public final AppCompatTextView mStationLoss;

  @NonNull
  public final ConstraintLayout mStationLossContainer;

  @NonNull
  public final AppCompatTextView mStrongTv;

  @NonNull
  public final AppCompatTextView mStyleTv;

  @NonNull
  public final ConstraintLayout mSweepAfterDragCons;

  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final AppCompatTextView mThreeHourTv;

  @NonNull
  public final ConstraintLayout mTimeContainer;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatTextView mTwoHourTv;

  @NonNull
  public final LinearLayout mindividualizationLl;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final AppCompatTextView sixHourId;

  @NonNull
  public final AppCompatTextView threeHourId;

  @NonNull
  public final AppCompatTextView twoHourAndHalfId;

  @NonNull
  public final AppCompatTextView twoHourId;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share the type
   * AppCompatTextView, so swapping two of them here or at the call in bind would still compile but
   * would wire fields to the wrong widgets; the order must match the call exactly.
   */
  private BottomRobotDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView11,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatTextView appCompatTextView18,
      @NonNull AppCompatTextView appCompatTextView21,
      @NonNull AppCompatTextView appCompatTextView24,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull IncloudOnlyCleanSettingBinding includeOnlySetting,
      @NonNull LinearLayout llContentBottomSheet, @NonNull LinearLayout mAllRecyclerView,
      @NonNull LinearLayout mBodyHead, @NonNull AppCompatTextView mBodyTv,
      @NonNull ConstraintLayout mCleanModeCons, @NonNull AppCompatTextView mDanSao,
      @NonNull View mDanSaoPo, @NonNull AppCompatTextView mDanTuo, @NonNull View mDanTuoPo,
      @NonNull LinearLayout mEditLl, @NonNull ConstraintLayout mFengLl,
      @NonNull AppCompatImageView mFengSwitch, @NonNull AppCompatTextView mFourHourTx,
      @NonNull AppCompatImageView mMapImage, @NonNull NestedScrollView mNestedScrollView,
      @NonNull ConstraintLayout mNotHaveCon, @NonNull ConstraintLayout mOnlyCleanModeCons,
      @NonNull RelativeLayout mPersonaliseCon, @NonNull AppCompatTextView mQuietTv,
      @NonNull AppCompatImageView mRecyclerView1SelectIv, @NonNull LinearLayout mRecyclerView1ll,
      @NonNull AppCompatImageView mRecyclerView2SelectIv, @NonNull LinearLayout mRecyclerView2ll,
      @NonNull AppCompatImageView mRecyclerView3SelectIv, @NonNull LinearLayout mRecyclerView3ll,
      @NonNull AppCompatTextView mSaoTuo, @NonNull View mSaoTuoPo, @NonNull LinearLayout mSettingLl,
      @NonNull AppCompatTextView mSixHourTx, @NonNull AppCompatTextView mStationLoss,
      @NonNull ConstraintLayout mStationLossContainer, @NonNull AppCompatTextView mStrongTv,
      @NonNull AppCompatTextView mStyleTv, @NonNull ConstraintLayout mSweepAfterDragCons,
      @NonNull AppCompatImageView mSwitch, @NonNull AppCompatTextView mThreeHourTv,
      @NonNull ConstraintLayout mTimeContainer, @NonNull AppCompatTextView mTv1,
      @NonNull AppCompatTextView mTwoHourTv, @NonNull LinearLayout mindividualizationLl,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull AppCompatTextView sixHourId,
      @NonNull AppCompatTextView threeHourId, @NonNull AppCompatTextView twoHourAndHalfId,
      @NonNull AppCompatTextView twoHourId, @NonNull View view) {
    // Plain assignments with no checks; every argument has already been tested for null in bind
    // before this constructor runs.
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView24 = appCompatTextView24;
    this.constraintLayout3 = constraintLayout3;
    this.includeOnlySetting = includeOnlySetting;
    this.llContentBottomSheet = llContentBottomSheet;
    this.mAllRecyclerView = mAllRecyclerView;
    this.mBodyHead = mBodyHead;
    this.mBodyTv = mBodyTv;
    this.mCleanModeCons = mCleanModeCons;
    this.mDanSao = mDanSao;
    this.mDanSaoPo = mDanSaoPo;
    this.mDanTuo = mDanTuo;
    this.mDanTuoPo = mDanTuoPo;
    this.mEditLl = mEditLl;
    this.mFengLl = mFengLl;
    this.mFengSwitch = mFengSwitch;
    this.mFourHourTx = mFourHourTx;
    this.mMapImage = mMapImage;
    this.mNestedScrollView = mNestedScrollView;
    this.mNotHaveCon = mNotHaveCon;
    this.mOnlyCleanModeCons = mOnlyCleanModeCons;
    this.mPersonaliseCon = mPersonaliseCon;
    this.mQuietTv = mQuietTv;
    this.mRecyclerView1SelectIv = mRecyclerView1SelectIv;
    this.mRecyclerView1ll = mRecyclerView1ll;
    this.mRecyclerView2SelectIv = mRecyclerView2SelectIv;
    this.mRecyclerView2ll = mRecyclerView2ll;
    this.mRecyclerView3SelectIv = mRecyclerView3SelectIv;
    this.mRecyclerView3ll = mRecyclerView3ll;
    this.mSaoTuo = mSaoTuo;
    this.mSaoTuoPo = mSaoTuoPo;
    this.mSettingLl = mSettingLl;
    this.mSixHourTx = mSixHourTx;
    this.mStationLoss = mStationLoss;
    this.mStationLossContainer = mStationLossContainer;
    this.mStrongTv = mStrongTv;
    this.mStyleTv = mStyleTv;
    this.mSweepAfterDragCons = mSweepAfterDragCons;
    this.mSwitch = mSwitch;
    this.mThreeHourTv = mThreeHourTv;
    this.mTimeContainer = mTimeContainer;
    this.mTv1 = mTv1;
    this.mTwoHourTv = mTwoHourTv;
    this.mindividualizationLl = mindividualizationLl;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.sixHourId = sixHourId;
    this.threeHourId = threeHourId;
    this.twoHourAndHalfId = twoHourAndHalfId;
    this.twoHourId = twoHourId;
    this.view = view;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the top LinearLayout, which is what callers pass to setContentView or return from a
    // fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static BottomRobotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a parent to resolve its layout_
    // attributes against; the caller must attach it somewhere later.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly; with a null parent and true, that call fails with a NullPointerException.
   */
  @NonNull
  public static BottomRobotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that LayoutInflater returns the layout's own root instead of
    // the parent. The parent, when given, still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.bottom_robot_details, parent, false);
    if (attachToParent) {
      // Attached before binding, but bind only searches the root's own subtree, so the views found
      // are the same either way.
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so inflate either returns a complete binding or
    // throws.
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, for example one passed to a fragment's
   * onViewCreated. rootView must be a LinearLayout; otherwise the cast assigning
   * llContentBottomSheet throws ClassCastException, once the first nine lookups have succeeded.
   */
  @NonNull
  public static BottomRobotDetailsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block: each break jumps straight past the return to the code after the block, with
    // id still holding the last id tried. For example, if mBodyTv is absent, the lookups from
    // mCleanModeCons onward are skipped, and the thrown message names mBodyTv.
    missingId: {
      id = R.id.appCompatImageView8;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // result is cast to the declared type on assignment, so a view with this id but another
      // class fails with ClassCastException here rather than in later use.
      AppCompatImageView appCompatImageView8 = rootView.findViewById(id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = rootView.findViewById(id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = rootView.findViewById(id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = rootView.findViewById(id);
      if (appCompatTextView18 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView21;
      AppCompatTextView appCompatTextView21 = rootView.findViewById(id);
      if (appCompatTextView21 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = rootView.findViewById(id);
      if (appCompatTextView24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.include_only_setting;
      // Fetched as a plain View, because only its existence is checked here; the typed lookups of
      // its children happen inside the nested bind.
      View includeOnlySetting = rootView.findViewById(id);
      if (includeOnlySetting == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a child missing inside the
      // included layout, so such errors name an id from that layout rather than one from this
      // list.
      IncloudOnlyCleanSettingBinding binding_includeOnlySetting = IncloudOnlyCleanSettingBinding.bind(includeOnlySetting);

      // No lookup is needed, because the root view is itself this LinearLayout, and so it cannot
      // be missing.
      LinearLayout llContentBottomSheet = (LinearLayout) rootView;

      id = R.id.mAllRecyclerView;
      LinearLayout mAllRecyclerView = rootView.findViewById(id);
      if (mAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBodyHead;
      LinearLayout mBodyHead = rootView.findViewById(id);
      if (mBodyHead == null) {
        break missingId;
      }

      id = R.id.mBodyTv;
      AppCompatTextView mBodyTv = rootView.findViewById(id);
      if (mBodyTv == null) {
        break missingId;
      }

      id = R.id.mCleanModeCons;
      ConstraintLayout mCleanModeCons = rootView.findViewById(id);
      if (mCleanModeCons == null) {
        break missingId;
      }

      id = R.id.mDanSao;
      AppCompatTextView mDanSao = rootView.findViewById(id);
      if (mDanSao == null) {
        break missingId;
      }

      id = R.id.mDanSaoPo;
      View mDanSaoPo = rootView.findViewById(id);
      if (mDanSaoPo == null) {
        break missingId;
      }

      id = R.id.mDanTuo;
      AppCompatTextView mDanTuo = rootView.findViewById(id);
      if (mDanTuo == null) {
        break missingId;
      }

      id = R.id.mDanTuoPo;
      View mDanTuoPo = rootView.findViewById(id);
      if (mDanTuoPo == null) {
        break missingId;
      }

      id = R.id.mEditLl;
      LinearLayout mEditLl = rootView.findViewById(id);
      if (mEditLl == null) {
        break missingId;
      }

      id = R.id.mFengLl;
      ConstraintLayout mFengLl = rootView.findViewById(id);
      if (mFengLl == null) {
        break missingId;
      }

      id = R.id.mFengSwitch;
      AppCompatImageView mFengSwitch = rootView.findViewById(id);
      if (mFengSwitch == null) {
        break missingId;
      }

      // The id is spelled m_four_hour_tx while the field is mFourHourTx; searches in layout XML
      // must use the underscored form. The same holds for m_six_hour_tx and m_three_hour_tv below.
      id = R.id.m_four_hour_tx;
      AppCompatTextView mFourHourTx = rootView.findViewById(id);
      if (mFourHourTx == null) {
        break missingId;
      }

      id = R.id.mMapImage;
      AppCompatImageView mMapImage = rootView.findViewById(id);
      if (mMapImage == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mNotHaveCon;
      ConstraintLayout mNotHaveCon = rootView.findViewById(id);
      if (mNotHaveCon == null) {
        break missingId;
      }

      id = R.id.mOnlyCleanModeCons;
      ConstraintLayout mOnlyCleanModeCons = rootView.findViewById(id);
      if (mOnlyCleanModeCons == null) {
        break missingId;
      }

      id = R.id.mPersonaliseCon;
      RelativeLayout mPersonaliseCon = rootView.findViewById(id);
      if (mPersonaliseCon == null) {
        break missingId;
      }

      id = R.id.mQuietTv;
      AppCompatTextView mQuietTv = rootView.findViewById(id);
      if (mQuietTv == null) {
        break missingId;
      }

      // The three SelectIv and ll lookups pair up by number with recycler_view1 to recycler_view3
      // further down; each is checked separately, so any one missing stops binding.
      id = R.id.mRecyclerView1SelectIv;
      AppCompatImageView mRecyclerView1SelectIv = rootView.findViewById(id);
      if (mRecyclerView1SelectIv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1ll;
      LinearLayout mRecyclerView1ll = rootView.findViewById(id);
      if (mRecyclerView1ll == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2SelectIv;
      AppCompatImageView mRecyclerView2SelectIv = rootView.findViewById(id);
      if (mRecyclerView2SelectIv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2ll;
      LinearLayout mRecyclerView2ll = rootView.findViewById(id);
      if (mRecyclerView2ll == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3SelectIv;
      AppCompatImageView mRecyclerView3SelectIv = rootView.findViewById(id);
      if (mRecyclerView3SelectIv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3ll;
      LinearLayout mRecyclerView3ll = rootView.findViewById(id);
      if (mRecyclerView3ll == null) {
        break missingId;
      }

      id = R.id.mSaoTuo;
      AppCompatTextView mSaoTuo = rootView.findViewById(id);
      if (mSaoTuo == null) {
        break missingId;
      }

      id = R.id.mSaoTuoPo;
      View mSaoTuoPo = rootView.findViewById(id);
      if (mSaoTuoPo == null) {
        break missingId;
      }

      id = R.id.mSettingLl;
      LinearLayout mSettingLl = rootView.findViewById(id);
      if (mSettingLl == null) {
        break missingId;
      }

      id = R.id.m_six_hour_tx;
      AppCompatTextView mSixHourTx = rootView.findViewById(id);
      if (mSixHourTx == null) {
        break missingId;
      }

      id = R.id.mStationLoss;
      AppCompatTextView mStationLoss = rootView.findViewById(id);
      if (mStationLoss == null) {
        break missingId;
      }

      id = R.id.mStationLossContainer;
      ConstraintLayout mStationLossContainer = rootView.findViewById(id);
      if (mStationLossContainer == null) {
        break missingId;
      }

      id = R.id.mStrongTv;
      AppCompatTextView mStrongTv = rootView.findViewById(id);
      if (mStrongTv == null) {
        break missingId;
      }

      id = R.id.mStyleTv;
      AppCompatTextView mStyleTv = rootView.findViewById(id);
      if (mStyleTv == null) {
        break missingId;
      }

      id = R.id.mSweepAfterDragCons;
      ConstraintLayout mSweepAfterDragCons = rootView.findViewById(id);
      if (mSweepAfterDragCons == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      AppCompatImageView mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.m_three_hour_tv;
      AppCompatTextView mThreeHourTv = rootView.findViewById(id);
      if (mThreeHourTv == null) {
        break missingId;
      }

      id = R.id.mTimeContainer;
      ConstraintLayout mTimeContainer = rootView.findViewById(id);
      if (mTimeContainer == null) {
        break missingId;
      }

      id = R.id.mTv1;
      AppCompatTextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTwoHourTv;
      AppCompatTextView mTwoHourTv = rootView.findViewById(id);
      if (mTwoHourTv == null) {
        break missingId;
      }

      id = R.id.mindividualizationLl;
      LinearLayout mindividualizationLl = rootView.findViewById(id);
      if (mindividualizationLl == null) {
        break missingId;
      }

      // Id recycler_view1 maps to field recyclerView1; the list's adapter and layout manager are
      // not set here and are left to the caller.
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.sixHourId;
      AppCompatTextView sixHourId = rootView.findViewById(id);
      if (sixHourId == null) {
        break missingId;
      }

      id = R.id.threeHourId;
      AppCompatTextView threeHourId = rootView.findViewById(id);
      if (threeHourId == null) {
        break missingId;
      }

      id = R.id.twoHourAndHalfId;
      AppCompatTextView twoHourAndHalfId = rootView.findViewById(id);
      if (twoHourAndHalfId == null) {
        break missingId;
      }

      id = R.id.twoHourId;
      AppCompatTextView twoHourId = rootView.findViewById(id);
      if (twoHourId == null) {
        break missingId;
      }

      // The id is literally view, so the field of the same name can be confused with the many
      // View-typed locals; it is looked up like the others and is required.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view, so no constructor argument can be
      // null. The argument order follows the constructor's parameter list exactly.
      return new BottomRobotDetailsBinding((LinearLayout) rootView, appCompatImageView8,
          appCompatTextView, appCompatTextView11, appCompatTextView16, appCompatTextView18,
          appCompatTextView21, appCompatTextView24, constraintLayout3, binding_includeOnlySetting,
          llContentBottomSheet, mAllRecyclerView, mBodyHead, mBodyTv, mCleanModeCons, mDanSao,
          mDanSaoPo, mDanTuo, mDanTuoPo, mEditLl, mFengLl, mFengSwitch, mFourHourTx, mMapImage,
          mNestedScrollView, mNotHaveCon, mOnlyCleanModeCons, mPersonaliseCon, mQuietTv,
          mRecyclerView1SelectIv, mRecyclerView1ll, mRecyclerView2SelectIv, mRecyclerView2ll,
          mRecyclerView3SelectIv, mRecyclerView3ll, mSaoTuo, mSaoTuoPo, mSettingLl, mSixHourTx,
          mStationLoss, mStationLossContainer, mStrongTv, mStyleTv, mSweepAfterDragCons, mSwitch,
          mThreeHourTv, mTimeContainer, mTv1, mTwoHourTv, mindividualizationLl, recyclerView1,
          recyclerView2, recyclerView3, sixHourId, threeHourId, twoHourAndHalfId, twoHourId, view);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full package:id/name
    // form, so the message names the missing entry instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly filled binding. The fix
    // belongs in the layout XML or in this list of required ids, not at the call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
