/*
 * Lets the user switch the app between simplified Chinese and US English. initView reads the saved
 * locale from Hawk under LANGUAGE, highlights the matching row and button in blue while graying
 * the other, then registers click handlers. A tap on the unselected language calls langReload,
 * which saves the new locale, gives the IoTSmart SDK the matching language tag and applies the
 * locale through LanguageUtils.
 */
package com.ixsavo.user.ui

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.aliyun.iot.aep.sdk.IoTSmart
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLanguageBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

import java.util.Locale

/**
 * 语言设置界面
 */
class LanguageActivity :
    BaseActivity1<UserViewModel, FragmentLanguageBinding>() {

    /**
     * Assigned in initView before initEvent registers the handlers that read it, so that order
     * must stay.
     */
    private lateinit var local: Locale

    /**
     * The ARouter injector copies the FIRSTTAG int extra here, keeping 0 when the extra is absent;
     * the value picks the boolean passed to applyLanguage.
     */
    @JvmField
    @Autowired(name = "FIRSTTAG")
    var type: Int? = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        local = Hawk.get<Locale>("LANGUAGE")
        // Only CHINA and US are styled; any other stored locale matches neither branch and leaves
        // the layout's own colors and texts.
        if (local == Locale.CHINA) {
            findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.setTextColor(
                get_mActivity()?.getColor(R.color.text_blue)!!
            )
            findViewById<AppCompatTextView>(R.id.mUseChinese).text =
                ELContext.context.getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
            findViewById<AppCompatTextView>(R.id.mUseChinese).setBackgroundResource(
                R.drawable.btn_bg_stroke
            )
            findViewById<AppCompatTextView>(R.id.mUseChinese)?.setTextColor(
                get_mActivity()?.getColor(R.color.text_blue)!!
            )
            findViewById<AppCompatTextView>(R.id.mEnglish)?.setTextColor(
                get_mActivity()?.getColor(R.color.color_FF888888)!!
            )
            findViewById<AppCompatTextView>(R.id.mUseEnglish).setBackgroundResource(
                R.drawable.btn_bg_gray_stroke
            )
            findViewById<AppCompatTextView>(R.id.mUseEnglish).text = ELContext.context.getString(R.string.resource_use)
            findViewById<AppCompatTextView>(R.id.mUseEnglish)?.setTextColor(
                get_mActivity()?.getColor(R.color.color_FF888888)!!
            )
        } else if (local == Locale.US) {
            findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.setTextColor(
                get_mActivity()?.getColor(R.color.color_FF888888)!!
            )
            findViewById<AppCompatTextView>(R.id.mUseChinese).text = ELContext.context.getString(R.string.resource_use)
            findViewById<AppCompatTextView>(R.id.mUseChinese).setBackgroundResource(
                R.drawable.btn_bg_gray_stroke
            )
            findViewById<AppCompatTextView>(R.id.mUseChinese)?.setTextColor(
                get_mActivity()?.getColor(R.color.color_FF888888)!!
            )
            findViewById<AppCompatTextView>(R.id.mEnglish)?.setTextColor(
                get_mActivity()?.getColor(R.color.text_blue)!!
            )
            findViewById<AppCompatTextView>(R.id.mUseEnglish).setBackgroundResource(
                R.drawable.btn_bg_stroke
            )
            findViewById<AppCompatTextView>(R.id.mUseEnglish).text =  ELContext.context.getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
            findViewById<AppCompatTextView>(R.id.mUseEnglish)?.setTextColor(
                get_mActivity()?.getColor(R.color.text_blue)!!
            )
        }
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }

    override fun initData() {
    }

    fun initEvent() {
        findViewById<AppCompatTextView>(R.id.mSimplifiedChinese)?.click {
            // Tapping the language already in use returns early, so nothing is saved or reapplied.
            if (local == Locale.CHINA) {
                return@click
            }
            langReload(Locale.CHINA)
        }

        findViewById<AppCompatTextView>(R.id.mEnglish)?.click {
            if (local == Locale.US) {
                return@click
            }
            langReload(Locale.US)
        }
    }

    /**
     * The parameter shadows the field, so the field keeps the locale read in initView.
     */
    private fun langReload(local: Locale) {
        Hawk.put("LANGUAGE", local)
        if (local == Locale.CHINA) {
            // The SDK takes a language tag string, so each supported Locale is mapped by hand;
            // other locales make no SDK call.
            IoTSmart.setLanguage("zh-CN")
        } else if (local == Locale.US) {
            IoTSmart.setLanguage("en-US")
        }

        // Any type other than 0, including null, passes true: FIRSTTAG 1 gives
        // applyLanguage(local, true), while no extra keeps 0 and gives false.
        if (type != 0) {
            LanguageUtils.applyLanguage(local, true)
        }else{
            LanguageUtils.applyLanguage(local, false)
        }
    }
}
