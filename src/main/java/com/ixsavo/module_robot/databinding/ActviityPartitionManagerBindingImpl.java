/*
 * Fills ActviityPartitionManagerBinding from a ConstraintLayout root by looking up views by id. A
 * static table maps each of twelve view ids to slots 1 to 12. The public constructor asks
 * mapBindings for 13 slots, with the root in slot 0, and the private constructor casts each slot
 * to the type of the matching superclass parameter. There are no variables or observed fields, so
 * the dirty flag only drives the first rebind.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActviityPartitionManagerBindingImpl extends ActviityPartitionManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices in the private constructor. For
        // example, R.id.mTypeTv goes to slot 12, which is cast to AppCompatTextView and passed
        // last, becoming mTypeTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 1);
        sViewsWithIds.put(R.id.mCancle, 2);
        sViewsWithIds.put(R.id.mMap, 3);
        sViewsWithIds.put(R.id.mMergeModeLl, 4);
        sViewsWithIds.put(R.id.mRenameLl, 5);
        sViewsWithIds.put(R.id.mSave, 6);
        sViewsWithIds.put(R.id.mSaveLl, 7);
        sViewsWithIds.put(R.id.mSelectLl, 8);
        sViewsWithIds.put(R.id.mSplitLl, 9);
        sViewsWithIds.put(R.id.mTitle, 10);
        sViewsWithIds.put(R.id.mTitleLayout, 11);
        sViewsWithIds.put(R.id.mTypeTv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActviityPartitionManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActviityPartitionManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields. Each cast throws
        // ClassCastException if the view found under that id is not the declared type, for example
        // if mMap were not a FrameLayout.
        super(bindingComponent, root, 0
            , (com.ixsavo.module_base.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout marker tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the first executeBindings runs on a later
        // frame.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable field exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * -1 as a long is nonzero, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
