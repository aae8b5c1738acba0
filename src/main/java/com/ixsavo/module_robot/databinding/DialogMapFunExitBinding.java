/*
 * Gives typed access to the views of the dialog_map_fun_exit layout: a ConstraintLayout root with
 * eleven required children, made up of five text views, three nested ConstraintLayouts and three
 * image views. inflate builds the tree and hands its root to bind. bind resolves each child by id
 * in the order the fields are declared and either returns a fully populated binding or throws on
 * the first id it cannot find. Callers read the public fields directly and use getRoot as the
 * dialog's content view.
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

public final class DialogMapFunExitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mMapManager;

  @NonNull
  public final AppCompatTextView mMapTitle;

  @NonNull
  public final AppCompatTextView mPartition;

  @NonNull
  public final ConstraintLayout mPartitionCc;

  @NonNull
  public final AppCompatTextView mPersonalise;

  @NonNull
  public final ConstraintLayout mPersonaliseCc;

  @NonNull
  public final AppCompatTextView mVirtualWall;

  @NonNull
  public final ConstraintLayout mVirtualWallCc;

  /**
   * The lowercase fields partition, personalise and virtualWall are image views, while the
   * m-prefixed fields with the same stems are text views, and the Cc fields are their
   * ConstraintLayout containers.
   */
  @NonNull
  public final AppCompatImageView partition;

  @NonNull
  public final AppCompatImageView personalise;

  @NonNull
  public final AppCompatImageView virtualWall;

  /**
   * Only bind calls this, once it has checked every argument against null, which is what the
   * NonNull annotations on the fields rely on.
   */
  private DialogMapFunExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mMapManager, @NonNull AppCompatTextView mMapTitle,
      @NonNull AppCompatTextView mPartition, @NonNull ConstraintLayout mPartitionCc,
      @NonNull AppCompatTextView mPersonalise, @NonNull ConstraintLayout mPersonaliseCc,
      @NonNull AppCompatTextView mVirtualWall, @NonNull ConstraintLayout mVirtualWallCc,
      @NonNull AppCompatImageView partition, @NonNull AppCompatImageView personalise,
      @NonNull AppCompatImageView virtualWall) {
    this.rootView = rootView;
    this.mMapManager = mMapManager;
    this.mMapTitle = mMapTitle;
    this.mPartition = mPartition;
    this.mPartitionCc = mPartitionCc;
    this.mPersonalise = mPersonalise;
    this.mPersonaliseCc = mPersonaliseCc;
    this.mVirtualWall = mVirtualWall;
    this.mVirtualWallCc = mVirtualWallCc;
    this.partition = partition;
    this.personalise = personalise;
    this.virtualWall = virtualWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapFunExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must place it itself, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapFunExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout rather than parent, which bind needs for
    // its cast; attaching is done separately when it is requested.
    View root = inflater.inflate(R.layout.dialog_map_fun_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapFunExitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break carries the first missing id out of the
    // block; if only mPersonaliseCc is absent, five lookups succeed and the sixth breaks.
    missingId: {
      id = R.id.mMapManager;
      AppCompatTextView mMapManager = rootView.findViewById(id);
      if (mMapManager == null) {
        break missingId;
      }

      id = R.id.mMapTitle;
      AppCompatTextView mMapTitle = rootView.findViewById(id);
      if (mMapTitle == null) {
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

      id = R.id.partition;
      AppCompatImageView partition = rootView.findViewById(id);
      if (partition == null) {
        break missingId;
      }

      id = R.id.personalise;
      AppCompatImageView personalise = rootView.findViewById(id);
      if (personalise == null) {
        break missingId;
      }

      // The resource id is spelled virtual_wall while the field is virtualWall, so a search of the
      // layout for the field name will not find the view.
      id = R.id.virtual_wall;
      AppCompatImageView virtualWall = rootView.findViewById(id);
      if (virtualWall == null) {
        break missingId;
      }

      // Casting rootView means bind throws ClassCastException if it is given a view whose root
      // type is not ConstraintLayout.
      return new DialogMapFunExitBinding((ConstraintLayout) rootView, mMapManager, mMapTitle,
          mPartition, mPartitionCc, mPersonalise, mPersonaliseCc, mVirtualWall, mVirtualWallCc,
          partition, personalise, virtualWall);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
