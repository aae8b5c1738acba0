/*
 * Sets up the rename dialog once it is shown by finding its views, filling the name field with the
 * device's current nickname, and attaching live validation and the two button actions. The
 * starting nickname is placed in a shared Ref, so the confirm action can tell whether anything was
 * changed.
 */
package com.ixsavo.module_robot.ui.home

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView

import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_robot.R

import kotlin.jvm.internal.Ref

class ModifyNameDialogInit(private val deviceBinded: DeviceBinded, private val fragment: HomeNewRobotFragment, private val position: Int) : Function1<AlertDialog, Unit> {
    override fun invoke(alert: AlertDialog) {
        val mOk = alert.findViewById<TextView>(R.id.mOk)
        val mNo = alert.findViewById<TextView>(R.id.mNo)
        val tpis = alert.findViewById<TextView>(R.id.mTpis)
        val name = alert.findViewById<EditText>(R.id.mName)
        val textWatcher = ModifyNameTextWatcher(name, tpis, fragment)
        //添加文字输入监听事件
        name?.addTextChangedListener(textWatcher)
        // The Ref keeps the nickname as it was when the dialog opened, for the confirm action to
        // compare against.
        val oldName = Ref.ObjectRef<String?>()
        oldName.element = deviceBinded.nickName
        Text(name, deviceBinded.nickName)
        mNo?.click(ModifyNameCancelAction(alert))
        mOk?.click(ModifyNameOkAction(oldName, name, alert, tpis, fragment, deviceBinded, position))
        // Removing the watcher on dismiss stops it from reacting to the field once the dialog is
        // gone.
        alert.setOnDismissListener {
            name?.removeTextChangedListener(textWatcher)
        }
    }
}
