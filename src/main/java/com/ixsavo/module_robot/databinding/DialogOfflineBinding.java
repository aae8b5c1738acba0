/*
 * Binds the dialog_offline layout, whose LinearLayout root must contain two text views, getIt and
 * reConnect. An inflate overload builds the tree and passes its root to bind. bind returns the
 * binding once both are found and otherwise throws an exception naming the first missing id,
 * checking getIt before reConnect.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class DialogOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getIt;

  @NonNull
  public final TextView reConnect;

  /**
   * Private; instances come only from bind.
   */
  private DialogOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView getIt,
      @NonNull TextView reConnect) {
    this.rootView = rootView;
    this.getIt = getIt;
    this.reConnect = reConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only shapes the root's layout params. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.getIt;
      TextView getIt = rootView.findViewById(id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.reConnect;
      TextView reConnect = rootView.findViewById(id);
      if (reConnect == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new DialogOfflineBinding((LinearLayout) rootView, getIt, reConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
