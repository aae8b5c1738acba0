package com.ixsavo.module_robot.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.ixsavo.module_robot.databinding.CustomDialogLayoutBinding

/**
 * Asks the user to allow the denied permissions (PermissionX shows it, and its positive button
 * leads on): the message, then one line per permission.
 */
class CustomDialogFragment() : RationaleDialogFragment() {
    private var message: String = ""
    private var permissions: List<String> = emptyList()
    private var binding: CustomDialogLayoutBinding? = null

    constructor(message: String, permissions: List<String>) : this() {
        this.message = message
        this.permissions = permissions
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CustomDialogLayoutBinding.inflate(inflater, container, false)
        binding = b
        b.messageText.text = message
        permissions.forEach { permission ->
            b.permissionsLayout.addView(TextView(inflater.context).apply { text = permission.substringAfterLast('.') })
        }
        return b.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun getPositiveButton(): View = binding!!.positiveBtn

    override fun getNegativeButton(): View = binding!!.negativeBtn

    override fun getPermissionsToRequest(): List<String> = permissions
}
