/*
 * Concrete binding for activity_remote_contro that only locates views, because the layout has no
 * variables. The static block maps eleven ids to slots 1 to 11, and mapBindings fills a
 * twelve-slot array from the root. The private constructor casts each slot to the type the base
 * constructor expects and keeps slot 0 as the root LinearLayout. The dirty flags go through the
 * usual set-and-clear cycle with no view updates.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityRemoteControBindingImpl extends ActivityRemoteControBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the order of the casts in the private constructor, e.g. down is
        // slot 1 because it is the first view argument.
        sViewsWithIds.put(R.id.down, 1);
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(R.id.mData, 4);
        sViewsWithIds.put(R.id.mNotEmptyData, 5);
        sViewsWithIds.put(R.id.mRecharge, 6);
        sViewsWithIds.put(R.id.mRechargeIv, 7);
        sViewsWithIds.put(R.id.mStartClean, 8);
        sViewsWithIds.put(R.id.reset, 9);
        sViewsWithIds.put(R.id.right, 10);
        sViewsWithIds.put(R.id.up, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoteControBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 counts the root at slot 0 plus eleven id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run during construction, so a changed view type in the layout fails here
        // rather than at first use.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixsavo.module_base.view.ActionBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker tag is cleared before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, because no variables exist to give their own bits.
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
        boolean variableSet = true;
            // Accepts any variableId, returns true, and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock that invalidateAll uses, so no request is
            // lost between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
