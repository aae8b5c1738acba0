/*
 * Shows the help and feedback screen and wires four tappable rows to outside actions: dialing a
 * phone number, composing an email, and opening two routed screens. Each handler reads its target
 * text from the laid-out views at tap time, so the number and address come from the layout. The
 * phone row and both routed rows check network availability first and show the same string
 * resource as a toast when it fails.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentHelpFeedbackBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class HelpAndFeedbackActivity : BaseActivity1<UserViewModel, FragmentHelpFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the bar bound as ll below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        initEvent()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {

    }

    fun initEvent() {
        // Each lookup uses a safe call, so a layout without the view gets no listener instead of
        // crashing.
        findViewById<AppCompatTextView>(R.id.mFeedbackPhone)?.click {
            if (isNetworkAvailable(this)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${findViewById<AppCompatTextView>(R.id.mFeedbackPhone).text}")
                ).also {
                    startActivity(it)
                }
            } else {
                toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }

        findViewById<ConstraintLayout>(R.id.mEmail)?.click {
            // When no app handles the mailto intent, startActivity throws, and the catch turns
            // that into a toast instead of a crash.
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(
                    "mailto:" + findViewById<AppCompatTextView>(
                        R.id.mEmailTv
                    ).text
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, ELContext.context.getString(R.string.resource_7c767b9e53d030b21fac3365588d52b7))
                startActivity(intent)
            } catch (e: Exception) {
                toast(ELContext.context.getString(R.string.resource_6aa293893be9899e441a9740155ada80))
            }
        }

        findViewById<ConstraintLayout>(R.id.mQuestion)?.click {
            if (isNetworkAvailable(this)) {
                JumpUtils.JumpActivity(get_mActivity(), "/User/HelpFragment")
            } else {
                toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }

        findViewById<ConstraintLayout>(R.id.mOpinion)?.click {
            if (isNetworkAvailable(this)) {
                // Uses the same offline check as the question row; the route is opened with 8 as
                // an extra argument.
                JumpUtils.JumpActivity(get_mActivity(), "/User/FeedbackChoiceFragment", 8)
            } else {
                toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
    }
}
