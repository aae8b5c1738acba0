/*
 * A full-width dialog anchored to the bottom of the screen, created with the fragment manager it
 * will use and configured through chained setters that each return the same instance. The integer
 * type set before the view is bound decides which pair of strings fills the two text views. It
 * also decides whether an animated image is loaded. The layout settings are applied in the
 * constructor, and the views are filled in convertView. The acknowledge button dismisses the
 * dialog.
 */
package com.ixsavo.module_robot.view

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.ixsavo.module_base.util.circleNormalGif
import com.ixsavo.module_base.view.dialog.base.BaseLDialog
import com.ixsavo.module_base.view.dialog.base.ViewHandlerListener
import com.ixsavo.module_base.view.dialog.base.ViewHolder
import com.ixsavo.module_robot.R

class BottomMapNormalDialog : BaseLDialog<BottomMapNormalDialog>() {

    companion object {
        /**
         * Creates the dialog and attaches the fragment manager, so callers can chain calls such as
         * init(fm).setType(3) on the result.
         */
        fun init(fragmentManager: FragmentManager): BottomMapNormalDialog {
            val dialog = BottomMapNormalDialog()
            dialog.setFragmentManager(fragmentManager)
            return dialog
        }
    }

    /**
     * Runs at construction, before any setter, so the width, gravity, background and animation are
     * fixed no matter which type is chosen later.
     */
    init {
        setWidthScale(1f)
        setKeepWidthScale(true)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(R.drawable.card_bg_white20)
        setAnimStyle(R.style.LDialogBottomAnimation)
    }

    /**
     * Only 1, 2 and 3 have their own strings. Any other value, including the default 0, takes the
     * else branches.
     */
    private var type: Int = 0
    private val textList = ArrayList<String>()

    override fun layoutRes(): Int {
        return R.layout.dialog_bottom_normal
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            /**
             * Reads type only at the moment the holder is converted, so setType has to be called
             * before this runs for its value to show.
             */
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val tv_text = holder.getView<AppCompatTextView>(R.id.appCompatTextView12)
                tv_text.text = when (type) {
                    1 -> {
                        tv_text.context.getString(R.string.resource_74e61b57821b5322c5a7dab14cfb0f76)
                    }
                    2 -> {
                        tv_text.context.getString(R.string.resource_b4457f57c07a81174a8c5f3a031edaa1)
                    }
                    3 -> {
                        tv_text.context.getString(R.string.resource_13db4ac60dff0b7bae409263acf3186b)
                    }
                    else -> {
                        tv_text.context.getString(R.string.resource_9d2405a6b7779a3fd7bb4b21798ff9f7)
                    }
                }
                val tv_text1 = holder.getView<AppCompatTextView>(R.id.appCompatTextView13)
                // Uses the same branch values as the first text view, so each type always gets a
                // matching title and body pair.
                tv_text1.text = when (type) {
                    1 -> {
                        tv_text1.context.getString(R.string.resource_4f2253a18295aaaf73d662d2e67230e2)
                    }
                    2 -> {
                        tv_text1.context.getString(R.string.resource_d5c68c7cd6721d9dfd7fe3b5aad34206)
                    }
                    3 -> {
                        tv_text1.context.getString(R.string.resource_56324b9852ca640b3791fc082bfaae87)
                    }
                    else -> {
                        tv_text1.context.getString(R.string.resource_9144ba41bc4fc0b01b2990914796314f)
                    }
                }
                // Only type 3 loads the animated image. For any other type the image view is left
                // as the layout defines it.
                if (type == 3) {
                    val iv_logo = holder.getView<AppCompatImageView>(R.id.appCompatImageView7)
                    iv_logo.circleNormalGif(R.mipmap.xunimenkan)
                }
                // Dismisses the dialog instance passed into convertView.
                val mKnow: AppCompatTextView = holder.getView(R.id.mKnow)
                mKnow.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    fun setType(type: Int): BottomMapNormalDialog {
        this.type = type
        return this
    }

    /**
     * Copies the elements into this dialog's own list by clearing it and then adding all of them.
     * Later changes to the caller's list are not seen here, and passing an empty list leaves it
     * empty.
     */
    fun setTextList(textList: List<String>): BottomMapNormalDialog {
        this.textList.run {
            clear()
            addAll(textList)
        }
        return this
    }

    /**
     * Keeps the listener for chaining. Passing null clears any listener set earlier.
     */
    private var onClickListener: View.OnClickListener? = null
    fun setOnItemClickListener(onItemClickListener: View.OnClickListener?): BottomMapNormalDialog {
        onClickListener = onItemClickListener
        return this
    }
}
