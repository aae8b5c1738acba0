/*
 * Holds typed references to the views of the fragment_setting layout, whose root must be a
 * LinearLayout. inflate passes the inflated root to bind, which looks up each required child ID in
 * order. Along the way, bind turns the two arrow views into ArrowBinding objects and builds the
 * instance only when every lookup succeeds. The first missing ID is reported in a
 * NullPointerException. The ll field and getRoot both refer to the root view itself.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding built from the view found under lang_arrow, not the view itself, so that view's
   * contents are reached through this object; regionArrow works the same way.
   */
  @NonNull
  public final ArrowBinding langArrow;

  @NonNull
  public final AppCompatTextView languageText;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * The same object as rootView: bind takes it from the root without a lookup, so it can never
   * cause the missing-ID error.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as the module_base ActionBar, so the view under mActionBar in this layout must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final ConstraintLayout mBgRound;

  @NonNull
  public final RelativeLayout mCache;

  @NonNull
  public final RelativeLayout mFactory;

  @NonNull
  public final RelativeLayout mFastMap;

  @NonNull
  public final RelativeLayout mLang;

  @NonNull
  public final AppCompatTextView mLogout;

  @NonNull
  public final RelativeLayout mMsg;

  @NonNull
  public final RelativeLayout mRegion;

  @NonNull
  public final AppCompatTextView mRemoveTv;

  @NonNull
  public final RelativeLayout mSendEmail;

  @NonNull
  public final AppCompatTextView mTotalCache;

  @NonNull
  public final ArrowBinding regionArrow;

  @NonNull
  public final AppCompatTextView regionText;

  /**
   * Private, and reached only through bind once every lookup is non-null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ArrowBinding langArrow,
      @NonNull AppCompatTextView languageText, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout ll, @NonNull ActionBar mActionBar,
      @NonNull ConstraintLayout mBgRound, @NonNull RelativeLayout mCache,
      @NonNull RelativeLayout mFactory, @NonNull RelativeLayout mFastMap,
      @NonNull RelativeLayout mLang, @NonNull AppCompatTextView mLogout,
      @NonNull RelativeLayout mMsg, @NonNull RelativeLayout mRegion,
      @NonNull AppCompatTextView mRemoveTv, @NonNull RelativeLayout mSendEmail,
      @NonNull AppCompatTextView mTotalCache, @NonNull ArrowBinding regionArrow,
      @NonNull AppCompatTextView regionText) {
    this.rootView = rootView;
    this.langArrow = langArrow;
    this.languageText = languageText;
    this.linearLayout6 = linearLayout6;
    this.ll = ll;
    this.mActionBar = mActionBar;
    this.mBgRound = mBgRound;
    this.mCache = mCache;
    this.mFactory = mFactory;
    this.mFastMap = mFastMap;
    this.mLang = mLang;
    this.mLogout = mLogout;
    this.mMsg = mMsg;
    this.mRegion = mRegion;
    this.mRemoveTv = mRemoveTv;
    this.mSendEmail = mSendEmail;
    this.mTotalCache = mTotalCache;
    this.regionArrow = regionArrow;
    this.regionText = regionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that, after a break, the throw below can name the
    // missing view.
    int id;
    // Any failed lookup breaks out to the throw; only a run with no breaks reaches the
    // constructor.
    missingId: {
      id = R.id.lang_arrow;
      // Looked up as plain View because it is only handed to ArrowBinding.bind. The null check
      // comes first, so ArrowBinding.bind never receives null.
      View langArrow = rootView.findViewById(id);
      if (langArrow == null) {
        break missingId;
      }
      // Anything thrown inside ArrowBinding.bind is not caught here and leaves this method as is.
      ArrowBinding binding_langArrow = ArrowBinding.bind(langArrow);

      id = R.id.languageText;
      AppCompatTextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Not a lookup: ll is the root itself, cast to LinearLayout. A root of another class throws
      // ClassCastException here, before the lookups that follow.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mActionBar;
      ActionBar mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mBgRound;
      ConstraintLayout mBgRound = rootView.findViewById(id);
      if (mBgRound == null) {
        break missingId;
      }

      id = R.id.mCache;
      RelativeLayout mCache = rootView.findViewById(id);
      if (mCache == null) {
        break missingId;
      }

      id = R.id.mFactory;
      RelativeLayout mFactory = rootView.findViewById(id);
      if (mFactory == null) {
        break missingId;
      }

      id = R.id.mFastMap;
      RelativeLayout mFastMap = rootView.findViewById(id);
      if (mFastMap == null) {
        break missingId;
      }

      id = R.id.mLang;
      RelativeLayout mLang = rootView.findViewById(id);
      if (mLang == null) {
        break missingId;
      }

      id = R.id.mLogout;
      AppCompatTextView mLogout = rootView.findViewById(id);
      if (mLogout == null) {
        break missingId;
      }

      id = R.id.mMsg;
      RelativeLayout mMsg = rootView.findViewById(id);
      if (mMsg == null) {
        break missingId;
      }

      id = R.id.mRegion;
      RelativeLayout mRegion = rootView.findViewById(id);
      if (mRegion == null) {
        break missingId;
      }

      id = R.id.mRemoveTv;
      AppCompatTextView mRemoveTv = rootView.findViewById(id);
      if (mRemoveTv == null) {
        break missingId;
      }

      id = R.id.mSendEmail;
      RelativeLayout mSendEmail = rootView.findViewById(id);
      if (mSendEmail == null) {
        break missingId;
      }

      id = R.id.mTotalCache;
      AppCompatTextView mTotalCache = rootView.findViewById(id);
      if (mTotalCache == null) {
        break missingId;
      }

      id = R.id.region_arrow;
      View regionArrow = rootView.findViewById(id);
      if (regionArrow == null) {
        break missingId;
      }
      // Second arrow binding, built the same way as langArrow and only after its view was found.
      ArrowBinding binding_regionArrow = ArrowBinding.bind(regionArrow);

      id = R.id.regionText;
      AppCompatTextView regionText = rootView.findViewById(id);
      if (regionText == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, binding_langArrow, languageText,
          linearLayout6, ll, mActionBar, mBgRound, mCache, mFactory, mFastMap, mLang, mLogout,
          mMsg, mRegion, mRemoveTv, mSendEmail, mTotalCache, binding_regionArrow, regionText);
    }
    // Converts the last attempted ID to its package:id/entry name for the message, for example
    // ending in id/mCache if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
