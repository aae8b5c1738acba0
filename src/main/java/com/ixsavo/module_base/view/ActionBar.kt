/*
 * A title-bar widget built on LinearLayout: it inflates the view_action layout into itself and
 * sets the initial state of its child views from XML attributes. The init block reads the
 * attributes into the fields, then initView inflates the layout and applies the flags, texts and a
 * title text size chosen by the stored locale. After construction, callers change the bar through
 * setters that write straight to the inflated views or attach click handlers. The title and an
 * optional suffix are kept apart, so either can change and the shown text is rebuilt from both.
 */
package com.ixsavo.module_base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.R
import com.ixsavo.module_base.ext.view.click
import kotlinx.android.synthetic.main.view_action.view.*

import java.util.Locale

class ActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These defaults are replaced in init by the attribute values, and most of those fall back to
     * false when the attribute is missing.
     */
    private var isShowBack: Boolean = true
    private var isShowMore: Boolean = true
    private var isShowAdd: Boolean = true
    private var isShowMessageMore: Boolean = true
    private var isShowSearch: Boolean = true
    private var isShowDelete: Boolean = true
    private var isShowRight1: Boolean = true
    private var isShowRight2: Boolean = true
    private var isShowTitle: Boolean = true
    private var isShowQuestion: Boolean = false //标题栏是否显示问号图片


    private var addSrc: Drawable? = null
    private var titleDrawable: Drawable? = null
    private var rightSrc1: Drawable? = null
    private var rightSrc2: Drawable? = null
    private var backSrc: Drawable? = null
    private var titleText: String? = null
    private var rightBtnText: String? = null
    private var rightText: String? = null
    private var leftText: String? = null
    private var bg: Int? = null

    private fun initView() {
        View.inflate(context, R.layout.view_action, this)
        // INVISIBLE keeps the right icon's space in the layout, while the more button and question
        // mark use GONE and give their space up.
        mRightFl?.visibility = if (isShowAdd) View.VISIBLE else View.INVISIBLE
        mRightMore?.visibility = if (isShowMore) View.VISIBLE else View.GONE
        mQuestionMrk?.visibility = if (isShowQuestion) View.VISIBLE else View.GONE
        // rightText is null when the rightText attribute was not set, so the text view is hidden.
        if (rightText == null) {
            mRightTv?.visibility = View.GONE
        } else {
            mRightTv?.text = rightText
            mRightTv?.visibility = View.VISIBLE
        }

        // Only a stored Locale equal to Locale.CHINA gives 16sp; any other value, or nothing
        // stored under "LANGUAGE", gives 13sp.
        if (Hawk.get<Locale>("LANGUAGE") == Locale.CHINA) {
            mTitleTv.textSize = 16f
        } else {
            mTitleTv.textSize = 13f

        }
        // Only the plain title is shown here because no suffix can be set before construction
        // ends.
        mTitleTv.text = titleText
        mTitleTv.isSelected = true
    }

    private var suffixTitle: String? = null

    /**
     * titleText keeps the title without the suffix, so later calls can rebuild the text; for
     * example, title "Orders" with suffix "(3)" shows "Orders(3)".
     */
    fun setTitleText(text: String) {
        titleText = text
        mTitleTv.text = titleText + (suffixTitle ?: "")
    }

    /**
     * Re-applies the current title so the new suffix shows at once; with no title set yet, only
     * the suffix is shown.
     */
    fun setSuffixTitle(text: String) {
        this.suffixTitle = text
        setTitleText(titleText ?: "")
    }

    fun setRightText(string: String) {
        mRightTv?.text = string
    }

    fun setRightVisibility(boolean: Boolean) {
        mRightTv?.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    fun setTitleClick(commit: () -> Unit) {
        mTitleTv?.click {
            commit()
        }
    }

    /**
     * Setting the handler also makes the second right icon visible.
     */
    fun setRigthSecondClick(commit: () -> Unit) {
        mRightSecondIm?.visibility = View.VISIBLE
        mRightSecondIm?.click {
            commit()
        }
    }

    fun setRightIvVisibility(boolean: Boolean) {
        mRightFl?.visibility = if (boolean) View.VISIBLE else View.INVISIBLE
    }

    fun setmRightSecondImResource(resId: Int) {
        mRightSecondIm.setImageResource(resId)
    }

    fun setRightImageResource(resId: Int) {
        mRightFl.setImageResource(resId)
    }

    fun getRightView(): View {
        return mRightFl
    }

    fun setTitleIvClick(commit: () -> Unit) {
        mQuestionMrk?.click {
            commit()
        }
    }

    /**
     * The same handler goes on the right icon, the more button and the right text, so a tap on any
     * of them runs it.
     */
    fun setRightClick(commit: () -> Unit) {
        mRightFl?.click {
            commit()
        }
        mRightMore?.click {
            commit()
        }
        mRightTv?.click {
            commit()
        }
    }

    fun setLeftClick(commit: () -> Unit) {
        mToolbar?.setOnClickListener { commit() }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setRedPointVisibility(isShow: Int) {
        mRedPoint?.visibility = isShow
    }

    /**
     * Runs after the field initializers above, so the attribute values replace the defaults, and
     * initView comes last because it reads these fields.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ActionBar)
        isShowBack = array.getBoolean(R.styleable.ActionBar_isShowBack, false)
        isShowMore = array.getBoolean(R.styleable.ActionBar_isShowMore, false)
        isShowQuestion = array.getBoolean(R.styleable.ActionBar_isShowQuestion, false)
        isShowRight1 = array.getBoolean(R.styleable.ActionBar_isShowRight1, false)
        isShowRight2 = array.getBoolean(R.styleable.ActionBar_isShowRight2, false)
        isShowTitle = array.getBoolean(R.styleable.ActionBar_isShowTitle, true)
        isShowDelete = array.getBoolean(R.styleable.ActionBar_isShowDelete, false)
        addSrc = array.getDrawable(R.styleable.ActionBar_addSrc)
        titleDrawable = array.getDrawable(R.styleable.ActionBar_titleDrawable)
        rightSrc1 = array.getDrawable(R.styleable.ActionBar_rightSrc1)
        rightSrc2 = array.getDrawable(R.styleable.ActionBar_rightSrc2)
        backSrc = array.getDrawable(R.styleable.ActionBar_backSrc)
        titleText = array.getString(R.styleable.ActionBar_titleText)
        rightBtnText = array.getString(R.styleable.ActionBar_rightBtnText)
        rightText = array.getString(R.styleable.ActionBar_rightText)
        leftText = array.getString(R.styleable.ActionBar_leftText)
        // The background colour defaults to white when the attribute is not set.
        bg = array.getColor(R.styleable.ActionBar_bg, Color.WHITE)
        isShowAdd = array.getBoolean(R.styleable.ActionBar_isShowAdd, false)
        isShowMessageMore = array.getBoolean(R.styleable.ActionBar_isShowMessageMore, false)
        isShowSearch = array.getBoolean(R.styleable.ActionBar_isShowSearch, false)
        array.recycle()

        initView()
    }
}
