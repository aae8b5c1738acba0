package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The robot's properties as the IoT cloud reports them (the data of RobotAllStatus, the items of
 * EventRobotBean): each one {time, value} under its property identifier.
 */
data class Data(
    @SerializedName("WorkMode") var workMode: WorkMode? = null,
    @SerializedName("SubMode") var subMode: SubMode? = null,
    @SerializedName("CleanMode") var cleanMode: CleanMode? = null,
    @SerializedName("WindPower") var windPower: WindPower? = null,
    @SerializedName("Water") var water: Water? = null,
    @SerializedName("deepClean") var deepClean: RobotDeepClean? = null,
    @SerializedName("BatteryState") var batteryState: BatteryState? = null,
    @SerializedName("CleanRunTime") var cleanRunTime: CleanRunTime? = null,
    @SerializedName("CleanAreas") var cleanAreas: CleanAreas? = null,
    @SerializedName("workStationState") var workStationState: WorkStationState? = null,
    @SerializedName("workStationMotorState") var workStationMotorState: WorkStationMotorState? = null,
    @SerializedName("WorkStationProperty") var workStationProperty: WorkStationProperty? = null,
    @SerializedName("workStationVersion") var workStationVersion: WorkStationVersion? = null,
    @SerializedName("workStationLedBoardVersion") var workStationLedBoardVersion: WorkStationLedBoardVersion? = null,
    @SerializedName("ledBoardVersion") var ledBoardVersion: LedBoardVersion? = null,
    @SerializedName("StationWaterBoxStatus") var stationWaterBoxStatus: StationWaterBoxStatus? = null,
    @SerializedName("airDryingTime") var airDryingTime: AirDryingTime? = null,
    @SerializedName("UseAutoAreaValue") var useAutoAreaValue: UseAutoAreaValue? = null,
    @SerializedName("DevMapSend") var devMapSend: DevMapSend? = null,
    @SerializedName("AreaInfoArray") var areaInfoArray: AreaInfoArray? = null,
    @SerializedName("MultiMapsInfo") var multiMapsInfo: MultiMapsInfo? = null,
    @SerializedName("MultiMapData0") var multiMapData0: MultiMapData0? = null,
    @SerializedName("MultiMapData1") var multiMapData1: MultiMapData0? = null,
    @SerializedName("MultiMapData2") var multiMapData2: MultiMapData0? = null,
    @SerializedName("MultiMapData3") var multiMapData3: MultiMapData0? = null,
    @SerializedName("HisPath") var hisPath: HisPath? = null,
    @SerializedName("CurPath") var curPath: CurPath? = null,
    @SerializedName("TimeTactics") var timeTactics: TimeTactics? = null,
    @SerializedName("VoicePackProgress") var voicePackProgress: VoicePackProgress? = null,
    @SerializedName("Vol") var vol: Vol? = null,
    @SerializedName("LedSwitch") var ledSwitch: LedSwitch? = null,
    @SerializedName("SafetyLock") var safetyLock: SafetyLock? = null,
    @SerializedName("ultrasonicSwitch") var ultrasonicSwitch: UltrasonicSwitch? = null,
    @SerializedName("customSn") var customSn: CustomSn? = null,
    @SerializedName("WifiIp") var wifiIp: WifiIp? = null,
    @SerializedName("MACAddress") var MACAddress: MACAddress? = null,
    @SerializedName("WIFI_AP_BSSID") var WIFI_AP_BSSID: WIFIAPBSSID? = null
) : Parcelable {

    private fun values(): List<Any?> = listOf(
        workMode, subMode, cleanMode, windPower, water, deepClean, batteryState, cleanRunTime,
        cleanAreas, workStationState, workStationMotorState, workStationProperty, workStationVersion,
        workStationLedBoardVersion, ledBoardVersion, stationWaterBoxStatus, airDryingTime,
        useAutoAreaValue, devMapSend, areaInfoArray, multiMapsInfo, multiMapData0, multiMapData1,
        multiMapData2, multiMapData3, hisPath, curPath, timeTactics, voicePackProgress, vol,
        ledSwitch, safetyLock, ultrasonicSwitch, customSn, wifiIp, MACAddress, WIFI_AP_BSSID
    )

    /** Each property in the order of values(), null included. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        values().forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Data {
            val loader = Data::class.java.classLoader
            fun <T> next(): T? = parcel.readValue(loader) as T?
            return Data(
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next()
            )
        }

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}

/** The last cleaning's duration in seconds. */
@Parcelize
data class CleanRunTime(val time: Long?, val value: Int?) : Parcelable

/** The packed version of the robot's light board. */
@Parcelize
data class LedBoardVersion(val time: Long?, val value: Int?) : Parcelable

/** Drying time of the station after mopping. */
@Parcelize
data class AirDryingTime(val time: Long?, val value: Int?) : Parcelable

/** 1 when the robot uses its automatic room division. */
@Parcelize
data class UseAutoAreaValue(val time: Long?, val value: Int?) : Parcelable

/** The map the robot sends, in chunks. */
@Parcelize
data class DevMapSend(val time: Long?, val value: List<String>?) : Parcelable

/** The rooms of the map, one JSON text each. */
@Parcelize
data class AreaInfoArray(val time: Long?, val value: List<String>?) : Parcelable

/** The saved maps, one JSON text each. */
@Parcelize
data class MultiMapsInfo(val time: Long?, val value: List<String>?) : Parcelable

/** The path of the cleaning under way. */
@Parcelize
data class CurPath(val time: Long?, val value: List<String>?) : Parcelable

/** The schedules, as JSON text. */
@Parcelize
data class TimeTactics(val time: Long?, val value: String?) : Parcelable

/** 1 when the robot's lights are on. */
@Parcelize
data class LedSwitch(val time: Long?, val value: Int?) : Parcelable

/** 1 when the robot's ultrasonic carpet sensing is on. */
@Parcelize
data class UltrasonicSwitch(val time: Long?, val value: Int?) : Parcelable

/** The robot's serial number. */
@Parcelize
data class CustomSn(val time: Long?, val value: String?) : Parcelable
