/*
 * Shows a product sharing menu with four panels, each opening an external page through
 * JumpUtils.SkipActivity. The language preference is read once from Hawk when initEvent runs, and
 * each click picks a regional link from it. "hi" gets its own link, while "en" and every other
 * value, including null, share the default link. The language value is also passed on as the third
 * argument, and the action bar's left click closes the screen.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentProductSharingBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class ProductSharingActivity : BaseActivity1<UserViewModel, FragmentProductSharingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }

    override fun initData() {

    }

    fun initEvent() {
        // Read once and captured by every click lambda below. A language change made while this
        // screen is open is not seen until initEvent runs again, and a missing key gives null.
        var language = Hawk.get<Any>("LANGUAGE")
        findViewById<ConstraintLayout>(R.id.mQuestion)?.click {
            // when compares the stored object by equality, so only the exact Strings "en" and "hi"
            // match. A stored "EN", for example, falls to else.
            when (language) {
                "en" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                "hi" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.in/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                else -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

            }


        }

        // All four panels repeat the same three-way branch, so changing a link means editing every
        // copy.
        findViewById<ConstraintLayout>(R.id.mChanpin)?.click {
            when (language) {
                "en" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                "hi" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.in/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                else -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

            }
        }
        findViewById<ConstraintLayout>(R.id.mMaintain)?.click {
            when (language) {
                "en" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                "hi" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.in/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                else -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

            }
        }

        findViewById<ConstraintLayout>(R.id.mGongneng)?.click {
            when (language) {
                "en" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                "hi" -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.in/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

                else -> {
                    JumpUtils.SkipActivity(
                        this,
                        "https://www.amazon.com/dp/B0DDP5YN2F",
                        language.toString()
                    )
                }

            }
        }

    }


}
