/*
 * Gives typed access to the views of the dialog_robot_map_fun layout: a root ConstraintLayout and
 * sixteen children, namely six text views, four nested ConstraintLayouts, five image views and one
 * plain View. inflate builds the tree from that layout and hands it to bind, which looks each
 * child up by id, constructs the holder once all sixteen are found, and otherwise throws with the
 * name of the first id that came back null. Instances are only made in bind, through the private
 * constructor.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogRobotMapFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and non-null once an instance exists, because construction
   * happens only after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatTextView mMapManager;

  @NonNull
  public final AppCompatTextView mMapTitle;

  @NonNull
  public final AppCompatTextView mObstacle;

  /**
   * mObstacle, mPartition, mPersonalise and mVirtualWall each have a matching Cc ConstraintLayout
   * and CcIv image view; each of the twelve is found by its own id, with nothing here linking them
   * beyond the shared prefix.
   */
  @NonNull
  public final ConstraintLayout mObstacleCc;

  @NonNull
  public final AppCompatImageView mObstacleCcIv;

  @NonNull
  public final AppCompatTextView mPartition;

  @NonNull
  public final ConstraintLayout mPartitionCc;

  @NonNull
  public final AppCompatImageView mPartitionCcIv;

  @NonNull
  public final AppCompatTextView mPersonalise;

  @NonNull
  public final ConstraintLayout mPersonaliseCc;

  @NonNull
  public final AppCompatImageView mPersonaliseCcIv;

  @NonNull
  public final AppCompatTextView mVirtualWall;

  @NonNull
  public final ConstraintLayout mVirtualWallCc;

  @NonNull
  public final AppCompatImageView mVirtualWallCcIv;

  @NonNull
  public final AppCompatImageView redPoint;

  /**
   * Typed as plain View, so only View members are reachable without a cast, and any view class
   * carrying this id satisfies the lookup.
   */
  @NonNull
  public final View redPointView;

  private DialogRobotMapFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMapManager, @NonNull AppCompatTextView mMapTitle,
      @NonNull AppCompatTextView mObstacle, @NonNull ConstraintLayout mObstacleCc,
      @NonNull AppCompatImageView mObstacleCcIv, @NonNull AppCompatTextView mPartition,
      @NonNull ConstraintLayout mPartitionCc, @NonNull AppCompatImageView mPartitionCcIv,
      @NonNull AppCompatTextView mPersonalise, @NonNull ConstraintLayout mPersonaliseCc,
      @NonNull AppCompatImageView mPersonaliseCcIv, @NonNull AppCompatTextView mVirtualWall,
      @NonNull ConstraintLayout mVirtualWallCc, @NonNull AppCompatImageView mVirtualWallCcIv,
      @NonNull AppCompatImageView redPoint, @NonNull View redPointView) {
    this.rootView = rootView;
    this.mMapManager = mMapManager;
    this.mMapTitle = mMapTitle;
    this.mObstacle = mObstacle;
    this.mObstacleCc = mObstacleCc;
    this.mObstacleCcIv = mObstacleCcIv;
    this.mPartition = mPartition;
    this.mPartitionCc = mPartitionCc;
    this.mPartitionCcIv = mPartitionCcIv;
    this.mPersonalise = mPersonalise;
    this.mPersonaliseCc = mPersonaliseCc;
    this.mPersonaliseCcIv = mPersonaliseCcIv;
    this.mVirtualWall = mVirtualWall;
    this.mVirtualWallCc = mVirtualWallCc;
    this.mVirtualWallCcIv = mVirtualWallCcIv;
    this.redPoint = redPoint;
    this.redPointView = redPointView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static DialogRobotMapFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotMapFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets parent generate the root's LayoutParams;
    // the add happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_robot_map_fun, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView, and a later
    // missing view throws after the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; findViewById checks the root and its
   * descendants and returns the first match, so a duplicated id binds whichever is found first.
   */
  @NonNull
  public static DialogRobotMapFunBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Which id is reported depends on this order: with both mPartitionCc and redPoint absent, the
    // block is left at mPartitionCc, so that id is the one named.
    missingId: {
      id = R.id.mMapManager;
      // For a typed local, a view with the right id but a different class fails the implicit cast
      // at the assignment with ClassCastException, not with the missing-view error.
      AppCompatTextView mMapManager = rootView.findViewById(id);
      if (mMapManager == null) {
        break missingId;
      }

      id = R.id.mMapTitle;
      AppCompatTextView mMapTitle = rootView.findViewById(id);
      if (mMapTitle == null) {
        break missingId;
      }

      id = R.id.mObstacle;
      AppCompatTextView mObstacle = rootView.findViewById(id);
      if (mObstacle == null) {
        break missingId;
      }

      id = R.id.mObstacleCc;
      ConstraintLayout mObstacleCc = rootView.findViewById(id);
      if (mObstacleCc == null) {
        break missingId;
      }

      id = R.id.mObstacleCcIv;
      AppCompatImageView mObstacleCcIv = rootView.findViewById(id);
      if (mObstacleCcIv == null) {
        break missingId;
      }

      id = R.id.mPartition;
      AppCompatTextView mPartition = rootView.findViewById(id);
      if (mPartition == null) {
        break missingId;
      }

      id = R.id.mPartitionCc;
      ConstraintLayout mPartitionCc = rootView.findViewById(id);
      if (mPartitionCc == null) {
        break missingId;
      }

      id = R.id.mPartitionCcIv;
      AppCompatImageView mPartitionCcIv = rootView.findViewById(id);
      if (mPartitionCcIv == null) {
        break missingId;
      }

      id = R.id.mPersonalise;
      AppCompatTextView mPersonalise = rootView.findViewById(id);
      if (mPersonalise == null) {
        break missingId;
      }

      id = R.id.mPersonaliseCc;
      ConstraintLayout mPersonaliseCc = rootView.findViewById(id);
      if (mPersonaliseCc == null) {
        break missingId;
      }

      id = R.id.mPersonaliseCcIv;
      AppCompatImageView mPersonaliseCcIv = rootView.findViewById(id);
      if (mPersonaliseCcIv == null) {
        break missingId;
      }

      id = R.id.mVirtualWall;
      AppCompatTextView mVirtualWall = rootView.findViewById(id);
      if (mVirtualWall == null) {
        break missingId;
      }

      id = R.id.mVirtualWallCc;
      ConstraintLayout mVirtualWallCc = rootView.findViewById(id);
      if (mVirtualWallCc == null) {
        break missingId;
      }

      id = R.id.mVirtualWallCcIv;
      AppCompatImageView mVirtualWallCcIv = rootView.findViewById(id);
      if (mVirtualWallCcIv == null) {
        break missingId;
      }

      id = R.id.redPoint;
      AppCompatImageView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.redPointView;
      View redPointView = rootView.findViewById(id);
      if (redPointView == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogRobotMapFunBinding((ConstraintLayout) rootView, mMapManager, mMapTitle,
          mObstacle, mObstacleCc, mObstacleCcIv, mPartition, mPartitionCc, mPartitionCcIv,
          mPersonalise, mPersonaliseCc, mPersonaliseCcIv, mVirtualWall, mVirtualWallCc,
          mVirtualWallCcIv, redPoint, redPointView);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
