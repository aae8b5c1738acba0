package com.ixsavo.module_base.alapi

/**
 * Hands out the device through which the screens talk to one robot (or, with "", to the account).
 * Reachable as IPCManager.getInstance() and IPCManager.instance.
 */
class IPCManager private constructor() {

    fun getDevice(iotId: String?): IPCDevice = IPCDevice(iotId)

    companion object {
        @get:JvmName("instance")
        val instance = IPCManager()

        @JvmStatic
        fun getInstance(): IPCManager = instance
    }
}
