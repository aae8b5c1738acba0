/*
 * Shows short toasts centred on the screen, each using a view inflated from a layout resource with
 * the message placed in that layout's tv_message TextView. The three methods differ only in which
 * layout they inflate.
 */
package com.ixsavo.module_base.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ixsavo.module_base.R

object ToastUtil {
    //图片显示
    fun showImageToas(context: Context?, message: String?) {
        // The view is inflated with a null parent because it is handed to the toast as its whole
        // content rather than attached to an existing hierarchy.
        val view =
            LayoutInflater.from(context).inflate(R.layout.toast_image_layout, null)
        val textView = view.findViewById<TextView>(R.id.tv_message)
        textView.text = message
        val toast = Toast(context)
        // Gravity.CENTER with zero x and y offsets places the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    //图片显示
    fun showImageSmsToas(context: Context?, message: String?) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.toast_image_sms_layout, null)
        val textView = view.findViewById<TextView>(R.id.tv_message)
        textView.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    //文字显示
    fun showTextToas(context: Context?, message: String?) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null)
        val textView = view.findViewById<TextView>(R.id.tv_message)
        textView.text = message
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }
}
