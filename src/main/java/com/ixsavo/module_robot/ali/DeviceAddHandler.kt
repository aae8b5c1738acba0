package com.ixsavo.module_robot.ali

import android.os.Handler
import android.os.Looper
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.alapi.constants.RobotVisualAPI
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_robot.ali.bean.FoundDeviceListItem1
import com.ixsavo.module_robot.ali.bean.SupportDeviceListItem

/**
 * Sorts the devices found nearby for the add-device screen. The products the app can add come from the
 * cloud's component-product list; a found device is kept when its product is one of them or not known yet
 * (a hotspot names no product before provisioning), and only the first time it is seen after reset().
 */
class DeviceAddHandler(private var listener: OnDeviceAddListener?) {
    private val main = Handler(Looper.getMainLooper())
    private val supportedProductKeys = HashSet<String>()
    private val reported = HashSet<String>()

    fun getSupportDeviceListFromSever() {
        RobotVisualAPI.getInstance().queryComponentProduct(object : IoTCallback {
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                main.post { listener?.showToast(e?.message ?: "") }
            }

            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                val items = if (response?.code == 200) {
                    GsonWrapper.fromJson(response.data?.toString(), Array<SupportDeviceListItem>::class.java)
                } else null
                main.post {
                    if (items == null) {
                        listener?.showToast(response?.localizedMsg ?: "")
                    } else {
                        items.mapNotNullTo(supportedProductKeys) { it.productKey }
                        listener?.onSupportDeviceSuccess(items.toList())
                    }
                }
            }
        })
    }

    fun filterDevice(foundDevices: List<FoundDeviceListItem1>?) {
        val kept = foundDevices.orEmpty().filter {
            (it.productKey.isNullOrEmpty() || it.productKey in supportedProductKeys) &&
                reported.add("${it.productKey}/${it.deviceName}")
        }
        listener?.onFilterComplete(kept)
    }

    fun reset() {
        reported.clear()
    }

    /** No more calls reach the screen after this. */
    fun onDestory() {
        listener = null
    }
}
