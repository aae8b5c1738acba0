/*
 * Runs when rename is confirmed and applies its checks in order. An unchanged name just closes the
 * dialog. A name that is blank or over 12 characters marks the field red. A name already in the
 * saved robot nickname list shows a toast. A name the validator rejects is also marked red. Only a
 * name that passes all of these closes the dialog and goes to the fragment's setDeviceName with
 * the list position.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView

import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.util.getRobotNickName
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_robot.R

import kotlin.jvm.internal.Ref

class ModifyNameOkAction(
    private val oldName: Ref.ObjectRef<String?>,
    private val name: EditText?,
    private val alert: AlertDialog,
    private val tpis: TextView?,
    private val fragment: HomeNewRobotFragment,
    private val deviceBinded: DeviceBinded,
    private val position: Int
): Function0<Unit> {
   override fun invoke() {
       // Matching the nickname captured when the dialog opened means there is nothing to save.
       if (oldName.element == Text(name) ) {
           alert.dismiss()
           return
       }
       // For example, a 13-character name or one made only of spaces takes this branch, and the
       // dialog stays open.
       if (Text(name)?.length!! > 12 || Text(name).isNullOrBlank()){
           tpis?.setTextColor(fragment.resources.getColor(R.color.text_red))
           name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
       } else {
           val robotNickName = getRobotNickName()
           //数据不为空才判断
           if(!robotNickName?.list.isNullOrEmpty()){
               robotNickName?.list?.forEach{
                   if(it.equals(Text(name))){
                       ToastUtil.showTextToas(fragment.mActivity, ELContext.context.getString(R.string.resource_3b590c1695f813189f3acf6d71a11557))
                       // This return leaves invoke itself, so a duplicate name keeps the dialog
                       // open and is never saved.
                       return
                   }
               }
           }
           if (ValidatorUtil.isChineseOrEnNum(Text(name))) {
               // The dialog is dismissed before the rename is handed to the fragment.
               alert.dismiss()
               fragment.setDeviceName(deviceBinded, Text(name),position)
           } else {
               tpis?.setTextColor(fragment.resources.getColor(R.color.text_red))
               name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
           }
       }
   }
}
