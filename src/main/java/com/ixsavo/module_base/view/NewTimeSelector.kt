package com.ixsavo.module_base.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.ixsavo.module_base.R
import com.ixsavo.module_base.databinding.DialogSelectorBinding

/**
 * A dialog to pick a time of day ("HH:mm") with two wheels, starting at the time of startDate
 * ("yyyy-MM-dd HH:mm"); the pick goes to the handler. endDate is the last date the screen allows.
 */
class NewTimeSelector(
    private val context: Context,
    private val handler: ResultHandler,
    private val startDate: String,
    private val endDate: String
) {
    fun interface ResultHandler {
        fun handle(time: String)
    }

    /** What the wheels show; the screens ask for YMD, shown as the time of that day. */
    enum class MODE { YMD }

    private var mode = MODE.YMD

    fun setMode(mode: MODE) {
        this.mode = mode
    }

    fun show() {
        val binding = DialogSelectorBinding.inflate(android.view.LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.LightProgressDialog)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        listOf(binding.yearPv, binding.yearTv, binding.monthPv, binding.monthTv, binding.dayPv, binding.dayTv)
            .forEach { it.visibility = View.GONE }
        val time = startDate.substringAfter(' ', "00:00").split(":")
        val hours = (0..23).map { "%02d".format(it) }
        val minutes = (0..59).map { "%02d".format(it) }
        binding.hourPv.setData(hours)
        binding.hourPv.setSelected(time.getOrNull(0)?.trim()?.toIntOrNull() ?: 0)
        binding.minutePv.setData(minutes)
        binding.minutePv.setSelected(time.getOrNull(1)?.trim()?.toIntOrNull() ?: 0)
        binding.tvCancle.setOnClickListener { dialog.dismiss() }
        binding.tvSelect.setOnClickListener {
            handler.handle("${binding.hourPv.getSelected()}:${binding.minutePv.getSelected()}")
            dialog.dismiss()
        }
        dialog.show()
    }
}
