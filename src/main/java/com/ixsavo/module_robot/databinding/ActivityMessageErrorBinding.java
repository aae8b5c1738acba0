/*
 * Exposes four views of the activity_message_error layout as public final fields, and provides
 * static inflate and bind factories for that layout. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The component overloads call inflateInternal or
 * the library bind lookup with R.layout.activity_message_error. No bindable variables are
 * declared, so these fields and factories make up the whole public surface.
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
 * Abstract so that a layout-specific subclass can locate the views and run the binding pass.
 */
public abstract class ActivityMessageErrorBinding extends ViewDataBinding {
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mDataImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mErrorType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mErrorTypeContent;

  /**
   * Stores the views exactly as supplied. The subclass must find them in the inflated tree before
   * calling this.
   */
  protected ActivityMessageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      androidx.appcompat.widget.AppCompatImageView mDataImage,
      androidx.appcompat.widget.AppCompatTextView mErrorType,
      androidx.appcompat.widget.AppCompatTextView mErrorTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mDataImage = mDataImage;
    this.mErrorType = mErrorType;
    this.mErrorTypeContent = mErrorTypeContent;
  }

  @NonNull
  public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageErrorBinding>inflateInternal(inflater, R.layout.activity_message_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageErrorBinding>inflateInternal(inflater, R.layout.activity_message_error, null, false, component);
  }

  /**
   * Binds an already-inflated activity_message_error view using the default component.
   */
  public static ActivityMessageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (ActivityMessageErrorBinding)bind(component, view, R.layout.activity_message_error);
  }
}
