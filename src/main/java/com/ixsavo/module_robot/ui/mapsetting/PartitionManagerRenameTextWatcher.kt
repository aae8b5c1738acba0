/*
 * Validates the rename field live. Each change recolors the hint text and field border: gray when
 * valid, red otherwise. afterTextChanged cuts any input longer than six characters back to its
 * first six.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.R

internal class PartitionManagerRenameTextWatcher(
    private val name: EditText?,
    private val tpis: TextView?,
    private val activity: PartitionManagerActivity,
) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Valid means the validator accepts the text and the text is not blank after trimming.
        if (ValidatorUtil.isChineseOrEnNum(Text(name)) && Text(name).trim().isNotEmpty()) {
            tpis?.setTextColor(activity.resources.getColor(R.color.color_FF888888))
            name?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
        } else {
            tpis?.setTextColor(activity.resources.getColor(R.color.text_red))
            name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        if ((s?.length ?: 0) > 6) {
            // This setText fires the watcher again, but the new length is 6, so the cut does not
            // repeat; for example, pasting 9 characters keeps the first 6.
            name?.setText(s?.subSequence(0, 6)?.toString())
            // Moves the cursor to the end, since setText would otherwise reset its position.
            name?.setSelection(name.text.toString().length)
            // The kept six characters may be only whitespace, so the error styling is applied here
            // as well.
            if (Text(name).trim().isEmpty()) {
                tpis?.setTextColor(activity.resources.getColor(R.color.text_red))
                name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
            }
        }
    }
}
