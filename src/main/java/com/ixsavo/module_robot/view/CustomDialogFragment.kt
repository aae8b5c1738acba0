/*
 * Inflates the layout, writes the message, adds one text row per denied permission, and then gives
 * PermissionX the two buttons and deniedList to request. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ixsavo.module_robot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_robot.databinding.CustomDialogLayoutBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment

/**
 * PermissionX's explanation before sending the user to the settings: the message, and one row per denied
 * permission (custom_dialog_layout).
 */
class CustomDialogFragment(private val message: String, private val deniedList: List<String>) :
    RationaleDialogFragment() {

    /**
     * This is null outside the view's lifetime, so the button getters below assume onCreateView
     * has already run.
     */
    private var binding: CustomDialogLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CustomDialogLayoutBinding.inflate(inflater, container, false)
        binding = b
        b.messageText.text = message
        // Rows follow deniedList order, and an empty list leaves only the message.
        deniedList.forEach { permission ->
            b.permissionsLayout.addView(AppCompatTextView(inflater.context).apply { text = permission })
        }
        return b.root
    }

    override fun getPositiveButton(): View = binding!!.positiveBtn

    override fun getNegativeButton(): View = binding!!.negativeBtn

    override fun getPermissionsToRequest(): List<String> = deniedList

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy.
        binding = null
    }
}
