/*
 * Re-checks the rename field on every edit. It turns the hint text and the field border red when
 * the validator rejects the text, and gray otherwise. Input longer than 12 characters is cut back
 * to its first 12.
 */
package com.ixsavo.module_robot.ui.home

import android.widget.EditText
import android.widget.TextView

import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.R

class ModifyNameTextWatcher(private val name: EditText?, private val tpis: TextView?, private val fragment: HomeNewRobotFragment) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (!ValidatorUtil.isChineseOrEnNum(Text(name))) {
            tpis?.setTextColor(fragment.resources.getColor(R.color.text_red))
            name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
        } else {
            tpis?.setTextColor(fragment.resources.getColor(R.color.color_FF888888))
            name?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
        }
        if ((s?.length?:0) > 12) {
            if (name != null) {
                // For example, pasting 15 characters keeps only the first 12. Setting the text
                // fires this watcher again with length 12, so the cut is not repeated.
                Text(name, s?.subSequence(0, 12)?.toString())
            }
        }
    }
}
