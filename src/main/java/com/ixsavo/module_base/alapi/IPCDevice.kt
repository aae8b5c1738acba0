/*
 * Every method forwards to the RobotVisualAPI singleton, adding the bound iotId where the call
 * takes a device. setOtaUpdata, unbindByManager, shareDevicesAndScenes, awssTokenUserBind,
 * unregister and feedbackGetbytopicId use only their own arguments. The object keeps no state
 * besides iotId, so separate instances for one robot behave alike. Panel-style methods wrap their
 * IPanelCallback through panel. The rest hand the caller's callback to the API unchanged.
 */
package com.ixsavo.module_base.alapi

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.alapi.constants.RobotVisualAPI
import com.ixsavo.module_base.callback.AliDefaultAllCodeCallback
import com.ixsavo.module_base.callback.AliDefaultCallback

/**
 * One robot (iotId) as the screens see it: the RobotVisualAPI calls with the iotId bound, and the
 * panel-style calls (IPanelCallback), which get success and the cloud's whole JSON answer as text on
 * the main thread.
 */
class IPCDevice(val iotId: String?) {
    /**
     * A getter, so getInstance is asked again on each use rather than stored in this object.
     */
    private val api get() = RobotVisualAPI.getInstance()

    /**
     * Panel success only means an answer arrived: a response carrying an error code still reports
     * true with its text, while a failed request reports false with null.
     */
    fun getProperties(callback: IPanelCallback) =
        api.getProperties(iotId, AliDefaultAllCodeCallback(panel(callback)))

    /**
     * The items go out as given; a null map is passed on as null.
     */
    fun setProperties(items: Map<String, Any?>?, callback: IPanelCallback) =
        api.setRobotProperty(iotId, items, AliDefaultCallback(panel(callback)))

    /**
     * Builds the same parameters as invokeRobotService, but the result comes back through panel as
     * success and JSON text.
     */
    fun invokeService(request: InvokeServiceRequest, callback: IPanelCallback) =
        api.invokeService(serviceParams(request), AliDefaultCallback(panel(callback)))

    fun invokeRobotService(request: InvokeServiceRequest, callback: AliDefaultCallback) =
        api.invokeService(serviceParams(request), callback)

    /**
     * Makes the same call as getValidRobotProperties.
     */
    fun getRobotProperties(callback: AliDefaultCallback) = api.getProperties(iotId, callback)

    /** The properties as the robot holds them now; the cloud answers for the robot only while it is online. */
    fun getValidRobotProperties(callback: AliDefaultCallback) = api.getProperties(iotId, callback)

    fun setRobotProperties(items: Map<String, Any?>?, callback: AliDefaultCallback) =
        api.setRobotProperty(iotId, items, callback)

    /**
     * isResume and args are passed on unchanged together with the bound iotId.
     */
    fun startClean(isResume: Boolean, args: Map<String, Any?>, callback: AliDefaultCallback) =
        api.startClean(iotId, isResume, args, callback)

    fun stopClean(callback: AliDefaultCallback) = api.stopClean(iotId, callback)

    fun startDustCenter(callback: AliDefaultCallback) = api.startDustCenter(iotId, callback)

    fun noticeStationUpgrade(args: Map<String, Any?>, callback: IoTCallback) =
        api.noticeStationUpgrade(iotId, args, callback)

    fun getThingInfo(callback: AliDefaultCallback) = api.getThingInfo(iotId, callback)

    fun getOtaListInfo(deviceName: String?, callback: IoTCallback) = api.getOtaInfo(iotId, deviceName, callback)

    fun getOtaUpdata(deviceName: String?, callback: AliDefaultCallback) = api.getOtaUpdata(iotId, deviceName, callback)

    /**
     * Acts on the iotIds given, not on the bound device.
     */
    fun setOtaUpdata(iotIds: ArrayList<String>, callback: AliDefaultCallback) = api.setOtaUpdata(iotIds, callback)

    /**
     * Calls api.setDevitName with the bound iotId; nickName may be null.
     */
    fun setDeviceName(nickName: String?, callback: IoTCallback) = api.setDevitName(iotId, nickName, callback)

    /**
     * The nickName argument is passed as the extend data of the bound device.
     */
    fun setExtendedData(nickName: String?, callback: AliDefaultCallback) = api.setExtendData(iotId, nickName, callback)

    fun getExtendedData(callback: AliDefaultCallback) = api.getExtendData(iotId, callback)

    fun unbindAccountAndDev(callback: AliDefaultCallback) = api.unbindAccountAndDev(iotId, callback)

    fun getByAccountAndDev(callback: AliDefaultCallback) = api.getByAccountAndDev(iotId, callback)

    /**
     * This and shareDevicesAndScenes take their device list as an argument and ignore the bound
     * iotId.
     */
    fun unbindByManager(iotIds: ArrayList<String?>, targetIdentityId: String?, callback: AliDefaultCallback) =
        api.unbindByManager(iotIds, targetIdentityId, callback)

    fun shareDevicesAndScenes(iotIds: ArrayList<String?>, accountAttr: String?, identityId: String?, callback: AliDefaultCallback) =
        api.shareDevicesAndScenes(iotIds, accountAttr, identityId, callback)

    fun getPushMessage(id: Int, isRead: Int, callback: IoTCallback) = api.getPushMessage(iotId, id, isRead, callback)

    fun getPushMessagetime(start: Long, end: Long, callback: AliDefaultCallback) =
        api.getPushMessageTime(iotId, start, end, callback)

    fun allDeletePushMessage(callback: AliDefaultCallback) = api.allDeletePushMessage(iotId, callback)

    fun clearShareNoticeList(callback: AliDefaultCallback) = api.clearShareNoticeList(iotId, callback)

    /**
     * Takes productKey and deviceName instead of the bound iotId.
     */
    fun awssTokenUserBind(productKey: String?, deviceName: String?, token: String?, callback: IoTCallback) =
        api.awssTokenUserBind(productKey, deviceName, token, callback)

    fun unregister(callback: AliDefaultCallback) = api.unregister(callback)

    fun feedbackGetbytopicId(topicId: String?, callback: IoTCallback) = api.feedbackGetbytopicId(topicId, callback)

    /**
     * The request's own iotId wins over the bound one, and missing args become an empty map. For
     * example, a request with iotId and args null and identifier X sends iotId as the bound id,
     * identifier X and args {}. The identifier goes out as given, null included.
     */
    private fun serviceParams(request: InvokeServiceRequest): Map<String, Any?> = hashMapOf(
        "iotId" to (request.iotId ?: iotId),
        "identifier" to request.identifier,
        "args" to (request.args ?: HashMap<String, Any>())
    )

    /** The panel answer: whether an answer came, and the cloud's JSON text. */
    private fun panel(callback: IPanelCallback): (IoTRequest?, IoTResponse?) -> Unit =
        { _, response -> callback.onComplete(response != null, response?.rawData) }
}
