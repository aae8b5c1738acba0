/*
 * Binds the reservation list layout to the view fields declared by its abstract parent and tracks
 * the data-binding dirty state. mapBindings fills a 12-slot array from the inflated root using the
 * id table. The private constructor passes the id slots up, keeps two layouts and one included
 * layout itself, and marks the binding dirty. No expressions exist, so executeBindings only clears
 * the flag.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityReservationBindingImpl extends ActivityReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 come from this table. Slots 0 to 2 hold the root, a second LinearLayout
        // and the included layout, so a new view with an id must take slot 12 or higher.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(R.id.mNoReservation, 4);
        sViewsWithIds.put(R.id.mNoRobot, 5);
        sViewsWithIds.put(R.id.mNoRobotTv, 6);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
        sViewsWithIds.put(R.id.mInvalTv, 9);
        sViewsWithIds.put(R.id.mInvalView, 10);
        sViewsWithIds.put(R.id.invalRecyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ixsavo.module_robot.databinding.IncludeNoDatasBinding mboundView11;

    /**
     * All bits are set at first, so a pending rebind is reported before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (com.ixsavo.module_base.view.ActionBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Clears the binding tags on both layouts once they have been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included layout in slot 2 is bound only if it was found. Otherwise the field is
        // null.
        this.mboundView11 = bindings[2] != null ? com.ixsavo.module_robot.databinding.IncludeNoDatasBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's invalidateAll lands here too, so the first frame after
                // construction triggers one executeBindings.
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
        // Keeps nothing and reports true for whatever id and value are passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false until the next
        // invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
