/*
 * Decodes a 10-character hexadecimal status code from the station's water box into a
 * StationWaterBoxStatus. getStationWaterBoxStatus first expands each hex digit into four bits,
 * giving a 40-character bit string. That string is then cut into fixed bit fields, and each field
 * is mapped to an enum value or a boolean flag. Input that is null, not 10 characters long or not
 * fully hexadecimal ends as a default StationWaterBoxStatus. The six single-bit flags are also
 * written to package-level variables, which keep the last decoded values between calls.
 */
package com.ixsavo.module_base.util

import com.apkfuns.logutils.LogUtils
import java.util.Locale

//状态编码 解码部分
var cleaningFluidInPlace = false //清洁液是否安装到位
/**
 * Package-level copies of the single-bit flags, false until the first successful decode. Each
 * decode overwrites them and then copies them into the returned status, so they always hold the
 * values from the most recent decode.
 */
var cleaningFluidNormal = false  //清洁液是否正常(清洁液加满)
var fullWaterTrigger = false  //吸水坞废水满触发信号
var waterOverflowTrigger = false //吸水坞废水溢出触发信号
var automaticWaterSupplyNormal = false //自动补水是否正常
var automaticWaterDownNormal = false //自动排水是否正常

/**
 * Null input returns the default status directly. A non-null string of the wrong length becomes
 * null in getStationWaterBoxStatusString, and decodeStationWaterBoxStatus turns that null into the
 * default as well.
 */
fun getStationWaterBoxStatus(stationWaterBoxStatus: String?): StationWaterBoxStatus {
    if (stationWaterBoxStatus == null) {
        return StationWaterBoxStatus()
    }
    return stationWaterBoxStatus.getStationWaterBoxStatusString().decodeStationWaterBoxStatus()
}

/**
 * Expects exactly 40 characters of '0' and '1', where bit 0 is the first character, the most
 * significant bit of the first hex digit. Hex digit k supplies bits 4k to 4k+3. A shorter string,
 * such as one cut short by a bad hex digit, yields the default status.
 */
