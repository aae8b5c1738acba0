/*
 * Binds activity_obstacle_wall and routes taps on an id-less LinearLayout to
 * ProxyClick.mObstacleAdd. The constructor creates one click listener with source id 1 and calls
 * invalidateAll, which sets bit 0x4. The next executeBindings sees 0x4 and installs that listener.
 * A tap then reaches _internalCallbackOnClick, which reads mClick at that moment, so the listener
 * never has to be replaced when the click object changes. setVariable dispatches BR.click and
 * BR.vm to their setters.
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

public class ActivityObstacleWallBindingImpl extends ActivityObstacleWallBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-less LinearLayout takes slot 1 beside the root at slot 0, so the ids use slots 2
        // and 3 and the array holds 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 2);
        sViewsWithIds.put(R.id.mMap, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built once in the constructor and reused for every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityObstacleWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityObstacleWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag is cleared on both views that mapBindings located by tag, the root and this
        // LinearLayout.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This class is the listener target, and 1 is the source id that _internalCallbackOnClick
        // switches on.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, kept apart from 0x1, which setClick sets.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // An id that matches neither variable falls to the else branch, and false tells the caller
        // the variable is not in this layout.
        if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings tests 0x4 alone, so a new click object
            // is picked up at tap time rather than during a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.click hear about the change before the rebind runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.ObstacleViewModel Vm) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the listener is attached; after
        // setClick alone the flags are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is copied to a local so the null check and the call see the same object;
                // with no click set, a tap does nothing.
                com.ixsavo.module_robot.ui.mapsetting.ObstacleActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.mObstacleAdd();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor replaces
     * the flags with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
