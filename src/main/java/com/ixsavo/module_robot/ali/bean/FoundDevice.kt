package com.ixsavo.module_robot.ali.bean

/** An entry of the add-device list: a found device, or a title or kind of device the list shows. */
open class FoundDevice
