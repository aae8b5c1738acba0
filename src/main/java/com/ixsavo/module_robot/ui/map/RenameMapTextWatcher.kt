/*
 * Recolours the rename dialog's hint and input field on every edit. They turn red when the text is
 * too long, blank or contains characters outside the accepted set, and gray otherwise.
 */
package com.ixsavo.module_robot.ui.map

import android.widget.EditText
import android.widget.TextView

import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.R

/**
 * 重命名对话框——昵称输入框文字监听。
 *
 * 行为：
 *  - 输入合法（≤12 字符且非全空且合法字符集）→ 灰字 + 灰背景
 *  - 否则 → 红字 + 红背景
 *
 */
class RenameMapTextWatcher(
    private val name: EditText?,
    private val tpis: TextView?,
    private val activity: MapManagerActivity,
) : DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Reads the field itself rather than s; these are the same three rules the confirm handler
        // checks before saving. For example, a 12-character valid name is gray and a 13th
        // character turns it red.
        if (name.Text()?.length!! > 12 ||
            name.Text().isNullOrBlank() ||
            !ValidatorUtil.isChineseOrEnNum(name.Text())
        ) {
            tpis?.setTextColor(activity.resources.getColor(R.color.text_red))
            name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
        } else {
            tpis?.setTextColor(activity.resources.getColor(R.color.color_FF888888))
            name?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
        }
    }
}
