/*
 * Exposes twelve views of the actviity_partition_manager layout as public final fields, each set
 * once in the constructor. It also provides inflate and bind factories keyed to that layout id. A
 * subclass passes the views in a fixed parameter order, and each field is assigned from the
 * parameter of the same name. Swapping two arguments of the same type, such as the several
 * LinearLayout or AppCompatTextView ones, still compiles but wires the wrong view. The overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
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

public abstract class ActviityPartitionManagerBinding extends ViewDataBinding {
  @NonNull
  public final com.ixsavo.module_base.view.ActionBar mActionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mCancle;

  @NonNull
  public final android.widget.FrameLayout mMap;

  @NonNull
  public final android.widget.LinearLayout mMergeModeLl;

  @NonNull
  public final android.widget.LinearLayout mRenameLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mSave;

  @NonNull
  public final android.widget.LinearLayout mSaveLl;

  @NonNull
  public final android.widget.LinearLayout mSelectLl;

  @NonNull
  public final android.widget.LinearLayout mSplitLl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTitle;

  /**
   * The only ConstraintLayout among the fields; the layout's root is also a ConstraintLayout but
   * is not exposed here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mTitleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTypeTv;

  protected ActviityPartitionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixsavo.module_base.view.ActionBar mActionBar,
      androidx.appcompat.widget.AppCompatTextView mCancle,
      android.widget.FrameLayout mMap,
      android.widget.LinearLayout mMergeModeLl,
      android.widget.LinearLayout mRenameLl,
      androidx.appcompat.widget.AppCompatTextView mSave,
      android.widget.LinearLayout mSaveLl,
      android.widget.LinearLayout mSelectLl,
      android.widget.LinearLayout mSplitLl,
      androidx.appcompat.widget.AppCompatTextView mTitle,
      androidx.constraintlayout.widget.ConstraintLayout mTitleLayout,
      androidx.appcompat.widget.AppCompatTextView mTypeTv) {
    // The base constructor runs before any view field is assigned, so it cannot see these views
    // during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCancle = mCancle;
    this.mMap = mMap;
    this.mMergeModeLl = mMergeModeLl;
    this.mRenameLl = mRenameLl;
    this.mSave = mSave;
    this.mSaveLl = mSaveLl;
    this.mSelectLl = mSelectLl;
    this.mSplitLl = mSplitLl;
    this.mTitle = mTitle;
    this.mTitleLayout = mTitleLayout;
    this.mTypeTv = mTypeTv;
  }

  @NonNull
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates actviity_partition_manager, then lets the library create the matching binding with
    // the given component. attachToRoot decides whether the tree joins root or only takes its
    // layout parameters.
    return ViewDataBinding.<ActviityPartitionManagerBinding>inflateInternal(inflater, R.layout.actviity_partition_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActviityPartitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActviityPartitionManagerBinding>inflateInternal(inflater, R.layout.actviity_partition_manager, null, false, component);
  }

  public static ActviityPartitionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActviityPartitionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of a different
    // type.
    return (ActviityPartitionManagerBinding)bind(component, view, R.layout.actviity_partition_manager);
  }
}
