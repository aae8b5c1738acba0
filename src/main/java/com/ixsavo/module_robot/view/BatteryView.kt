package com.ixsavo.module_robot.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The battery icon of a robot in the home list (item_new_robot_child, mRobotPowerIm): an outline
 * whose inside is filled in proportion to power (0 to 100).
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var power: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 130 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.DKGRAY
    }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2E, 0xB8, 0x5C) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 24 by 12 dp. resolveSize returns that only when the parent's spec allows it.
        setMeasuredDimension(
            resolveSize((24 * density).toInt(), widthMeasureSpec),
            resolveSize((12 * density).toInt(), heightMeasureSpec)
        )
    }

    /**
     * Draws a battery icon from three rectangles: an outline body, a small terminal on the right
     * and a fill whose width follows power. Sizes are in dp through the display density. Setting
     * power invalidates the view, so onDraw repaints with the new level.
     */
    override fun onDraw(canvas: Canvas) {
        val s = outline.strokeWidth
        // body is the x where the main outline ends. The last three stroke widths hold the
        // terminal.
        val body = width - 3 * s
        canvas.drawRect(s / 2, s / 2, body, height - s / 2, outline)
        canvas.drawRect(body, height / 3f, width.toFloat(), height * 2 / 3f, outline)
        // The fill starts two strokes in. For example, with width 72, stroke 3 and power 50: body
        // is 63, so the fill's right edge is 6 + (63 - 9) * 0.5 = 33.
        canvas.drawRect(2 * s, 2 * s, 2 * s + (body - 3 * s) * power / 100f, height - 2 * s, fill)
    }
}
