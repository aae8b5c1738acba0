/*
 * Gives typed access to a layout whose RelativeLayout root holds two buttons and a FrameLayout,
 * each kept as a final field. inflate builds the view tree and passes it to bind. bind looks up
 * every child by ID and, at the first one absent, throws with that ID's resource name.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

/**
 * A view binding wrapper for the bind_and_use_activity.xml layout.
 */
public final class BindAndUseActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button bindAndUseBtn;

  public final FrameLayout bindInfoPanel;

  public final Button ilopBindBackBtn;

  private BindAndUseActivityBinding(RelativeLayout rootView, Button bindAndUseBtn,
      FrameLayout bindInfoPanel, Button ilopBindBackBtn) {
    this.rootView = rootView;
    this.bindAndUseBtn = bindAndUseBtn;
    this.bindInfoPanel = bindInfoPanel;
    this.ilopBindBackBtn = ilopBindBackBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BindAndUseActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's XML layout params.
    return inflate(inflater, null, false);
  }

  public static BindAndUseActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is attached manually below rather than by the inflater, so attachToParent true with
    // a null parent fails at addView.
    View view = inflater.inflate(R.layout.bind_and_use_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static BindAndUseActivityBinding bind(View view) {

    int id;
    // id is assigned before each lookup so that, once a break leaves this labeled block, it still
    // names the view that was not found. For example, if the FrameLayout lookup returns null, id
    // holds R.id.bind_info_panel and the message below reports its name.
    missingId: {
      id = R.id.bind_and_use_btn;
      Button bindAndUseBtn = view.findViewById(id);
      if (bindAndUseBtn == null) {
        break missingId;
      }

      id = R.id.bind_info_panel;
      FrameLayout bindInfoPanel = view.findViewById(id);
      if (bindInfoPanel == null) {
        break missingId;
      }

      id = R.id.ilop_bind_back_btn;
      Button ilopBindBackBtn = view.findViewById(id);
      if (ilopBindBackBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new BindAndUseActivityBinding((RelativeLayout) view, bindAndUseBtn, bindInfoPanel,
          ilopBindBackBtn);
    }
    // getResourceName turns the int ID into its "package:type/entry" text for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
