/*
 * Shows the current region and language, guesses a starting region from the device locale, lets
 * the user change it through the IoTSmart country picker, and then routes to the domestic or
 * international login screen. initData looks up the locale's country in the IoTSmart country list
 * and passes the first match to updateRegion. updateRegion writes REGION and CODE to Hawk and
 * refreshes the region label. onResume sets the language label from Hawk's LANGUAGE entry, and the
 * next button reads REGION back to choose the login screen.
 */
package com.ixsavo.user.ui.international

import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSelectRegionLanguageBinding
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel
import java.util.Locale

class SelectRegionalLanguageActivity : BaseActivity1<LoginViewModel, FragmentSelectRegionLanguageBinding>() {
    /**
     * language is assigned in onResume. country is assigned in updateRegion or
     * updateRegionAndLanguage. Reading either before that throws.
     */
    private lateinit var language: String
    private lateinit var country: String
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initEvent()
    }

    override fun initData() {
        val strCountry = Locale.getDefault().country
        // An empty country from the default locale falls back to the country of the first
        // configured application locale.
        val defCountry = if (strCountry.isEmpty()) {
            val configuration = resources.configuration // 获取设置对象
            val locales: LocaleList = configuration.locales // 获取当前应用的语言
            (locales.get(0) as Locale).country

        } else {
            strCountry
        }
        IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
            override fun onSucess(countryList: MutableList<IoTSmart.Country>?) {
                // The country code must match domainAbbreviation exactly, and only the first match
                // is used. If nothing matches or the request fails, the region label and Hawk are
                // left untouched.
                val country = countryList?.filter { country -> country.domainAbbreviation.equals(defCountry) }
                if (country != null) {
                    if (country.isNotEmpty()) {
                        updateRegion(country[0])
                    }
                }
            }

            override fun onFail(error: String?, code: Int, detail: String?) {

            }
        })
    }

    private fun updateRegionAndLanguage(country: IoTSmart.Country?) {
        // A null country gives the China label here, and because it then equals that label, the
        // Chinese language label as well.
        this.country = country?.areaName ?: ELContext.getContext().getString(R.string.resource_china)
        this.language = if(this.country == ELContext.getContext().getString(R.string.resource_china)){
            ELContext.getContext().getString(R.string.resource_chinese)
        }else{
            ELContext.getContext().getString(R.string.resource_english)
        }
        initialRegionAndLanguage()
    }

    internal fun updateRegion(country: IoTSmart.Country?) {
        // Only the label falls back to the China string. REGION and CODE come straight from the
        // country, and the next button reads REGION later.
        this.country = country?.areaName ?: ELContext.getContext().getString(R.string.resource_china)
        Hawk.put("REGION", country?.domainAbbreviation)
        Hawk.put("CODE",country?.code?.toInt())
        initialRegion()
    }

    private fun initialRegionAndLanguage() {
        val region = findViewById<AppCompatTextView>(R.id.region)
        region.text = country
        val local = findViewById<AppCompatTextView>(R.id.local)
        local.text = language
    }

    private fun initialRegion() {
        val region = findViewById<AppCompatTextView>(R.id.region)
        region.text = country
    }

    private fun initialLanguage() {

        val local = findViewById<AppCompatTextView>(R.id.local)
        local.text = language
    }

    fun initEvent() {
        findViewById<RelativeLayout?>(R.id.linearLayout)?.click {
            // Changing region needs confirmation first. Only the positive button opens the country
            // picker, and the picked country goes through updateRegion just like the automatic
            // guess.
            val region = OneTextDialog.Builder(this)
                .yes(ELContext.getContext().getString(R.string.change_region_message_get))
                .title(getString(R.string.change_region_tip))
                .message(getString(R.string.change_region_message))
                .setNegativeButton{ dialog ->
                    dialog.dismiss()
                 }
                .setPositiveButton { dialog,_ ->
                    dialog.dismiss()
                        IoTSmart.showCountryList(object:IoTSmart.ICountrySelectCallBack{
                        override fun onCountrySelect(country: IoTSmart.Country?) {
                            updateRegion(country)
                        }

                    })
                }.build()
            region?.show()
        }
        findViewById<RelativeLayout?>(R.id.linearLayout2)?.click {
            JumpUtils.JumpActivity(get_mActivity(), "/User/LanguageFragment", 0)
        }
        findViewById<AppCompatTextView?>(R.id.next)?.click {
            // If no REGION is stored, the locale's country decides. For example, a device set to
            // "CN" with no lookup result still goes to LoginActivity. Only "CN" maps to CHINA.
            val region = Hawk.get<String?>("REGION")?:Locale.getDefault().country
            if(region == "CN"){
                Hawk.put("SELECT_REGION", "CHINA")
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }else{
                Hawk.put("SELECT_REGION", "OTHERS")
                val intent = Intent(this, InternationalLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so a LANGUAGE value stored while another screen was on
        // top shows when this one returns.
        val language = Hawk.get<Locale?>("LANGUAGE")
        if (language != null) {
            // Only an exact Locale.CHINA match gives the Chinese label. Any other stored locale,
            // such as Locale.TAIWAN, shows English.
            this.language = if(language == Locale.CHINA){
                ELContext.getContext().getString(R.string.resource_chinese)
            }else{
                ELContext.getContext().getString(R.string.resource_english)
            }
        }else{
            // If nothing is stored, the default locale's language picks the label. The choice is
            // saved and passed to IoTSmart, so later resumes take the first branch.
            if (Locale.getDefault().language == "zh") {
                this.language = ELContext.getContext().getString(R.string.resource_chinese)
                Hawk.put("LANGUAGE", Locale.CHINA)
                IoTSmart.setLanguage("zh")
            } else {
                this.language = ELContext.getContext().getString(R.string.resource_english)
                Hawk.put("LANGUAGE", Locale.US)
                IoTSmart.setLanguage("en")
            }
        }
        initialLanguage()
    }

}
