/*
 * Inflates the view_guide_floww2 layout and binds its root FrameLayout plus three image views, one
 * looked up under the id tv_to_next. Either inflate overload passes the new tree to bind. bind
 * resolves every id before constructing, so a binding that is returned holds only non-null views.
 * The first id that cannot be found aborts with a NullPointerException naming it, and a root of
 * another class fails the cast.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_robot.R;

public final class ViewGuideFloww2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView16;

    @NonNull
    public final AppCompatImageView appCompatImageView17;

    @NonNull
    public final AppCompatImageView tvToNext;

    private ViewGuideFloww2Binding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView appCompatImageView16,
            @NonNull AppCompatImageView appCompatImageView17,
            @NonNull AppCompatImageView tvToNext) {
        this.rootView = rootView;
        this.appCompatImageView16 = appCompatImageView16;
        this.appCompatImageView17 = appCompatImageView17;
        this.tvToNext = tvToNext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuideFloww2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideFloww2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used here to shape layout params, because attachToRoot is fixed at
        // false. Adding the view to the parent is done separately below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_guide_floww2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuideFloww2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.appCompatImageView16;
            AppCompatImageView appCompatImageView16 = rootView.findViewById(id);
            if (appCompatImageView16 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView17;
            AppCompatImageView appCompatImageView17 = rootView.findViewById(id);
            if (appCompatImageView17 == null) {
                break missingId;
            }

            // tv_to_next is checked last, so reaching the return means both earlier lookups
            // succeeded as well.
            id = R.id.tv_to_next;
            AppCompatImageView tvToNext = rootView.findViewById(id);
            if (tvToNext == null) {
                break missingId;
            }

            // The FrameLayout cast is the only check on the root's class.
            return new ViewGuideFloww2Binding((FrameLayout) rootView, appCompatImageView16,
                    appCompatImageView17, tvToNext);
        }
        // id still holds the id of the lookup that failed, so this resolves to that view's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
