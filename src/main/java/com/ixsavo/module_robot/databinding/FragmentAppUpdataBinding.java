/*
 * Exposes nine views of the fragment_app_updata layout as public final fields, set once by the
 * constructor. It also offers inflate and bind factories that all resolve to that layout id. A
 * subclass must pass the views in the declared parameter order, because each field takes the
 * parameter of the same name. Several parameters share the AppCompatTextView or LinearLayout type,
 * so a misordered call compiles without complaint. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAppUpdataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mBody;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mCurrenVersion;

  @NonNull
  public final android.widget.LinearLayout mData;

  @NonNull
  public final android.widget.LinearLayout mEmpty;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library, so the layout needs that
   * dependency at runtime.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mUpdataTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mUpdataversion;

  /**
   * Typed as HorizontalProgressView from com.ixsavo.module_robot.view, so callers can use that
   * class's own methods without casting.
   */
  @NonNull
  public final com.ixsavo.module_robot.view.HorizontalProgressView progressHorizontal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * _localFieldCount is how many observed fields the base class should track. The nine views
   * follow the field order, and none is null-checked here.
   */
  protected FragmentAppUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView mBody,
      androidx.appcompat.widget.AppCompatTextView mCurrenVersion,
      android.widget.LinearLayout mData,
      android.widget.LinearLayout mEmpty,
      com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout,
      androidx.appcompat.widget.AppCompatTextView mUpdataTv,
      androidx.appcompat.widget.AppCompatTextView mUpdataversion,
      com.ixsavo.module_robot.view.HorizontalProgressView progressHorizontal,
      androidx.appcompat.widget.AppCompatTextView title) {
    // The base constructor runs before the fields are assigned, so it cannot reach any of these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBody = mBody;
    this.mCurrenVersion = mCurrenVersion;
    this.mData = mData;
    this.mEmpty = mEmpty;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mUpdataTv = mUpdataTv;
    this.mUpdataversion = mUpdataversion;
    this.progressHorizontal = progressHorizontal;
    this.title = title;
  }

  @NonNull
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_app_updata and wraps it in a binding. With attachToRoot true the tree is
    // added to root, and with false root only provides layout parameters.
    return ViewDataBinding.<FragmentAppUpdataBinding>inflateInternal(inflater, R.layout.fragment_app_updata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentAppUpdataBinding>inflateInternal(inflater, R.layout.fragment_app_updata, null, false, component);
  }

  public static FragmentAppUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not this type.
    return (FragmentAppUpdataBinding)bind(component, view, R.layout.fragment_app_updata);
  }
}
