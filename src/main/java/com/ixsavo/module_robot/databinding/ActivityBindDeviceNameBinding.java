/*
 * Exposes the seven views of the activity_bind_device_name layout as final typed fields and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every inflate overload ends in inflateInternal with the same layout id. The overloads without a
 * component argument first fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. The concrete subclass supplies the views through the protected constructor.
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

public abstract class ActivityBindDeviceNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mErrorHint;

  @NonNull
  public final android.view.View mLine;

  @NonNull
  public final android.widget.LinearLayout mhead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView next;

  @NonNull
  public final android.widget.EditText nickName;

  /**
   * Arguments are stored by position in the fields of the same name, which follow ASCII order of
   * those names; mBack and mClear share a type, as do mErrorHint and next, so passing them swapped
   * would still compile.
   */
  protected ActivityBindDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView mBack,
      androidx.appcompat.widget.AppCompatImageView mClear,
      androidx.appcompat.widget.AppCompatTextView mErrorHint,
      android.view.View mLine,
      android.widget.LinearLayout mhead,
      androidx.appcompat.widget.AppCompatTextView next,
      android.widget.EditText nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mClear = mClear;
    this.mErrorHint = mErrorHint;
    this.mLine = mLine;
    this.mhead = mhead;
    this.next = next;
    this.nickName = nickName;
  }

  @NonNull
  public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given with attachToRoot false, the parent only supplies layout params for the
    // inflated view and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindDeviceNameBinding>inflateInternal(inflater, R.layout.activity_bind_device_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<ActivityBindDeviceNameBinding>inflateInternal(inflater, R.layout.activity_bind_device_name, null, false, component);
  }

  public static ActivityBindDeviceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_bind_device_name, the layout
    // id passed to bind.
    return (ActivityBindDeviceNameBinding)bind(component, view, R.layout.activity_bind_device_name);
  }
}
