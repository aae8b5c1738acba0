/*
 * Shows one web page or HTML snippet passed in by intent extras, with the FIRSTTAG extra as the
 * action bar title and SECENDTAG as the content. initView configures the WebView, then picks how
 * to load the content from its prefix: remote URL, local file, or raw HTML markup. Without network
 * the WebView is hidden and a toast is shown, but loading still proceeds.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.common.MyWebViewDownLoadListener
import com.ixsavo.user.databinding.FragmentLoadWebviewBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class LoadWebViewActivity :
    BaseActivity1<UserViewModel, FragmentLoadWebviewBinding>() {
    /**
     * Prefix match, so both http and https URLs pass.
     */
    private val URL_START: String = "http"

    @JvmField
    var mTitle: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var isShow: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Only toggles visibility; the loading below runs either way.
        if(isNetworkAvailable(this)){
            findViewById<WebView>(R.id.mWebView).visibility = View.VISIBLE
        }else{
            findViewById<WebView>(R.id.mWebView).visibility = View.GONE
            toast(ELContext.context.getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
        }

        mTitle = intent.getStringExtra("FIRSTTAG")
        url = intent.getStringExtra("SECENDTAG")

        ImmersionBar.with(this).titleBar(mViewBind.mActionBar).statusBarDarkFont(true).init()

        mViewBind.mActionBar.setLeftClick {
            finish()
        }

        if (mTitle != null) {
            mViewBind.mActionBar.setTitleText(mTitle!!)
        }

        val webSettings: WebSettings = findViewById<WebView>(R.id.mWebView).settings//创建WebSettings对象
        val wvcc = object : WebChromeClient() {
        }
        findViewById<WebView>(R.id.mWebView).setWebChromeClient(
            wvcc
        )
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an external browser.
        findViewById<WebView>(R.id.mWebView)?.webViewClient = WebViewClient()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setAllowFileAccess(true)
        // 关键点1：用WebView的缩放功能，默认为false，该方法仅适合WebView加载的页面是适应手机屏幕的
        webSettings.setBuiltInZoomControls(false)
        webSettings.setUseWideViewPort(true) // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
        // 关键点3：用这个布局算法，页面内容会自适应手机屏幕，不会出现1个字一行的情况，默认为NARROW_COLUMNS
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.setDisplayZoomControls(false) // 隐藏webview缩放按钮
        webSettings.setLoadsImagesAutomatically(true) // 支持自动加载图片
        // 设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL)
        // 设置编码
        webSettings.setDefaultTextEncodingName("utf-8")

        when {
            // 如果是http://或https://
            url?.startsWith(URL_START) == true -> {
                findViewById<WebView>(R.id.mWebView).setDownloadListener(
                    MyWebViewDownLoadListener(
                        this
                    )
                )
                findViewById<WebView>(R.id.mWebView).loadUrl(url!!)
            }
            // 如果是file://
            url?.startsWith("file") == true -> {
                webSettings.textSize = WebSettings.TextSize.LARGEST
                findViewById<WebView>(R.id.mWebView).loadUrl(url!!)
            }
            // 否则将字符串作为HTML内容加载
            else -> {
                webSettings.textSize = WebSettings.TextSize.LARGEST
                url?.let {
                    findViewById<WebView>(R.id.mWebView).loadDataWithBaseURL(
                        null,
                        it,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
        }
    }

    override fun initData() {
    }
}
