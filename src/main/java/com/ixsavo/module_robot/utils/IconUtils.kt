package com.ixsavo.module_robot.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/**
 * Icon helpers of the robot screens.
 */
object IconUtils {
    /**
     * A grey copy of the icon, drawn for a control that can't be used in the robot's state.
     */
    fun changeBitmap(bitmap: Bitmap): Bitmap {
        val grey = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        Canvas(grey).drawBitmap(bitmap, 0f, 0f, paint)
        return grey
    }
}
