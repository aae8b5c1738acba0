/*
 * Shows a result screen whose tip and button text depend on type: 1 uses one pair of strings and
 * any other value uses another. Tapping the button first posts 0 on REGISTER_SUCCESS. It then
 * jumps to the main route when type is 1, or otherwise opens a login screen chosen by the stored
 * region.
 */
package com.ixsavo.user.ui

import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentResultBinding
import com.ixsavo.user.ui.international.InternationalLoginActivity
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class ResultActivity : BaseActivity1<UserViewModel, FragmentResultBinding>() {
    /**
     * Set from outside before initView reads it. The default 0 takes the non-1 branch.
     */
    @JvmField
    var type = 0;
    override fun initView(savedInstanceState: Bundle?) {
        if (type == 1) {
            mViewBind.mTips?.text =
                ELContext.getContext()
                    .getString(R.string.resource_8f22fc45af420eeb8d96d50b612f9a73)
            mViewBind.mToUse?.text =
                ELContext.getContext()
                    .getString(R.string.resource_1a790a2f0a473ba160724dc35312dafa)
        } else {
            mViewBind.mTips?.text =
                ELContext.getContext()
                    .getString(R.string.resource_4bae0b1283be9ce1013ee83ef21f1c86)
            mViewBind.mToUse?.text =
                ELContext.getContext()
                    .getString(R.string.resource_d5248f2f20615297bb77573223a2b4b7)
        }
    }

    override fun initData() {
        mViewBind.mToUse?.click {
            LiveEventBus.get("REGISTER_SUCCESS").post(0)
            if (type == 1) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/Home/MainFragment"
                )
            } else {
                // Only the exact region "CN" opens LoginActivity. Any other value, or a missing
                // region, opens InternationalLoginActivity.
                if (Hawk.get<String>("REGION") == "CN") {
                    val intent = Intent(this, LoginActivity::class.java);
                    // Both login starts add FLAG_ACTIVITY_NEW_TASK, and nothing here finishes this
                    // screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent);
                } else {
                    val intent = Intent(this, InternationalLoginActivity::class.java);
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent);
                }
            }
        }
    }
}
