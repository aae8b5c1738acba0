/*
 * Inflates the view_guide_flow_area1 layout and holds typed references to its root FrameLayout and
 * nineteen child views found by id. Both inflate overloads end in bind. bind looks up each child
 * in a fixed order and only then calls the private constructor, so a returned binding never has a
 * null field. A layout that lacks any of the ids throws instead of returning, and so does one
 * whose root is not a FrameLayout. Callers read the public final fields directly and use getRoot
 * to place or show the inflated tree.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the single
 * view tree it was bound to.
 */
public final class ViewGuideFlowArea1Binding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it already typed as
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView14;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatImageView appCompatImageView9;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final AppCompatImageView mBaseErroDelete;

    @NonNull
    public final AppCompatTextView mBaseErrorTv;

    @NonNull
    public final ConstraintLayout mBaseRobotErrorLl;

    @NonNull
    public final AppCompatTextView mBaseWatchDetailTv;

    @NonNull
    public final AppCompatImageView mBaseappCompatImageView9;

    @NonNull
    public final AppCompatImageView mErroDelete;

    @NonNull
    public final AppCompatTextView mErrorTv;

    @NonNull
    public final AppCompatImageView mFastMapLl;

    @NonNull
    public final AppCompatTextView mFastMapLlTv;

    @NonNull
    public final AppCompatImageView mMapDialog;

    @NonNull
    public final AppCompatImageView mRectangle;

    @NonNull
    public final ConstraintLayout mRobotErrorLl;

    /**
     * Declared as AppCompatImageView, the same class bind looks it up as, so it offers image-view
     * methods and no text methods.
     */
    @NonNull
    public final AppCompatImageView mWatchDetailTv;

    /**
     * Bound from the resource id tv_to_next, whose spelling differs from the field name.
     */
    @NonNull
    public final AppCompatImageView tvToNext;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there.
     */
    private ViewGuideFlowArea1Binding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView appCompatImageView14,
            @NonNull AppCompatImageView appCompatImageView4,
            @NonNull AppCompatImageView appCompatImageView9,
            @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout5,
            @NonNull AppCompatImageView mBaseErroDelete, @NonNull AppCompatTextView mBaseErrorTv,
            @NonNull ConstraintLayout mBaseRobotErrorLl,
            @NonNull AppCompatTextView mBaseWatchDetailTv,
            @NonNull AppCompatImageView mBaseappCompatImageView9,
            @NonNull AppCompatImageView mErroDelete, @NonNull AppCompatTextView mErrorTv,
            @NonNull AppCompatImageView mFastMapLl, @NonNull AppCompatTextView mFastMapLlTv,
            @NonNull AppCompatImageView mMapDialog, @NonNull AppCompatImageView mRectangle,
            @NonNull ConstraintLayout mRobotErrorLl, @NonNull AppCompatImageView mWatchDetailTv,
            @NonNull AppCompatImageView tvToNext) {
        this.rootView = rootView;
        this.appCompatImageView14 = appCompatImageView14;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView9 = appCompatImageView9;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout5 = linearLayout5;
        this.mBaseErroDelete = mBaseErroDelete;
        this.mBaseErrorTv = mBaseErrorTv;
        this.mBaseRobotErrorLl = mBaseRobotErrorLl;
        this.mBaseWatchDetailTv = mBaseWatchDetailTv;
        this.mBaseappCompatImageView9 = mBaseappCompatImageView9;
        this.mErroDelete = mErroDelete;
        this.mErrorTv = mErrorTv;
        this.mFastMapLl = mFastMapLl;
        this.mFastMapLlTv = mFastMapLlTv;
        this.mMapDialog = mMapDialog;
        this.mRectangle = mRectangle;
        this.mRobotErrorLl = mRobotErrorLl;
        this.mWatchDetailTv = mWatchDetailTv;
        this.tvToNext = tvToNext;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root is not attached anywhere, and the inflater has no parent from
     * which to build layout params for it.
     */
    @NonNull
    public static ViewGuideFlowArea1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ViewGuideFlowArea1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself. A non-null
        // parent still lets the inflater create layout params of the parent's type.
        View root = inflater.inflate(R.layout.view_guide_flow_area1, parent, false);
        if (attachToParent) {
            // Attaching after inflation adds the root as the parent's last child before any view
            // lookups run.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated some other way. findViewById searches rootView and all
     * of its descendants.
     */
    @NonNull
    public static ViewGuideFlowArea1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in declaration order, so when several views are absent the message names
            // the earliest one. For example, if appCompatImageView14 is found but
            // appCompatImageView4 is not, id still holds R.id.appCompatImageView4 at the break.
            id = R.id.appCompatImageView14;
            AppCompatImageView appCompatImageView14 = rootView.findViewById(id);
            if (appCompatImageView14 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = rootView.findViewById(id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView9;
            AppCompatImageView appCompatImageView9 = rootView.findViewById(id);
            if (appCompatImageView9 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.mBaseErroDelete;
            AppCompatImageView mBaseErroDelete = rootView.findViewById(id);
            if (mBaseErroDelete == null) {
                break missingId;
            }

            id = R.id.mBaseErrorTv;
            AppCompatTextView mBaseErrorTv = rootView.findViewById(id);
            if (mBaseErrorTv == null) {
                break missingId;
            }

            id = R.id.mBaseRobotErrorLl;
            ConstraintLayout mBaseRobotErrorLl = rootView.findViewById(id);
            if (mBaseRobotErrorLl == null) {
                break missingId;
            }

            id = R.id.mBaseWatchDetailTv;
            AppCompatTextView mBaseWatchDetailTv = rootView.findViewById(id);
            if (mBaseWatchDetailTv == null) {
                break missingId;
            }

            id = R.id.mBaseappCompatImageView9;
            AppCompatImageView mBaseappCompatImageView9 = rootView.findViewById(id);
            if (mBaseappCompatImageView9 == null) {
                break missingId;
            }

            id = R.id.mErroDelete;
            AppCompatImageView mErroDelete = rootView.findViewById(id);
            if (mErroDelete == null) {
                break missingId;
            }

            id = R.id.mErrorTv;
            AppCompatTextView mErrorTv = rootView.findViewById(id);
            if (mErrorTv == null) {
                break missingId;
            }

            id = R.id.mFastMapLl;
            AppCompatImageView mFastMapLl = rootView.findViewById(id);
            if (mFastMapLl == null) {
                break missingId;
            }

            id = R.id.mFastMapLlTv;
            AppCompatTextView mFastMapLlTv = rootView.findViewById(id);
            if (mFastMapLlTv == null) {
                break missingId;
            }

            id = R.id.mMapDialog;
            AppCompatImageView mMapDialog = rootView.findViewById(id);
            if (mMapDialog == null) {
                break missingId;
            }

            id = R.id.mRectangle;
            AppCompatImageView mRectangle = rootView.findViewById(id);
            if (mRectangle == null) {
                break missingId;
            }

            id = R.id.mRobotErrorLl;
            ConstraintLayout mRobotErrorLl = rootView.findViewById(id);
            if (mRobotErrorLl == null) {
                break missingId;
            }

            id = R.id.mWatchDetailTv;
            AppCompatImageView mWatchDetailTv = rootView.findViewById(id);
            if (mWatchDetailTv == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all nineteen views were
            // found.
            id = R.id.tv_to_next;
            AppCompatImageView tvToNext = rootView.findViewById(id);
            if (tvToNext == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout. Any other root class throws
            // ClassCastException here, even after every lookup has succeeded.
            return new ViewGuideFlowArea1Binding((FrameLayout) rootView, appCompatImageView14,
                    appCompatImageView4, appCompatImageView9, constraintLayout2, linearLayout5,
                    mBaseErroDelete, mBaseErrorTv, mBaseRobotErrorLl, mBaseWatchDetailTv,
                    mBaseappCompatImageView9, mErroDelete, mErrorTv, mFastMapLl, mFastMapLlTv,
                    mMapDialog, mRectangle, mRobotErrorLl, mWatchDetailTv, tvToNext);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, makes a mismatch between layout and binding
        // fail at bind time and not on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
