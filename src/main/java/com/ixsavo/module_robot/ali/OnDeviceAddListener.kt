package com.ixsavo.module_robot.ali

import com.ixsavo.module_robot.ali.bean.FoundDeviceListItem1
import com.ixsavo.module_robot.ali.bean.SupportDeviceListItem

/** What DeviceAddHandler tells the add-device screen, on the main thread. */
interface OnDeviceAddListener {
    fun showToast(message: String)

    fun onSupportDeviceSuccess(mSupportDeviceListItems: List<SupportDeviceListItem>)

    fun onFilterComplete(foundDeviceListItems: List<FoundDeviceListItem1>)
}
