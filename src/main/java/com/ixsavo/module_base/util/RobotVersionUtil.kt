package com.ixsavo.module_base.util

import com.ixsavo.module_base.RobotAllStatus

// Versions the robot reports packed in one Int: bits 0-7, 8-15 and 16-23 are the three parts of
// the version, bits 24-31 the type of the base station (sub-device).

private fun packedVersion(version: Int): String =
    "${version and 0xff}.${version shr 8 and 0xff}.${version shr 16 and 0xff}"

/** The robot's light-board version, "a.b.c"; the last one seen when version is null. */
fun getRobotLightVersion(iotId: String?, version: Int?): String {
    if (version == null) return getRobotLightVersionCache(iotId)
    return packedVersion(version).also { setRobotLightVersionCache(iotId, it) }
}

/** The base station's version and type, "a.b.c(type)"; the last one seen when version is null. */
fun getBaseStationVerSion(iotId: String?, version: Int?): String {
    if (version == null) return getBaseStationVersionCache(iotId)
    return "${packedVersion(version)}(${version ushr 24})".also { setBaseStationVersionCache(iotId, it) }
}

/** The base station's light-board version, "a.b.c"; the last one seen when version is null. */
fun getBaseLightBaseStationVersion(iotId: String?, version: Int?): String {
    if (version == null) return getBaseLightStationVersionCache(iotId)
    return packedVersion(version).also { setBaseLightStationVersionCache(iotId, it) }
}

/** True when the robot's base station is of type 102 (with the water assembly and its light board). */
fun isSupportP102(iotId: String?, robotAllStatus: RobotAllStatus?): Boolean =
    getBaseStationVerSion(iotId, robotAllStatus?.data?.workStationVersion?.value).endsWith("(102)")

/** Bit 15 of the station's motor state word: 1 when the water assembly is connected, else 0. */
fun getWaterAssemblyOnLineCode(motorState: Int?): Int = (motorState ?: 0) shr 15 and 1

@JvmName("getWaterAssemblyOnLineCodeOf")
fun Int?.getWaterAssemblyOnLineCode(): Int = getWaterAssemblyOnLineCode(this)

/** True when the station's water assembly is connected. */
fun isWaterAssemblyOnLine(motorState: Int?): Boolean = getWaterAssemblyOnLineCode(motorState) == 1

@JvmName("isWaterAssemblyOnLineOf")
fun Int?.isWaterAssemblyOnLine(): Boolean = isWaterAssemblyOnLine(this)

/**
 * True when the firmware version (e.g. "1.2.6_4342") is at least the required one, comparing the
 * numbers in order; false when it is unknown.
 */
fun isFirmwareSupport(firmwareVersion: String?, required: String): Boolean {
    val have = firmwareVersion?.split('.', '_')?.map { it.toIntOrNull() ?: 0 } ?: return false
    val need = required.split('.', '_').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(have.size, need.size)) {
        val a = have.getOrElse(i) { 0 }
        val b = need.getOrElse(i) { 0 }
        if (a != b) return a > b
    }
    return true
}
