package com.ixsavo.module_base.view.dialog.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Fills the dialog's views when it is shown. */
abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}

/** Told when the dialog goes away. */
abstract class OnDialogDismissListener : DialogInterface.OnDismissListener

/** The dialog's views, found by id once each. */
class ViewHolder(private val convertView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T =
        (views.get(id) ?: convertView.findViewById<View>(id).also { views.put(id, it) }) as T
}

/**
 * A dialog shown as a fragment, set up by chained calls (its size, place, background, animation)
 * before show(). A subclass gives its layout (layoutRes, or a view from layoutView) and fills it in
 * viewHandler.
 */
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {
    protected lateinit var mContext: Context
    private var fragmentManager: FragmentManager? = null
    private var widthScale = 0f
    private var keepWidthScale = false
    private var gravity = android.view.Gravity.CENTER
    private var backgroundDrawableRes = 0
    private var animStyle = 0
    private var cancelableOutside = true
    private var dismissListener: OnDialogDismissListener? = null

    abstract fun layoutRes(): Int

    abstract fun layoutView(): View?

    abstract fun viewHandler(): ViewHandlerListener?

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    fun setFragmentManager(fragmentManager: FragmentManager): T = self().also { this.fragmentManager = fragmentManager }

    /** The dialog's width as a share of the screen's (0 leaves it to the layout). */
    fun setWidthScale(scale: Float): T = self().also { widthScale = scale }

    /** Keeps that width when the screen turns. */
    fun setKeepWidthScale(keep: Boolean): T = self().also { keepWidthScale = keep }

    fun setGravity(gravity: Int): T = self().also { this.gravity = gravity }

    fun setBackgroundDrawableRes(resId: Int): T = self().also { backgroundDrawableRes = resId }

    fun setAnimStyle(style: Int): T = self().also { animStyle = style }

    fun setCancelableOutside(cancelable: Boolean): T = self().also { cancelableOutside = cancelable }

    fun setDismissListener(listener: OnDialogDismissListener): T = self().also { dismissListener = listener }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutView() ?: inflater.inflate(layoutRes(), container, false)
        viewHandler()?.convertView(ViewHolder(view), this)
        initView(view)
        return view
    }

    open fun initView(view: View) {}

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        dialog?.window?.let { window ->
            if (backgroundDrawableRes != 0) window.setBackgroundDrawableResource(backgroundDrawableRes)
            window.setGravity(gravity)
            if (animStyle != 0) window.setWindowAnimations(animStyle)
            val width = if (widthScale > 0f) (resources.displayMetrics.widthPixels * widthScale).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /** Shows the dialog through the fragment manager it was given. */
    fun show(): T {
        fragmentManager?.let { show(it, javaClass.simpleName) }
        return self()
    }
}
