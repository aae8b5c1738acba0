/*
 * Concrete binding for activity_robot_three that finds every view once, at construction, and then
 * has no expressions to evaluate. The public constructor calls mapBindings to walk the view tree
 * into a 25-slot array, and the private constructor casts each slot into the matching parent
 * field. Slots 0 to 10 come from tagged views, and slots 11 to 24 come from the ids in
 * sViewsWithIds. A dirty flag links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityRobotThreeBindingImpl extends ActivityRobotThreeBinding  {

    /**
     * Null, so mapBindings resolves no included layouts; slots 6 to 10 are wrapped separately in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its array slot; for example, the view with id R.id.mMac lands in
        // bindings[15] and later becomes the mMac field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 11);
        sViewsWithIds.put(R.id.mDeviceName, 12);
        sViewsWithIds.put(R.id.mDeviceNameRlLin, 13);
        sViewsWithIds.put(R.id.appCompatTextView21, 14);
        sViewsWithIds.put(R.id.mMac, 15);
        sViewsWithIds.put(R.id.mUltrasonicTv, 16);
        sViewsWithIds.put(R.id.mUltrasonicSwitch, 17);
        sViewsWithIds.put(R.id.mChildlock, 18);
        sViewsWithIds.put(R.id.mChildlockSwitch, 19);
        sViewsWithIds.put(R.id.mLightSwitch, 20);
        sViewsWithIds.put(R.id.mSwitch, 21);
        sViewsWithIds.put(R.id.mTimeLl, 22);
        sViewsWithIds.put(R.id.startTimeTv, 23);
        sViewsWithIds.put(R.id.endTimeTv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of these five stays null when its slot held no view after mapping.
     */
    @Nullable
    private final ArrowBinding mboundView1;
    @Nullable
    private final ArrowBinding mboundView2;
    @Nullable
    private final ArrowBinding mboundView3;
    @Nullable
    private final ArrowBinding mboundView4;
    @Nullable
    private final ArrowBinding mboundView5;

    public ActivityRobotThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: tagged views 0 to 10 plus ids 11 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor exactly; each cast throws
     * ClassCastException if the layout holds a view of a different type. The 0 means no observed
     * local fields.
     */
    private ActivityRobotThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.ixsavo.module_base.view.ActionBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Clears the marker tags that mapBindings matched, so these views' tags are free for other
        // use.
        this.endTimeLl.setTag(null);
        this.mDeviceNameRl.setTag(null);
        this.mRobotDetail.setTag(null);
        this.mRobotLang.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wrapped through ArrowBinding.bind only when the slot is non-null.
        this.mboundView1 = bindings[6] != null ? ArrowBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = bindings[7] != null ? ArrowBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = bindings[8] != null ? ArrowBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView4 = bindings[9] != null ? ArrowBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView5 = bindings[10] != null ? ArrowBinding.bind((android.view.View) bindings[10]) : null;
        this.startTimeLl.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding on that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices: with no variables, the flag only marks that a rebind is due.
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
        // This layout has no variables; nothing is stored, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property depends on data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
