/*
 * Receives IoT credential refresh results for the home robot fragment. A successful refresh hands
 * the identity to the fragment for syncing. A failed one posts the error code as text on the
 * LOGINFAILURE channel, which the robot list handler also uses for login failures.
 */
package com.ixsavo.module_robot.ui.home

import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData
import com.jeremyliao.liveeventbus.LiveEventBus

class RobotAccountCredentialListener(
    private val fragment: HomeNewRobotFragment,
) : IoTCredentialListener {

    override fun onRefreshIoTCredentialSuccess(ioTCredentialData: IoTCredentialData) {
        try {
            // A null or empty identity skips syncing, and any exception thrown during the sync is
            // swallowed.
            ioTCredentialData.identity?.apply {
                if(isNotEmpty()){
                    fragment.synchronizeAppInfo(this)
                }
            }

            return
        } catch (e: Exception) {
            //忽略异常
        }

    }

    /**
     * @param ioTCredentialManageError error
     * 刷新IoT Credential失败回调
     */
    override fun onRefreshIoTCredentialFailed(ioTCredentialManageError: IoTCredentialManageError) {
        LiveEventBus.get("LOGINFAILURE", String::class.java)
                .post(ioTCredentialManageError.errorCode.toString())
    }
}
