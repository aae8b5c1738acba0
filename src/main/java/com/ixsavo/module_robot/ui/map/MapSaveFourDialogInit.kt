/*
 * Sets up the four-map dialog once it is shown. Each map row is filled from mMultiMapInfoBeans,
 * and picking one passes its index to onCheck before closing. The R.id.map view closes the dialog
 * and sends a DeleteMap service request to the bound device through IPCManager. The reply is
 * handled in the activity's lifecycleScope: it records the outcome with tag and shows an error
 * toast on failure. It also starts a 5-second Timer for a further toast. Cancel only closes the
 * dialog.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.alapi.bean.InvokeServiceRequest
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

/**
 * Four-map variant; its confirm view also asks the device to delete the map.
 */
internal class MapSaveFourDialogInit(
    private val activity: MapManagerActivity) : Function1<AlertDialog, Unit> {
  override fun invoke(alert: AlertDialog) {
    with(alert) {
      // AlertDialog.findViewById returns null for an id that is not in the shown layout, hence the
      // safe calls below.
      val tv_modify = findViewById<TextView>(R.id.map)
      val map0 = findViewById<TextView>(R.id.map0)
      val map1 = findViewById<TextView>(R.id.map1)
      val map2 = findViewById<TextView>(R.id.map2)
      val map3 = findViewById<TextView>(R.id.map3)
      // Reads indexes 0 to 3 whatever the size, so at least four entries are expected.
      map0?.setText(activity.mMultiMapInfoBeans?.get(0)?.tag)
      map1?.setText(activity.mMultiMapInfoBeans?.get(1)?.tag)
      map2?.setText(activity.mMultiMapInfoBeans?.get(2)?.tag)
      map3?.setText(activity.mMultiMapInfoBeans?.get(3)?.tag)

      var linel0 = findViewById<View>(R.id.mLine0)
      var line1 = findViewById<View>(R.id.mLine1)
      var line2 = findViewById<View>(R.id.mLine2)
      var line3 = findViewById<View>(R.id.mLine3)
      val cancel = findViewById<TextView>(R.id.cancel)
      cancel?.click {
        alert.dismiss()
      }
      tv_modify?.click {
        // Dismisses before sending the request, so the reply is handled with the dialog already
        // closed.
        alert.dismiss()
        activity.tag("基本指令", "删除地图")

        // DeleteMap service call on the bound device, with Delete set to 1.
        var request = InvokeServiceRequest().apply {
          identifier = "DeleteMap"
          iotId = activity.deviceBinded?.iotId
          args = java.util.HashMap<String, Any>().apply {
            put("Delete",1)
          }
        }

        // The request and the device lookup use the same iotId, which is null when deviceBinded is
        // null.
        var ipcDevice = IPCManager.getInstance().getDevice(activity.deviceBinded?.iotId)
        ipcDevice.invokeService(request) { success, data ->
          activity.lifecycleScope.launch {
            if (success) {
              if (data != null) {
                // Success needs both a non-null reply and code 200 in its JSON; another code is
                // only logged, with no toast.
                if (JSON.parseObject(data.toString())
                        .getInteger("code") == 200
                ) {
                  activity.tag("基本指令", "删除地图成功")
                } else {
                  activity.tag("基本指令", "删除地图失败")
                }
              } else {
                // A null reply and a failed call both count as failure and show the same toast.
                activity.tag("基本指令", "删除地图失败")
                activity.toast(ELContext.getContext().getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8))
              }
            } else {
              activity.tag("基本指令", "删除地图失败")
              activity.toast(ELContext.getContext().getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8))
            }
            // Runs after every outcome: the second toast appears 5 s (5 * 1000 ms) later, from the
            // Timer's thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
              override fun run() {
                // Cancelling inside run ends the Timer after its single task, so its thread does
                // not linger.
                timer.cancel()
                activity.toast(
                    ELContext.getContext().getString(R.string.resource_6fb5f4321aa005272247de272bdb609f))
              }
            }, 5 * 1000L)
          }
        }
      }
      // Rows map to indexes 0 to 3 in mMultiMapInfoBeans order. For example, tapping the third row
      // calls onCheck(2).
      map0?.click {
        activity.onCheck(0)
        alert.dismiss()
      }
      map1?.click {
        activity.onCheck(1)
        alert.dismiss()
      }
      map2?.click {
        activity.onCheck(2)
        alert.dismiss()
      }
      map3?.click {
        activity.onCheck(3)
        alert.dismiss()
      }
    }
  }
}
