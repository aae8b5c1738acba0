/*
 * Concrete binding for the settings-details layout: it finds 28 views, the root by tag and 27
 * others by resource id, and stores them through the superclass constructor. It joins the rebind
 * cycle without changing any view. mapBindings fills the slot array, and the private constructor
 * casts each slot to its declared type. invalidateAll then schedules a pass that only resets
 * mDirtyFlags.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityNewSettingDetailsBindingImpl extends ActivityNewSettingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 27, and slot 0 is left for the tagged root, so the
        // array size 28 passed below covers slots 0 through 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.constraintLayout9, 2);
        sViewsWithIds.put(R.id.appCompatTextView27, 3);
        sViewsWithIds.put(R.id.mProductModel, 4);
        sViewsWithIds.put(R.id.mDeviceNameRl, 5);
        sViewsWithIds.put(R.id.mDeviceName, 6);
        sViewsWithIds.put(R.id.mMotherboardRl, 7);
        sViewsWithIds.put(R.id.mMotherboard, 8);
        sViewsWithIds.put(R.id.mMotherboardNameRl, 9);
        sViewsWithIds.put(R.id.mMotherboardName, 10);
        sViewsWithIds.put(R.id.mLightNameRl, 11);
        sViewsWithIds.put(R.id.mLightName, 12);
        sViewsWithIds.put(R.id.mBaseStationRl, 13);
        sViewsWithIds.put(R.id.mBaseStation, 14);
        sViewsWithIds.put(R.id.mBaseLightStationRl, 15);
        sViewsWithIds.put(R.id.mBaseLightStation, 16);
        sViewsWithIds.put(R.id.mStationWaterBoxStatusRe, 17);
        sViewsWithIds.put(R.id.mmStationWaterBoxStatusTv, 18);
        sViewsWithIds.put(R.id.mAppVersionRl, 19);
        sViewsWithIds.put(R.id.mAppVersion, 20);
        sViewsWithIds.put(R.id.mMacRl, 21);
        sViewsWithIds.put(R.id.mMacName, 22);
        sViewsWithIds.put(R.id.mIPRl, 23);
        sViewsWithIds.put(R.id.mIPName, 24);
        sViewsWithIds.put(R.id.mWifiNameRl, 25);
        sViewsWithIds.put(R.id.mWifiName, 26);
        sViewsWithIds.put(R.id.mCopyAll, 27);
    }
    /**
     * The root LinearLayout is the only view found by tag, so it is the only one whose tag the
     * constructor clears.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSettingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must equal the highest id slot, 27, plus one, or mapBindings would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNewSettingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of numeric order: slot 3 goes first, to
        // appCompatTextView27, and slot 1 goes third, to mActionBar. The order follows the
        // parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track with other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting under the same lock that invalidateAll and hasPendingBindings take keeps reads
        // and writes of mDirtyFlags consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor runs invalidateAll, which lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
