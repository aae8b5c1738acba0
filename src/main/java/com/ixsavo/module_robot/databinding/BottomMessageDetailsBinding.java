/*
 * Gives typed access to a layout whose ConstraintLayout root holds two LinearLayouts, three
 * AppCompatTextViews, a SwipeRecyclerView and a MagicIndicator, each kept as a final field.
 * inflate builds the tree and hands it to bind. bind resolves the seven children in a fixed order
 * and stops at the first one missing, reporting its resource name in a NullPointerException. The
 * root is exposed twice, through getRoot and through bottomCon.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding wrapper for the bottom_message_details.xml layout.
 */
public final class BottomMessageDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root itself rather than from an ID
   * lookup.
   */
  public final ConstraintLayout bottomCon;

  public final LinearLayout constraintLayout7;

  public final LinearLayout mEmpty;

  public final AppCompatTextView mEmptyTv;

  public final AppCompatTextView mMessageTv1;

  public final SwipeRecyclerView mRecyclerView;

  public final MagicIndicator magicIndicator1;

  /**
   * Holds the AppCompatTextView whose ID is R.id.view, not the layout root.
   */
  public final AppCompatTextView view;

  private BottomMessageDetailsBinding(ConstraintLayout rootView, ConstraintLayout bottomCon,
      LinearLayout constraintLayout7, LinearLayout mEmpty, AppCompatTextView mEmptyTv,
      AppCompatTextView mMessageTv1, SwipeRecyclerView mRecyclerView,
      MagicIndicator magicIndicator1, AppCompatTextView view) {
    this.rootView = rootView;
    this.bottomCon = bottomCon;
    this.constraintLayout7 = constraintLayout7;
    this.mEmpty = mEmpty;
    this.mEmptyTv = mEmptyTv;
    this.mMessageTv1 = mMessageTv1;
    this.mRecyclerView = mRecyclerView;
    this.magicIndicator1 = magicIndicator1;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomMessageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so parent only supplies layout params, and the view is added manually
    // below. parent must therefore be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.bottom_message_details, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static BottomMessageDetailsBinding bind(View view) {

    int id;
    missingId: {
      // The root serves as bottomCon, so it gets no lookup or null check. A root of any other type
      // throws ClassCastException here.
      ConstraintLayout bottomCon = (ConstraintLayout) view;

      // Each id assignment comes before its lookup, so id names the missing view when a break
      // leaves the block. For example, if mEmpty is absent, id stays R.id.mEmpty and the error
      // reports that name.
      id = R.id.constraintLayout7;
      LinearLayout constraintLayout7 = view.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      LinearLayout mEmpty = view.findViewById(id);
      if (mEmpty == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      AppCompatTextView mEmptyTv = view.findViewById(id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.mMessageTv1;
      AppCompatTextView mMessageTv1 = view.findViewById(id);
      if (mMessageTv1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = view.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.magic_indicator1;
      MagicIndicator magicIndicator1 = view.findViewById(id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.view;
      // The local is named view_ because the parameter already uses the name view. findViewById
      // searches the root and all its descendants.
      AppCompatTextView view_ = view.findViewById(id);
      if (view_ == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root is passed twice, as
      // rootView and as bottomCon.
      return new BottomMessageDetailsBinding((ConstraintLayout) view, bottomCon, constraintLayout7,
          mEmpty, mEmptyTv, mMessageTv1, mRecyclerView, magicIndicator1, view_);
    }
    // getResourceName converts the int ID into "package:type/entry" text for the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