private fun String?.decodeStationWaterBoxStatus(): StationWaterBoxStatus {
    if (this == null || this.length != 4 * 10) {
        return StationWaterBoxStatus()
    }
    LogUtils.d("stationWaterBoxStatusHex decode begin------")
    LogUtils.d("stationWaterBoxStatusHex is $this")
    val status = StationWaterBoxStatus()
    //0-7(2bit+2bit+2bit+2bit) 状态 0=关闭 1=开启 2=开路 3=过电流
    val stationWaterBoxStatusHex0_7 = this.substring(0, 8)
    LogUtils.d("stationWaterBoxStatusHex0_7 is $stationWaterBoxStatusHex0_7")
    //扇叶电机
    val impellerPump =
        stationWaterBoxStatusHex0_7.substring(0, 2).toInt(2)
    // Example: an input starting with hex '6' gives bits 0110. Bits 0-1 are 01, so this field is
    // OPEN, and bits 2-3 are 10, so the next field is OPEN_CIRCUIT.
    status.impellerPump = when (impellerPump) {
        0 -> ImpellerPump.CLOSE
        1 -> ImpellerPump.OPEN
        2 -> ImpellerPump.OPEN_CIRCUIT
        3 -> ImpellerPump.OVER_CURRENT
        else -> ImpellerPump.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex0_7 impellerPump is ${status.impellerPump}")
    //清洁液填充泵
    val cleaningFluidPump =
        stationWaterBoxStatusHex0_7.substring(2, 4).toInt(2)
    status.cleaningFluidPump = when (cleaningFluidPump) {
        0 -> CleaningFluidPump.CLOSE
        1 -> CleaningFluidPump.OPEN
        2 -> CleaningFluidPump.OPEN_CIRCUIT
        3 -> CleaningFluidPump.OVER_CURRENT
        else -> CleaningFluidPump.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex0_7 cleaningFluidPump is ${status.cleaningFluidPump}")
    //电磁水阀
    val waterSolenoidValve =
        stationWaterBoxStatusHex0_7.substring(4, 6).toInt(2)
    status.waterSolenoidValve = when (waterSolenoidValve) {
        0 -> WaterSolenoidValve.CLOSE
        1 -> WaterSolenoidValve.OPEN
        2 -> WaterSolenoidValve.OPEN_CIRCUIT
        3 -> WaterSolenoidValve.OVER_CURRENT
        else -> WaterSolenoidValve.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex0_7 waterSolenoidValve is ${status.waterSolenoidValve}")
    //溢出电磁阀
    val overflowSolenoidValve =
        stationWaterBoxStatusHex0_7.substring(6, 8).toInt(2)
    status.overflowSolenoidValve = when (overflowSolenoidValve) {
        0 -> OverflowSolenoidValve.CLOSE
        1 -> OverflowSolenoidValve.OPEN
        2 -> OverflowSolenoidValve.OPEN_CIRCUIT
        3 -> OverflowSolenoidValve.OVER_CURRENT
        else -> OverflowSolenoidValve.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex0_7 overflowSolenoidValve is ${status.overflowSolenoidValve}")

    //8-15(2bit+6bit) 排水电磁阀状态 0=关闭 1=开启 2=开路 3=过电流
    val stationWaterBoxStatusHex8_15 = this.substring(8, 16)
    LogUtils.d("stationWaterBoxStatusHex8_15 is $stationWaterBoxStatusHex8_15")
    // Only the top two bits of this byte are read; the remaining six are ignored.
    val drainEjector =
        stationWaterBoxStatusHex8_15.substring(0, 2).toInt(2)
    status.drainEjector = when (drainEjector) {
        0 -> DrainEjector.CLOSE
        1 -> DrainEjector.OPEN
        2 -> DrainEjector.OPEN_CIRCUIT
        3 -> DrainEjector.OVER_CURRENT
        else -> DrainEjector.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex8_15 drainEjector is ${status.drainEjector}")
    //16-23：（1bit+1bit+1bit+1bit+4bit） 8位（清洁液安装到位 0=未安装 1=安装到位，清洁液正常 0=正常 1=不正常，吸水坞废水满触发信号，废水溢出触发信号 0=未触发 1=触发）
    val stationWaterBoxStatusHex16_23 = this.substring(16, 24)
    LogUtils.d("stationWaterBoxStatusHex16_23 is $stationWaterBoxStatusHex16_23")
    // These local vals reuse the names of the package-level variables, so the package-level ones
    // have to be reached through their fully qualified names.
    val cleaningFluidInPlace =
        stationWaterBoxStatusHex16_23.substring(0, 1).toInt(2)
    when (cleaningFluidInPlace) {
        0 -> com.ixsavo.module_base.util.cleaningFluidInPlace = false
        1 -> com.ixsavo.module_base.util.cleaningFluidInPlace = true
    }
    status.cleaningFluidInPlace = com.ixsavo.module_base.util.cleaningFluidInPlace
    LogUtils.d("stationWaterBoxStatusHex16_23 cleaningFluidInPlace is ${status.cleaningFluidInPlace}")
    val cleaningFluidNormal =
        stationWaterBoxStatusHex16_23.substring(1, 2).toInt(2)
    // This flag is inverted: bit value 0 means normal, so 0 sets the flag to true.
    when (cleaningFluidNormal) {
        0 -> com.ixsavo.module_base.util.cleaningFluidNormal = true
        1 -> com.ixsavo.module_base.util.cleaningFluidNormal = false
    }
    status.cleaningFluidNormal = com.ixsavo.module_base.util.cleaningFluidNormal
    LogUtils.d("stationWaterBoxStatusHex16_23 cleaningFluidNormal is ${status.cleaningFluidNormal}")
    val fullWaterTrigger =
        stationWaterBoxStatusHex16_23.substring(2, 3).toInt(2)
    when (fullWaterTrigger) {
        0 -> com.ixsavo.module_base.util.fullWaterTrigger = false
        1 -> com.ixsavo.module_base.util.fullWaterTrigger = true
    }
    status.fullWaterTrigger = com.ixsavo.module_base.util.fullWaterTrigger
    LogUtils.d("stationWaterBoxStatusHex16_23 fullWaterTrigger is ${status.fullWaterTrigger}")
    val waterOverflowTrigger =
        stationWaterBoxStatusHex16_23.substring(3, 4).toInt(2)
    when (waterOverflowTrigger) {
        0 -> com.ixsavo.module_base.util.waterOverflowTrigger = false
        1 -> com.ixsavo.module_base.util.waterOverflowTrigger = true
    }
    status.waterOverflowTrigger = com.ixsavo.module_base.util.waterOverflowTrigger
    LogUtils.d("stationWaterBoxStatusHex16_23 waterOverflowTrigger is ${status.waterOverflowTrigger}")
    //24-31：（1bit+1bit+6bit） 8位（自动补水是否正常，自动排水是否正常 0=正常 1=不正常）
    val stationWaterBoxStatusHex24_31 = this.substring(24, 32)
    LogUtils.d("stationWaterBoxStatusHex24_31 is $stationWaterBoxStatusHex24_31")
    // Both flags in this byte are inverted like cleaningFluidNormal: 0 means normal (true) and 1
    // means abnormal (false).
    val automaticWaterSupplyNormal =
        stationWaterBoxStatusHex24_31.substring(0, 1).toInt(2)
    when (automaticWaterSupplyNormal) {
        0 -> com.ixsavo.module_base.util.automaticWaterSupplyNormal = true
        1 -> com.ixsavo.module_base.util.automaticWaterSupplyNormal = false
    }
    status.automaticWaterSupplyNormal = com.ixsavo.module_base.util.automaticWaterSupplyNormal
    LogUtils.d("stationWaterBoxStatusHex24_31 automaticWaterSupplyNormal is ${status.automaticWaterSupplyNormal}")
    val automaticWaterDownNormal =
        stationWaterBoxStatusHex24_31.substring(1, 2).toInt(2)
    when (automaticWaterDownNormal) {
        0 -> com.ixsavo.module_base.util.automaticWaterDownNormal = true
        1 -> com.ixsavo.module_base.util.automaticWaterDownNormal = false
    }
    status.automaticWaterDownNormal = com.ixsavo.module_base.util.automaticWaterDownNormal
    LogUtils.d("stationWaterBoxStatusHex24_31 automaticWaterDownNormal is ${status.automaticWaterDownNormal}")
    //32-40：（4bit+4bit） 8位（0000-0000） 清洁水桶， 肮脏桶 状态  0=空闲 1=清洁水桶加水中 2=清洁水桶加水完毕  0=空闲 1=肮脏桶排水中 2=肮脏桶排水完毕
    val stationWaterBoxStatusHex32_40 = this.substring(32, 40)
    LogUtils.d("stationWaterBoxStatusHex32_40 is $stationWaterBoxStatusHex32_40")
    // Each bucket field is four bits wide, so values 0-15 can arrive; only 0, 1 and 2 have named
    // states and everything else becomes UNKNOW. Example: hex digits '2' and '1' at positions 8
    // and 9 give 0010 and 0001, which decode to filling completed and sewage draining.
    val cleanWaterBucket =
        stationWaterBoxStatusHex32_40.substring(0, 4).toInt(2)
    status.cleanWaterBucket = when (cleanWaterBucket) {
        0 -> CleanWaterBucket.IDLE
        1 -> CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING
        2 -> CleanWaterBucket.CLEAR_WATER_BUCKET_FILLING_COMPLETED
        else -> CleanWaterBucket.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex32_40 cleanWaterBucket is ${status.cleanWaterBucket}")
    val sewageWaterBucket =
        stationWaterBoxStatusHex32_40.substring(4, 8).toInt(2)
    status.sewageWaterBucket = when (sewageWaterBucket) {
        0 -> SewageWaterBucket.IDLE
        1 -> SewageWaterBucket.SEWAGE_BUCKET_UNDERING
        2 -> SewageWaterBucket.SEWAGE_BUCKET_UNDERING_COMPLETED
        else -> SewageWaterBucket.UNKNOW
    }
    LogUtils.d("stationWaterBoxStatusHex32_40 sewageWaterBucket is ${status.sewageWaterBucket}")
    LogUtils.d("stationWaterBoxStatusHex decode end------")
    return status
}

private fun String?.getStationWaterBoxStatusString(): String? {
    if (this == null || this.length != 10) {
        return null
    }
    // A non-hex character makes toInt throw. The exception is caught, only its cause is logged,
    // and the bits built so far are returned. The result is a string shorter than 40 characters,
    // which the decoder turns into the default status.
    val chars = this.toCharArray()
    val stringBuilder = StringBuilder()
    try {
        for (char in chars) {
            val string =
                if (Character.isLetter(char)) char.toString().lowercase(Locale.ROOT) else char.toString()
            // Example: 'a' parses to 10 and becomes "1010", and '3' becomes "0011".
            val substring = string.toInt(16).toBinary(4)
            stringBuilder.append(substring)
        }
    } catch (e: Exception) {
        LogUtils.d(e.cause)
    }
    return stringBuilder.toString()
}

/**
 * Writes the low len bits of the receiver, most significant first, with leading zeros. Bits above
 * len are dropped: 18.toBinary(4) gives "0010". A len of 0 or less gives an empty string.
 */
fun Int.toBinary(len: Int): String {
    val binaryString = StringBuilder()
    for (i in len - 1 downTo 0) {
        binaryString.append(if ((1 shl i and this) != 0) "1" else "0")
    }
    return binaryString.toString()
}

/**
 * Writes msg to standard output through System.out. Because it is declared in this package, calls
 * to println(String) from this package resolve to it instead of the standard library function.
 */
fun println(msg: String) {
    System.out.println(msg)
}
