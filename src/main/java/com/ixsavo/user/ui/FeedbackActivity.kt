/*
 * On an okk tap, the screen reads the topic and content fields and sends them, with the stored
 * user id and token, through RequestLoginViewModel.addFeedback. It then watches
 * addFeedbackDataState: success closes the screen, and failure toasts the message.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_user.data.FeedBackAdd
import com.ixsavo.user.databinding.FragmentFeedbackBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

/** Submit feedback ("/User/FeedbackFragment"): the topic and its content go to the vendor's addFeedback. */
class FeedbackActivity : BaseActivity1<UserViewModel, FragmentFeedbackBinding>() {
    /**
     * viewModels() scopes this one to this activity. It is separate from the UserViewModel given
     * as the type parameter.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick { finish() }
        mViewBind.okk.click {
            // Field text is read at tap time, so each tap sends whatever the fields currently
            // hold.
            requestLoginViewModel.addFeedback(
                FeedBackAdd(mViewBind.topic.Text(), mViewBind.content.Text(),
                    com.ixsavo.module_base.util.getUserId(), getUserToken())
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        // With this activity as owner, results are delivered only while it is at least started.
        requestLoginViewModel.addFeedbackDataState.observe(this) {
            if (it.isSucces) finish() else toast(it.message)
        }
    }

    override fun initData() {
    }
}
