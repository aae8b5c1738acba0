/*
 * Binds the robot detail screen's views to a RobotDetailsViewModel and a ProxyClick handler. The
 * constructor collects the inflated layout into a 51-slot array, passes the typed views to the
 * superclass, builds seven click callbacks and then marks everything dirty. Setters and
 * observed-field changes OR bits into mDirtyFlags. executeBindings takes a snapshot of those bits,
 * clears them and updates only the views whose bits are set. Two StringObservableFields flow both
 * ways: their values are written into two text views, and inverse listeners push edits to those
 * views back into the same fields, while clicks go through _internalCallbackOnClick to the current
 * handler.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;

/**
 * Implements the callback Listener so that each OnClickListener built here reports back with a
 * small integer id, and one switch decides which handler method runs.
 */
public class ActivityRobotDetailBindingImpl extends ActivityRobotDetailBinding implements com.ixsavo.module_robot.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are mapped through an include table; the three include bindings are instead built
     * from their raw views in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 12 through 50, and the constructor reads these same
        // indices, e.g. R.id.mMap lands in slot 16 and is passed on as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_head, 12);
        sViewsWithIds.put(R.id.include_empty, 13);
        sViewsWithIds.put(R.id.include_bottom, 14);
        sViewsWithIds.put(R.id.mView, 15);
        sViewsWithIds.put(R.id.mMap, 16);
        sViewsWithIds.put(R.id.linearLayout4, 17);
        sViewsWithIds.put(R.id.mFastMapLl, 18);
        sViewsWithIds.put(R.id.mFastMapLlTv, 19);
        sViewsWithIds.put(R.id.mSweepAfterDragContainer, 20);
        sViewsWithIds.put(R.id.mSweepAfterDrag, 21);
        sViewsWithIds.put(R.id.mSweepAfterDragTv, 22);
        sViewsWithIds.put(R.id.linearLayout5, 23);
        sViewsWithIds.put(R.id.constraintLayout2, 24);
        sViewsWithIds.put(R.id.mRobotErrorLl, 25);
        sViewsWithIds.put(R.id.mErroDelete, 26);
        sViewsWithIds.put(R.id.appCompatImageView9, 27);
        sViewsWithIds.put(R.id.mErrorTv, 28);
        sViewsWithIds.put(R.id.mBaseRobotErrorLl, 29);
        sViewsWithIds.put(R.id.mBaseErroDelete, 30);
        sViewsWithIds.put(R.id.mBaseappCompatImageView9, 31);
        sViewsWithIds.put(R.id.mBaseErrorTv, 32);
        sViewsWithIds.put(R.id.mNewHaveMap, 33);
        sViewsWithIds.put(R.id.appCompatImageView2, 34);
        sViewsWithIds.put(R.id.appCompatTextView25, 35);
        sViewsWithIds.put(R.id.appCompatImageView22, 36);
        sViewsWithIds.put(R.id.mTimeTacticsTv, 37);
        sViewsWithIds.put(R.id.constraintLayout6, 38);
        sViewsWithIds.put(R.id.mRechargeIv, 39);
        sViewsWithIds.put(R.id.mStartClean, 40);
        sViewsWithIds.put(R.id.mBackwashMop, 41);
        sViewsWithIds.put(R.id.bannerFragment, 42);
        sViewsWithIds.put(R.id.banner1, 43);
        sViewsWithIds.put(R.id.mGuideIndex, 44);
        sViewsWithIds.put(R.id.mLoading, 45);
        sViewsWithIds.put(R.id.appCompatImageView155, 46);
        sViewsWithIds.put(R.id.mLoadingError, 47);
        sViewsWithIds.put(R.id.appCompatImageView115, 48);
        sViewsWithIds.put(R.id.appCompatTextView28, 49);
        sViewsWithIds.put(R.id.mLoadingReset, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each mCallbackN wraps this binding with a source id from 1 to 7 (mCallback7 carries id 1,
     * mCallback13 carries id 7); the id, not the field name, picks the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mBackwashMopTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mBackwashMopTv.get()
            //         is vm.mBackwashMopTv.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mBackwashMopTv);
            // vm
            com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel vm = mVm;
            // vm.mBackwashMopTv()
            com.ixsavo.module_base.callback.databind.StringObservableField vmMBackwashMopTv = null;
            // vm.mBackwashMopTv != null
            boolean vmMBackwashMopTvJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // Edits made while no view model is attached, or while its field is null, are dropped
            // rather than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMBackwashMopTv = vm.getMBackwashMopTv();

                vmMBackwashMopTvJavaLangObjectNull = (vmMBackwashMopTv) != (null);
                if (vmMBackwashMopTvJavaLangObjectNull) {

                    // Writing the field notifies its observers, and because executeBindings
                    // registered this field under local id 0, the change comes back through
                    // onFieldChange as bit 0x1.
                    vmMBackwashMopTv.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for the mRecharge text view and the vm.mRecharge field, which is
     * registered under local id 1.
     */
    private androidx.databinding.InverseBindingListener mRechargeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mRecharge.get()
            //         is vm.mRecharge.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mRecharge);
            // vm.mRecharge != null
            boolean vmMRechargeJavaLangObjectNull = false;
            // vm
            com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel vm = mVm;
            // vm.mRecharge()
            com.ixsavo.module_base.callback.databind.StringObservableField vmMRecharge = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMRecharge = vm.getMRecharge();

                vmMRechargeJavaLangObjectNull = (vmMRecharge) != (null);
                if (vmMRechargeJavaLangObjectNull) {

                    vmMRecharge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag: 0x1 vm.mBackwashMopTv, 0x2 vm.mRecharge, 0x4 vm, 0x8 click, 0x10 initial bind
    private  long mDirtyFlags = -1L;

    /**
     * Collects 51 views from root into an array, with sIncludes and sViewsWithIds deciding which
     * slot each view takes, then hands the array to the private constructor.
     */
    public ActivityRobotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityRobotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching local ids 0
        // and 1 in onFieldChange. Each remaining argument is a typed view from a fixed slot, e.g.
        // bindings[7] is the CoordinatorLayout, and each include binding is built only when its
        // slot holds a view, otherwise null is passed.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (com.youth.banner.Banner) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , bindings[14] != null ? com.ixsavo.module_robot.databinding.BottomRobotDetailsBinding.bind((android.view.View) bindings[14]) : null
            , bindings[13] != null ? com.ixsavo.module_robot.databinding.IncludeRobotDetailsEmptyBinding.bind((android.view.View) bindings[13]) : null
            , bindings[12] != null ? com.ixsavo.module_robot.databinding.IncludeRobotDetailsHeadBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tag each bound view carried while the views were being located, leaving those
        // tags free once mapping is done.
        this.coordinatorLayout.setTag(null);
        this.mBackwashMopLl.setTag(null);
        this.mBackwashMopTv.setTag(null);
        this.mBaseWatchDetailTv.setTag(null);
        this.mLoadingSuccess.setTag(null);
        this.mMapDialog.setTag(null);
        this.mRecharge.setTag(null);
        this.mRechargeLl.setTag(null);
        this.mRectangle.setTag(null);
        this.mTimerCon.setTag(null);
        this.mWatchDetailTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.ixsavo.module_robot.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees all seven callbacks already built; the 0x10 bit it
        // sets makes that pass attach every click listener and both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them: 0x10 alone already selects every
                // update branch in executeBindings, because 0x15, 0x16 and 0x17 all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit 0x8, which causes no view
            // work in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.vm and BR.click so callers can tell the variable
        // does not belong to this layout; a wrong object type for a known id fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel Vm) {
        // Stores the model before raising bit 0x4 so the next pass reads the new model. 0x4 lies
        // in both 0x15 and 0x16, so both fields are read again and registered again, which drops
        // the listeners on the old model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick Click) {
        // Bit 0x8 is in none of executeBindings' masks, so this causes no view updates; the new
        // handler still takes effect because _internalCallbackOnClick reads mClick on each click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls in executeBindings. Returning true
        // tells the base class to schedule a rebind; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMBackwashMopTv((com.ixsavo.module_base.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmMRecharge((com.ixsavo.module_base.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMBackwashMopTv(com.ixsavo.module_base.callback.databind.StringObservableField VmMBackwashMopTv, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; notifications for any other property id
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMRecharge(com.ixsavo.module_base.callback.databind.StringObservableField VmMRecharge, int fieldId) {
        // Same rule for vm.mRecharge, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavo.module_base.callback.databind.StringObservableField vmMBackwashMopTv = null;
        java.lang.String vmMBackwashMopTvGet = null;
        com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel vm = mVm;
        com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click = mClick;
        com.ixsavo.module_base.callback.databind.StringObservableField vmMRecharge = null;
        java.lang.String vmMRechargeGet = null;

        // 0x17 gathers the bits that need field reads: 0x1, 0x2, 0x4 and 0x10. A click-only change
        // skips all of them, since 0x8 & 0x17 = 0.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 = 0x10 | 0x4 | 0x1, so mBackwashMopTv is read again on the first bind, on a new
            // model or on its own change; an mRecharge-only change (0x2) leaves it alone because
            // 0x2 & 0x15 = 0.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.mBackwashMopTv
                    vmMBackwashMopTv = vm.getMBackwashMopTv();
                }
                // Registering even a null field releases any listener held on the previous object
                // at id 0, so a detached model stops triggering rebinds.
                updateRegistration(0, vmMBackwashMopTv);

                if (vmMBackwashMopTv != null) {
                    // read vm.mBackwashMopTv.get()
                    vmMBackwashMopTvGet = vmMBackwashMopTv.get();
                }
            }
            // 0x16 = 0x10 | 0x4 | 0x2, the same rule applied to mRecharge.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.mRecharge
                    vmMRecharge = vm.getMRecharge();
                }
                updateRegistration(1, vmMRecharge);

                if (vmMRecharge != null) {
                    // read vm.mRecharge.get()
                    vmMRechargeGet = vmMRecharge.get();
                }
            }
        }
        // Listeners and text watchers are attached only on the full bind that follows
        // invalidateAll; they never need reattaching, because clicks read mClick and the watchers
        // read mVm at the time of the event.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBackwashMopLl.setOnClickListener(mCallback13);
            // Only the inverse listener is passed, so each text change flows back into
            // vm.mBackwashMopTv and no other text callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mBackwashMopTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mBackwashMopTvandroidTextAttrChanged);
            this.mBaseWatchDetailTv.setOnClickListener(mCallback10);
            this.mMapDialog.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRecharge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRechargeandroidTextAttrChanged);
            this.mRechargeLl.setOnClickListener(mCallback12);
            this.mRectangle.setOnClickListener(mCallback7);
            this.mTimerCon.setOnClickListener(mCallback11);
            this.mWatchDetailTv.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no model or no field, vmMBackwashMopTvGet stays null and null is passed as the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBackwashMopTv, vmMBackwashMopTvGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRecharge, vmMRechargeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.ixsavo.module_robot.ui.details.RobotNewDetailsActivity.ProxyClick click = mClick;

        // sourceId is the id given to each OnClickListener in the constructor: 1 mRectangle, 2
        // mMapDialog, 3 mWatchDetailTv, 4 mBaseWatchDetailTv, 5 mTimerCon, 6 mRechargeLl, 7
        // mBackwashMopLl. Clicks while no handler is set do nothing, and ids outside 1 to 7 match
        // no case.
        switch(sourceId) {
            case 1: {
                // callback1 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.rectanleAddClick();
                }
                break;
            }
            case 2: {
                // callback2 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.mapDialogClick();
                }
                break;
            }
            case 3: {
                // callback3 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.mWatchDetailTvClick();
                }
                break;
            }
            case 4: {
                // callback4 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Id 4 comes from mBaseWatchDetailTv and calls mDetailTvClick, while id 3 from
                    // mWatchDetailTv calls mWatchDetailTvClick.
                    click.mDetailTvClick();
                }
                break;
            }
            case 5: {
                // callback5 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.timerCons();
                }
                break;
            }
            case 6: {
                // callback6 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.rechargeClick();
                }
                break;
            }
            case 7: {
                // callback7 click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.backwashMopClick();
                }
                break;
            }
        }
    }
}
