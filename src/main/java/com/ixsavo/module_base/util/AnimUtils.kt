package com.ixsavo.module_base.util

import android.content.Context
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

object AnimUtils {
    /** Shakes the view sideways, to draw attention to something left undone. */
    @JvmStatic
    fun shake(context: Context, view: View) {
        val distance = 10 * context.resources.displayMetrics.density
        view.startAnimation(TranslateAnimation(0f, distance, 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(4f)
        })
    }
}
