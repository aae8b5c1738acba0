/*
 * Caches the views of the more-settings layout once it is inflated and keeps a binding object with
 * no data variables. The constructor asks mapBindings for 31 slots. It passes most of them to the
 * superclass, wraps the included arrow rows in ArrowBinding objects, clears lookup tags and marks
 * the root. No variables or observable fields exist, so the rebind cycle only records a request:
 * invalidateAll sets a flag, requestRebind schedules executeBindings, and that method clears the
 * flag without changing any view.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityMoreSettingBindingImpl extends ActivityMoreSettingBinding {

    /**
     * Null means mapBindings gets no include table, so the included rows in slots 13 to 24 are
     * found like plain views and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by tag, and each id takes a fixed slot
        // from 25 to 30, after tagged slots 0 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 25);
        sViewsWithIds.put(R.id.linearLayout6, 26);
        sViewsWithIds.put(R.id.otaline1, 27);
        sViewsWithIds.put(R.id.mOtaPoint, 28);
        sViewsWithIds.put(R.id.mOtaLine, 29);
        sViewsWithIds.put(R.id.unBind, 30);
    }
    /**
     * Each of these is null when its slot in the mapped array was empty, so a caller must check
     * before use.
     */
    @Nullable
    private final ArrowBinding mboundView1;
    @Nullable
    private final ArrowBinding mboundView10;
    @Nullable
    private final ArrowBinding mboundView11;
    @Nullable
    private final ArrowBinding mboundView12;
    @Nullable
    private final ArrowBinding mboundView2;
    @Nullable
    private final ArrowBinding mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @Nullable
    private final ArrowBinding mboundView41;
    @Nullable
    private final ArrowBinding mboundView5;
    @Nullable
    private final ArrowBinding mboundView6;
    @Nullable
    private final ArrowBinding mboundView7;
    @Nullable
    private final ArrowBinding mboundView8;
    @Nullable
    private final ArrowBinding mboundView9;

    public ActivityMoreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30, in sViewsWithIds; a smaller size would put the
        // id-mapped views out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast fixes the view type expected at a slot, so a layout that changes a view type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (com.ixsavo.module_base.view.ActionBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Clearing the tags used for slot lookup frees each view's tag for ordinary use once its
        // reference is stored.
        this.consumables.setTag(null);
        this.mBaseStationtSetting.setTag(null);
        this.mBgRound.setTag(null);
        this.mCleanRecords.setTag(null);
        this.mFindRobot.setTag(null);
        this.mMap.setTag(null);
        this.mReservation.setTag(null);
        this.mRobotSetting.setTag(null);
        this.mSendEmail.setTag(null);
        // Slot numbers run 12 above the field suffix: bindings[13] goes to mboundView1 and
        // bindings[24] to mboundView12, while bindings[16] goes to mboundView41.
        this.mboundView1 = bindings[13] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView10 = bindings[22] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView11 = bindings[23] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView12 = bindings[24] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[24]) : null;
        this.mboundView2 = bindings[14] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView3 = bindings[15] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[16] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView5 = bindings[17] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView6 = bindings[18] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView7 = bindings[19] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView8 = bindings[20] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView9 = bindings[21] != null ? com.ixsavo.module_robot.databinding.ArrowBinding.bind((android.view.View) bindings[21]) : null;
        this.ota.setTag(null);
        this.remoteControl.setTag(null);
        this.share.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // root.
        setRootTag(root);
        // Must come last so every field above is set before executeBindings can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * With no variable fields the value is dropped, and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into views, so a pass only resets the flags, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
