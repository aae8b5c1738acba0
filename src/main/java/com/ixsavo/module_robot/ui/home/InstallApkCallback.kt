/*
 * Install-result callback for InstallUtils; success and failure both do nothing.
 */
package com.ixsavo.module_robot.ui.home

import com.maning.updatelibrary.InstallUtils

class InstallApkCallback : InstallUtils.InstallCallBack {
    override fun onSuccess() {

    }
    override fun onFail(e: Exception) {

    }
}
