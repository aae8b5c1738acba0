/*
 * Binds the virtual-wall screen's layout to this object and forwards taps on its two text views to
 * the ProxyClick held in mClick. The constructor sorts the inflated views into slots, passes them
 * to the superclass, creates two OnClickListener wrappers with source ids 1 and 2, then calls
 * invalidateAll. State lives in the mDirtyFlags bitmask, guarded by synchronizing on this: setters
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears them. A
 * tap comes back through _internalCallbackOnClick, which reads mClick at that moment.
 */
package com.ixsavo.module_robot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavo.module_robot.BR;
import com.ixsavo.module_robot.R;
import com.ixsavo.module_robot.generated.callback.OnClickListener;

public class ActivityVirtualWallBindingImpl extends ActivityVirtualWallBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the action bar to slot 3 and the map container to slot 4 of the array that
     * mapBindings fills; the private constructor casts those slots back to their view types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(R.id.mMap, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ActivityVirtualWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, indices 0 to 4: slot 0 is the root ConstraintLayout, slots
        // 1 and 2 are the two text views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked and onFieldChange is
        // never needed. The casts fail with ClassCastException if the layout's views change type.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRestrictedArea.setTag(null);
        this.mVirtualWall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 goes to
        // restrictedClick and 2 goes to virtualWallClick.
        mCallback15 = new OnClickListener(this, 2);
        // Sets the 0x4 bit so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x2 bit is dropped. That does no harm,
                // because executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, so the caller can tell that this layout
        // does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ixsavo.module_robot.viewmodel.state.VirtualWallViewModel Vm) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads mVm.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick Click) {
        this.mClick = Click;
        // Marks bit 0x2 (click). executeBindings skips listener setup for this bit alone, because
        // the listeners read mClick live at tap time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick clickVar = mClick;

        // Example: after construction the flags are 0x4, so both listeners are attached. A later
        // setClick leaves only 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRestrictedArea.setOnClickListener(mCallback14);
            this.mVirtualWall.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick click = mClick;

                // mClick was copied to a local once, so a concurrent setClick cannot change it
                // between the check and the call. A null handler makes the tap a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.restrictedClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixsavo.module_robot.ui.mapsetting.VirtualWallActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.virtualWallClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
