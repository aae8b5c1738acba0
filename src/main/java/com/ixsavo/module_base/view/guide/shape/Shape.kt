package com.ixsavo.module_base.view.guide.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** The hole a guide cuts around a view, so the view shows through the dimmed screen. */
interface Shape {
    /** Draws the hole for a view that sits at bounds (in screen pixels). */
    fun drawShape(canvas: Canvas, paint: Paint, bounds: RectF)
}

/** A hole with rounded corners of the given radius (pixels). */
class RoundShape(private val radius: Float) : Shape {
    override fun drawShape(canvas: Canvas, paint: Paint, bounds: RectF) {
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }
}

/** A rectangular hole at the given edges (pixels, in the view's parent), whatever the view's own bounds. */
class RectangleShape(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) : Shape {
    override fun drawShape(canvas: Canvas, paint: Paint, bounds: RectF) {
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }
}
