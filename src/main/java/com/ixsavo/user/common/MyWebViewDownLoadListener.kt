package com.ixsavo.user.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** A download started in the in-app web page is handed to the system (browser or download manager). */
class MyWebViewDownLoadListener(private val activity: Activity) : DownloadListener {
    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
