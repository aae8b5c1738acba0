/*
 * Wraps one room-selection row (adapter_select_room_item): inflate builds the view and calls bind.
 * bind looks up only the image and room views by id, because the constraintLayout field is the
 * root itself. A missing view raises a NullPointerException naming its id.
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

public final class AdapterSelectRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView room;

  /**
   * rootView and constraintLayout receive the same object from bind.
   */
  private AdapterSelectRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView room) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.room = room;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the row root; attachment is done by hand below.
    View root = inflater.inflate(R.layout.adapter_select_room_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectRoomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as this field, so no lookup can fail for it; only image and room can set
      // id and break.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is set first so that a break leaves R.id.image if the image view is absent.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.room;
      AppCompatTextView room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      return new AdapterSelectRoomItemBinding((ConstraintLayout) rootView, constraintLayout, image,
          room);
    }
    // Builds the error message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
