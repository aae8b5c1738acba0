/*
 * Sets up the rename dialog for RobotThreeSetting. While the user types, it checks the name and
 * colours the field. On confirm it checks the name again, rejects names already in the saved
 * nickname list, and requires a network before it stores the name and calls setDeviceName. The
 * watcher is attached each time invoke runs and removed in the dismiss listener, so each showing
 * drops its own watcher when it ends.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_robot.R

internal class RobotThreeSettingAlertSetup(
  private val robotThreeSetting: RobotThreeSetting
) : (AlertDialog) -> Unit {

  override fun invoke(alert: AlertDialog) {
    val tvTile = alert.findViewById<AppCompatTextView>(R.id.mOk)
    val canelBtn = alert.findViewById<AppCompatTextView>(R.id.mNo)
    val mTpis = alert.findViewById<AppCompatTextView>(R.id.mTpis)
    val mName = alert.findViewById<EditText>(R.id.mName)
    // Runs on every edit: the hint and field turn red when isChineseOrEnNum rejects the text, and
    // gray otherwise.
    val watcher: TextWatcher = object : DefaultTextWatcher() {
      override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(c, start, before, count)
        if (!ValidatorUtil.isChineseOrEnNum(mName.Text())) {
          mTpis?.setTextColor(robotThreeSetting.resources.getColor(R.color.text_red))
          mName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
        } else {
          mTpis?.setTextColor(robotThreeSetting.resources.getColor(R.color.color_FF888888))
          mName?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
        }

        // Names are limited to 12 characters
        if ((c?.length ?: 0) > 12) {
          mName?.Text(c?.subSequence(0, 12)?.toString())
        }
      }
    }
    mName?.addTextChangedListener(watcher)
    mName.Text(robotThreeSetting.deviceName)

    canelBtn?.click {
      alert.dismiss()
    }

    tvTile?.click {
      // Blank text, or text over 12 characters, marks the field red and leaves the dialog open.
      if (mName.Text()!!.isNullOrBlank() || mName.Text()!!.length > 12) {
        mTpis?.setTextColor(robotThreeSetting.resources.getColor(R.color.text_red))
        mName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)

        return@click
      }
      val robotNickName = getRobotNickName()
      // Matching is exact and case-sensitive, so "Bob" clashes with "Bob" but not with "bob". A
      // null or empty list skips this check.
      if (robotNickName?.list?.isNullOrEmpty() == false && robotNickName != null) {
        robotNickName.list?.forEach {
          if (it.equals(mName.Text(), false)) {
            ToastUtil.showTextToas(robotThreeSetting._mActivity, "已有该名称")
            return@click
          }
        }
      }

      if (!ValidatorUtil.isChineseOrEnNum(mName.Text())) {
        mTpis?.setTextColor(robotThreeSetting.resources.getColor(R.color.text_red))
        mName?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
        return@click
      }

      // With no network, the click returns silently and the dialog stays open with nothing saved.
      if (!robotThreeSetting._mActivity.isNetworkAvailable()) {
        return@click
      }
      // The local deviceName is updated before setDeviceName is called with deviceBinded and the
      // new name.
      robotThreeSetting.deviceName = mName.Text()
      robotThreeSetting.setDeviceName(robotThreeSetting.deviceBinded, mName.Text())
      alert.dismiss()
    }
    alert.setOnDismissListener { di: DialogInterface? ->
      mName?.removeTextChangedListener(watcher)
    }
  }

}
