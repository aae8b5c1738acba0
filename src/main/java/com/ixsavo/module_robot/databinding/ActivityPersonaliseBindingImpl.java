/*
 * Concrete binding for activity_personalise that locates the root ConstraintLayout, the ActionBar
 * and the FrameLayout, and accepts the click and vm variables. setVariable sends a matching BR id
 * to a setter, and both setters only store the value in the base field. The dirty flags are set by
 * invalidateAll and cleared by executeBindings, which updates no view.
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

public class ActivityPersonaliseBindingImpl extends ActivityPersonaliseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        // Slot 0 is the root, so the two ids take slots 1 and 2 and the array length passed to
        // mapBindings is 3.
        sViewsWithIds.put(R.id.mMap, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonaliseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPersonaliseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clearing the root's tag removes the layout marker before setRootTag stores this binding
        // on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit invalidateAll uses here; neither setter sets any bit.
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
        // An unknown variableId leaves both fields untouched and makes the method return false.
        if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.PersonaliseActivity.ProxyClick Click) {
        // Assigns the field and nothing else: no flag is set, no property-change notice is sent
        // and no rebind is requested.
        this.mClick = Click;
    }

    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.PersonaliseViewModel Vm) {
        // Stores the view model reference without marking the binding dirty.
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
            // Copy and reset share one lock with invalidateAll, so a bit set during this pass
            // survives for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
