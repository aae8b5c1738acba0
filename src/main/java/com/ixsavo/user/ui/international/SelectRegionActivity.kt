/*
 * Lets the user pick one of two regions. The choice is kept in region and shown by two checkmark
 * icons. On confirmation it stores the region keys in Hawk, opens the matching login screen and
 * closes itself.
 */
package com.ixsavo.user.ui.international

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSelectRegionBinding
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class SelectRegionActivity:BaseActivity1<UserViewModel, FragmentSelectRegionBinding>() {
    @JvmField
    var region: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.mRegionContent)
            .statusBarDarkFont(true)
            .init()
        findViewById<ActionBar?>(R.id.mActionBar)?.setLeftClick {
            finish()
        }
        findViewById<RelativeLayout>(R.id.mChina).setOnClickListener {
            // Each row sets region and shows only its own checkmark, so one icon is visible after
            // a tap.
            region = "CHINA"
            findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.GONE
        }
        findViewById<RelativeLayout>(R.id.mOther).setOnClickListener {
            region = "OTHERS"
            findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.VISIBLE
        }
        findViewById<AppCompatTextView>(R.id.mSure).setOnClickListener {
            // Any value other than "CHINA" takes the else branch, including null when no row was
            // tapped. So confirming without a choice stores "OTHERS" and opens
            // InternationalLoginActivity.
            if(region == "CHINA"){
                Hawk.put("SELECT_REGION", "CHINA")
                Hawk.put("REGION", "CN")
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }else{
                Hawk.put("SELECT_REGION", "OTHERS")
                Hawk.put("REGION", "OTHERS")
                val intent = Intent(this, InternationalLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * While region is still null, the else branch runs and marks the other-region row as selected.
     */
    override fun initData() = if(region == "CHINA"){
        findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.GONE
    }else{
        findViewById<AppCompatImageView>(R.id.mChinaSelect).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.mOtherSelect).visibility = View.VISIBLE
    }


}
