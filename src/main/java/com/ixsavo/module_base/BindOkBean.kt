package com.ixsavo.module_base

/** The IoT cloud's answer to binding a robot to the account: the robot's iotId. */
data class BindOkBean(val iotId: String? = null)
