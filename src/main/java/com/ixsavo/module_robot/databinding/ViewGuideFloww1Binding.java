/*
 * Inflates the view_guide_floww1 layout and keeps typed references to its root FrameLayout and
 * three image views, one of them found by the id tv_to_next. Both inflate overloads end in bind.
 * bind finds every view by id before it calls the private constructor, so no field of a returned
 * binding is null. A missing id throws with that id's resource name, and a root that is not a
 * FrameLayout fails the cast.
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

public final class ViewGuideFloww1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView13;

    @NonNull
    public final AppCompatImageView appCompatImageView15;

    @NonNull
    public final AppCompatImageView tvToNext;

    private ViewGuideFloww1Binding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView appCompatImageView13,
            @NonNull AppCompatImageView appCompatImageView15,
            @NonNull AppCompatImageView tvToNext) {
        this.rootView = rootView;
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView15 = appCompatImageView15;
        this.tvToNext = tvToNext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuideFloww1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideFloww1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens on the next lines only when asked,
        // and it requires a non-null parent.
        View root = inflater.inflate(R.layout.view_guide_floww1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuideFloww1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.appCompatImageView13;
            AppCompatImageView appCompatImageView13 = rootView.findViewById(id);
            if (appCompatImageView13 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView15;
            AppCompatImageView appCompatImageView15 = rootView.findViewById(id);
            if (appCompatImageView15 == null) {
                break missingId;
            }

            // Ids are checked in order, so if several are absent the error names the first one
            // reached.
            id = R.id.tv_to_next;
            AppCompatImageView tvToNext = rootView.findViewById(id);
            if (tvToNext == null) {
                break missingId;
            }

            // Casting rootView assumes the layout root is a FrameLayout.
            return new ViewGuideFloww1Binding((FrameLayout) rootView, appCompatImageView13,
                    appCompatImageView15, tvToNext);
        }
        // getResourceName gives the readable package:type/entry form of whichever id was last
        // assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
