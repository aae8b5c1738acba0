/*
 * Builds the concrete binding for activity_map. The public constructor has mapBindings walk the
 * inflated tree into a 50-slot array, filling slots 6 to 49 through sViewsWithIds. The private
 * constructor then hands the slots to the superclass, keeping slot 0 and slots 2 to 5 in private
 * fields. Five OnClickListener callbacks, numbered 1 to 5, route clicks back into
 * _internalCallbackOnClick. Pending work is a bit mask in mDirtyFlags: setClick sets 0x1 and
 * invalidateAll sets 0x4, and executeBindings clears the mask, attaching the listeners only when
 * 0x4 is present. Because the callbacks read mClick at click time, replacing the proxy takes
 * effect without reattaching anything.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener created in the constructor can
 * call back into this object with its own id.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements OnClickListener.Listener {

    /**
     * null because no included layouts have to be mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Views without an entry here (slots 0 to
     * 5) are found by mapBindings another way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 6 upward in the order of these ids, while slot 1 is mCollect and slots 2
        // to 5 are the private LinearLayouts. Changing any slot number here means changing the
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.mCollectIv, 6);
        sViewsWithIds.put(R.id.mCollectTv, 7);
        sViewsWithIds.put(R.id.mCreateMap, 8);
        sViewsWithIds.put(R.id.mDelete, 9);
        sViewsWithIds.put(R.id.mDelete0, 10);
        sViewsWithIds.put(R.id.mDelete1, 11);
        sViewsWithIds.put(R.id.mDelete2, 12);
        sViewsWithIds.put(R.id.mDelete3, 13);
        sViewsWithIds.put(R.id.mEdit0, 14);
        sViewsWithIds.put(R.id.mEdit1, 15);
        sViewsWithIds.put(R.id.mEdit2, 16);
        sViewsWithIds.put(R.id.mEdit3, 17);
        sViewsWithIds.put(R.id.mIsUse, 18);
        sViewsWithIds.put(R.id.mLocalReName, 19);
        sViewsWithIds.put(R.id.mMap, 20);
        sViewsWithIds.put(R.id.mMap0, 21);
        sViewsWithIds.put(R.id.mMap1, 22);
        sViewsWithIds.put(R.id.mMap2, 23);
        sViewsWithIds.put(R.id.mMap3, 24);
        sViewsWithIds.put(R.id.mMapActionBar, 25);
        sViewsWithIds.put(R.id.mMapCc, 26);
        sViewsWithIds.put(R.id.mMapCc0, 27);
        sViewsWithIds.put(R.id.mMapCc1, 28);
        sViewsWithIds.put(R.id.mMapCc2, 29);
        sViewsWithIds.put(R.id.mMapCc3, 30);
        sViewsWithIds.put(R.id.mMapLl, 31);
        sViewsWithIds.put(R.id.mMapName, 32);
        sViewsWithIds.put(R.id.mMapName0, 33);
        sViewsWithIds.put(R.id.mMapName1, 34);
        sViewsWithIds.put(R.id.mMapName2, 35);
        sViewsWithIds.put(R.id.mMapName3, 36);
        sViewsWithIds.put(R.id.mNoMap, 37);
        sViewsWithIds.put(R.id.mReName, 38);
        sViewsWithIds.put(R.id.mReName0Ll, 39);
        sViewsWithIds.put(R.id.mReName1Ll, 40);
        sViewsWithIds.put(R.id.mReName2Ll, 41);
        sViewsWithIds.put(R.id.mReName3Ll, 42);
        sViewsWithIds.put(R.id.mReNameLl, 43);
        sViewsWithIds.put(R.id.mTime, 44);
        sViewsWithIds.put(R.id.mTime0, 45);
        sViewsWithIds.put(R.id.mTime1, 46);
        sViewsWithIds.put(R.id.mTime2, 47);
        sViewsWithIds.put(R.id.mTime3, 48);
        sViewsWithIds.put(R.id.mUpperLimit, 49);
    }
    /**
     * The root LinearLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView5 are private click targets for callbacks 2 to 5. They are not
     * exposed on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
     * switches on: 1 for mCollect, and 2 to 5 for mboundView2 to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * 50 is the array size: one more than 49, the highest slot index used in sViewsWithIds.
     */
    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot. A mismatch fails with a
        // ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.ixsavo.module_base.view.ActionBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            );
        // Slots 0 to 5 have no entry in sViewsWithIds, so mapBindings located them through their
        // tags. Those tags are cleared here once each view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCollect.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // instance instead of building a new one.
        setRootTag(root);
        // The listeners are created before invalidateAll so that the first executeBindings pass
        // has listeners to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // By this point the field initializer has already set mDirtyFlags to all ones, because
        // initializers run right after super(). This call replaces it with 0x4, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
        // executeBindings acts only on 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including 0x1 left by setClick alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, and a value of
        // the wrong type for click or vm throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: calling setClick(p) after the first bind leaves mDirtyFlags at 0x1. The next
     * executeBindings clears it without touching the listeners, yet the next tap on mCollect still
     * calls p.mCollect(), because the callback reads mClick at that moment.
     */
    public void setClick(@Nullable com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so executeBindings
     * never reacts to it.
     */
    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.MapManagerViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * With a local field count of 0 there are no observed fields, so every change report is
     * declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside one synchronized block. A setter that runs during
        // the pass therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners. The listeners carry no data, so
        // attaching them once per invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mCollect.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying mClick into a local makes the null check and the call use the same
                // reference, even if setClick runs in between.
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.mCollect();
                }
                break;
            }
            case 2: {
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    // Source ids 2 to 5 call mCollect0 to mCollect3 on the proxy, in that order,
                    // for mboundView2 to mboundView5.
                    click.mCollect0();
                }
                break;
            }
            case 3: {
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.mCollect1();
                }
                break;
            }
            case 4: {
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.mCollect2();
                }
                break;
            }
            case 5: {
                com.ixsavo.module_robot.ui.map.MapManagerActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.mCollect3();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
