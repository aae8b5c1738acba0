package com.ixsavo.user.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** Hands a file the web page offers for download to the browser, which downloads it. */
class MyWebViewDownLoadListener(private val context: Context) : DownloadListener {
    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
