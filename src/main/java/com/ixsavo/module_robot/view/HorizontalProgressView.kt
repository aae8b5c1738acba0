package com.ixsavo.module_robot.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The horizontal download bar of the app-update page (fragment_app_updata, progressHorizontal):
 * setProgress animates the bar to a value over a duration, and the text the update-text listener
 * formats from (shown fraction, progress) is drawn over the bar.
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var updateTextListener: ((Float, Float) -> String)? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    fun setUpdateTextListener(listener: (Float, Float) -> String) {
        updateTextListener = listener
        invalidate()
    }

    fun setProgress(progress: Int, duration: Long, listener: Animator.AnimatorListener) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), progress).apply {
            this.duration = duration
            addListener(listener)
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = updateTextListener?.invoke(progress.toFloat() / max, max.toFloat()) ?: return
        canvas.drawText(text, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
