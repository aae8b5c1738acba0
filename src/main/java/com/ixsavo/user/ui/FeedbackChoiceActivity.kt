/*
 * Builds a feedback entry screen. It styles the status bar with dark icons over the `ll` title
 * view and wires the action bar: left closes the screen, right opens the feedback list route. Two
 * entry rows open the same feedback route through `JumpUtils`. The `visibility` value is read when
 * the view is built and again on each tap.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackChoiceBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class FeedbackChoiceActivity :
    BaseActivity1<UserViewModel, FragmentFeedbackChoiceBinding>() {

    /**
     * Defaults to `GONE`, which hides the action bar's red point unless the value is changed
     * before `initView` reads it; each feedback jump also forwards the current value.
     */
    @JvmField
    var visibility = View.GONE

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        mViewBind.let {
            it.mActionBar?.setRedPointVisibility(visibility)
            it.mActionBar.setLeftClick { finish() }
        }
        initEvent()
    }

    fun initEvent() {
        findViewById<ActionBar>(R.id.mActionBar)?.setRightClick {
            JumpUtils.JumpActivity(get_mActivity(), "/User/FeedbackListFragment")
        }
        findViewById<ConstraintLayout>(R.id.mFeedbackAppTv)?.click {
            // Both entry rows share this route and pass the same visibility. Only the last
            // argument differs: 3 here and 1 for the other row.
            JumpUtils.JumpActivity(get_mActivity(), "/User/FeedbackFragment", visibility, 3)
        }
        findViewById<ConstraintLayout>(R.id.mOtherIv)?.click {
            JumpUtils.JumpActivity(get_mActivity(), "/User/FeedbackFragment", visibility, 1)
        }
    }

    override fun initData() {

    }


}
