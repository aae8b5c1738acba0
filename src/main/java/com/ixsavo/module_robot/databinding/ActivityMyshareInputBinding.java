/*
 * Exposes five views of the activity_myshare_input layout as public final fields: a text input, an
 * action bar, an image, a text view and a SwipeRecyclerView. It also provides static inflate and
 * bind factories for the layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The component overloads reach inflateInternal or the
 * library bind lookup with R.layout.activity_myshare_input. No bindable variables are declared.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

/**
 * Abstract so that a layout-specific subclass can find the views and run the binding pass.
 */
public abstract class ActivityMyshareInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText mAccount;

  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mNext;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView mRecyclerView;

  /**
   * Stores the views as supplied. The subclass must locate them in the inflated tree first.
   */
  protected ActivityMyshareInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText mAccount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      androidx.appcompat.widget.AppCompatImageView mClear,
      androidx.appcompat.widget.AppCompatTextView mNext,
      com.yanzhenjie.recyclerview.SwipeRecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccount = mAccount;
    this.mActionBar = mActionBar;
    this.mClear = mClear;
    this.mNext = mNext;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyshareInputBinding>inflateInternal(inflater, R.layout.activity_myshare_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyshareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyshareInputBinding>inflateInternal(inflater, R.layout.activity_myshare_input, null, false, component);
  }

  public static ActivityMyshareInputBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_myshare_input view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyshareInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (ActivityMyshareInputBinding)bind(component, view, R.layout.activity_myshare_input);
  }
}
