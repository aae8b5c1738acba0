/*
 * Binds the reservation-add layout to its view fields and tracks the data-binding dirty state,
 * though there are no expressions to evaluate. The static table gives each view with an id its
 * slot in the 17-entry array that mapBindings fills from the inflated tree. The private
 * constructor hands those slots to the superclass, keeps the root and two included layouts itself,
 * and then marks everything dirty. Later rebinds find nothing to write, so executeBindings only
 * clears the flag.
 */
package com.ixsavo.module_robot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.R;

public class ActivityReserAddBindingImpl extends ActivityReserAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table fills slots 5 to 16. Slots 0 to 4 are not listed here: they hold the root,
        // the two views passed as bindings[1] and bindings[2], and the two included layouts. A new
        // view with an id therefore needs an unused slot and a larger count in the mapBindings
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 5);
        sViewsWithIds.put(R.id.appCompatTextView3, 6);
        sViewsWithIds.put(R.id.start_time, 7);
        sViewsWithIds.put(R.id.appCompatTextView4, 8);
        sViewsWithIds.put(R.id.repeat_tv, 9);
        sViewsWithIds.put(R.id.mArea, 10);
        sViewsWithIds.put(R.id.select_map_tv, 11);
        sViewsWithIds.put(R.id.mMap_ll, 12);
        sViewsWithIds.put(R.id.mMapName, 13);
        sViewsWithIds.put(R.id.mMapTime, 14);
        sViewsWithIds.put(R.id.mMap, 15);
        sViewsWithIds.put(R.id.mSelectAreaTv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ReservationArrowBinding mboundView1;
    @Nullable
    private final com.ixsavo.module_robot.databinding.ReservationArrowBinding mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityReserAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one more than the highest slot, 16, so every index used below exists in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReserAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ixsavo.module_base.view.ActionBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.mRepeat.setTag(null);
        this.mReservationTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 4 hold included layouts. Each is bound only when mapBindings found a view
        // for it; otherwise the field stays null, which is why both fields are Nullable.
        this.mboundView1 = bindings[3] != null ? com.ixsavo.module_robot.databinding.ReservationArrowBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? com.ixsavo.module_robot.databinding.ReservationArrowBinding.bind((android.view.View) bindings[4]) : null;
        // The root is linked to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the single bit 0x1 replaces any earlier value. requestRebind then schedules
        // executeBindings, which sets the flag back to zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the same lock. After that, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
