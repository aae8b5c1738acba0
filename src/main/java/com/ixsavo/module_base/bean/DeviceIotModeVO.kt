package com.ixsavo.module_base.bean

/** A device of the account's device list: the same record as a bound robot. */
typealias DeviceIotModeVO = com.ixsavo.module_base.DeviceBinded
