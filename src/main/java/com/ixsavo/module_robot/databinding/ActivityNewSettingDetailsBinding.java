/*
 * Declares typed handles to the views of the activity_new_setting_details layout, plus static
 * entry points that inflate the layout or attach to one already inflated. Every inflate and bind
 * overload ends in one of two ViewDataBinding helpers, inflateInternal or bind, with the layout id
 * fixed, so callers receive a subclass instance whose fields are already filled. The fields are
 * final and set once in the protected constructor. Most of them come in pairs sharing a name stem,
 * such as mDeviceName with mDeviceNameRl, one AppCompatTextView and one ConstraintLayout.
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
 * Abstract, so instances come only from the factories below, which return the concrete subclass
 * built for this layout id.
 */
public abstract class ActivityNewSettingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView27;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;
    @NonNull
    public final com.ixsavo.module_base.view.ActionBar mActionBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mAppVersion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mAppVersionRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mBaseLightStation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBaseLightStationRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mBaseStation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBaseStationRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mCopyAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mDeviceName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mDeviceNameRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mIPName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mIPRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mLightName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLightNameRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMacName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMacRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMotherboard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mMotherboardName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMotherboardNameRl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mMotherboardRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mProductModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mStationWaterBoxStatusRe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mWifiName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mWifiNameRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mmStationWaterBoxStatusTv;

    /**
     * _localFieldCount tells the superclass how many observable fields to track, and the subclass
     * passes 0. The argument order must match this list exactly: many parameters share a type, so
     * a swap would compile but bind the wrong view.
     */
    protected ActivityNewSettingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView27
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout9
        , com.ixsavo.module_base.view.ActionBar mActionBar
        , androidx.appcompat.widget.AppCompatTextView mAppVersion
        , androidx.constraintlayout.widget.ConstraintLayout mAppVersionRl
        , androidx.appcompat.widget.AppCompatTextView mBaseLightStation
        , androidx.constraintlayout.widget.ConstraintLayout mBaseLightStationRl
        , androidx.appcompat.widget.AppCompatTextView mBaseStation
        , androidx.constraintlayout.widget.ConstraintLayout mBaseStationRl
        , androidx.appcompat.widget.AppCompatTextView mCopyAll
        , androidx.appcompat.widget.AppCompatTextView mDeviceName
        , androidx.constraintlayout.widget.ConstraintLayout mDeviceNameRl
        , androidx.appcompat.widget.AppCompatTextView mIPName
        , androidx.constraintlayout.widget.ConstraintLayout mIPRl
        , androidx.appcompat.widget.AppCompatTextView mLightName
        , androidx.constraintlayout.widget.ConstraintLayout mLightNameRl
        , androidx.appcompat.widget.AppCompatTextView mMacName
        , androidx.constraintlayout.widget.ConstraintLayout mMacRl
        , androidx.appcompat.widget.AppCompatTextView mMotherboard
        , androidx.appcompat.widget.AppCompatTextView mMotherboardName
        , androidx.constraintlayout.widget.ConstraintLayout mMotherboardNameRl
        , androidx.constraintlayout.widget.ConstraintLayout mMotherboardRl
        , androidx.appcompat.widget.AppCompatTextView mProductModel
        , androidx.constraintlayout.widget.ConstraintLayout mStationWaterBoxStatusRe
        , androidx.appcompat.widget.AppCompatTextView mWifiName
        , androidx.constraintlayout.widget.ConstraintLayout mWifiNameRl
        , androidx.appcompat.widget.AppCompatTextView mmStationWaterBoxStatusTv
    ) {
        // The superclass must be set up before the fields are assigned; the assignments only copy
        // references and do not touch the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView27 = appCompatTextView27;
        this.constraintLayout9 = constraintLayout9;
        this.mActionBar = mActionBar;
        this.mAppVersion = mAppVersion;
        this.mAppVersionRl = mAppVersionRl;
        this.mBaseLightStation = mBaseLightStation;
        this.mBaseLightStationRl = mBaseLightStationRl;
        this.mBaseStation = mBaseStation;
        this.mBaseStationRl = mBaseStationRl;
        this.mCopyAll = mCopyAll;
        this.mDeviceName = mDeviceName;
        this.mDeviceNameRl = mDeviceNameRl;
        this.mIPName = mIPName;
        this.mIPRl = mIPRl;
        this.mLightName = mLightName;
        this.mLightNameRl = mLightNameRl;
        this.mMacName = mMacName;
        this.mMacRl = mMacRl;
        this.mMotherboard = mMotherboard;
        this.mMotherboardName = mMotherboardName;
        this.mMotherboardNameRl = mMotherboardNameRl;
        this.mMotherboardRl = mMotherboardRl;
        this.mProductModel = mProductModel;
        this.mStationWaterBoxStatusRe = mStationWaterBoxStatusRe;
        this.mWifiName = mWifiName;
        this.mWifiNameRl = mWifiNameRl;
        this.mmStationWaterBoxStatusTv = mmStationWaterBoxStatusTv;
    }

    /**
     * Fetches the default component, which is null unless one was set through DataBindingUtil, and
     * delegates to the overload that takes it.
     */
    @NonNull
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for passing a component explicitly. root and attachToRoot act as in
     * LayoutInflater.inflate: with attachToRoot false, root only supplies layout parameters, and
     * root may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewSettingDetailsBinding>inflateInternal(inflater, R.layout.activity_new_setting_details, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no container layout parameters until it is
     * added to one.
     */
    @NonNull
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewSettingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach leave the new view detached and unsized by any parent.
        return ViewDataBinding.<ActivityNewSettingDetailsBinding>inflateInternal(inflater, R.layout.activity_new_setting_details, null, false, component);
    }
    /**
     * The given view should be the root of an inflated activity_new_setting_details layout.
     */
    public static ActivityNewSettingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewSettingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (ActivityNewSettingDetailsBinding)bind(component, view, R.layout.activity_new_setting_details);
    }
}
