/*
 * Package-level string constants; the last four each equal their own name.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable, and the parcel layout below depends on their order.
 */
data class RobotData(
    var workMode: Int?,
    var subMode: SubMode?,
    var water: Int?,
    var windPower: Int?,
    var deepClean: Int?,
    var workStationState: Int?,
    var workStationProperty: Int?,
    var useAutoAreaValue: Int?,
    var devMapSend: List<String?>?,
    var areaInfoArray: List<String?>?
): Parcelable {

    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "RobotData(workMode=$workMode, SubMode=$subMode, water=$water, windPower=$windPower, deepClean=$deepClean, workStationState=$workStationState, workStationProperty=$workStationProperty, useAutoAreaValue=$useAutoAreaValue, devMapSend=$devMapSend, areaInfoArray=$areaInfoArray)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and no value follows; e.g. workMode=3 writes 1 then 3, while a null
        // workMode writes only 0.
        if (workMode==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(workMode!!)
        }
        // SubMode is written inline without a class name, so the reader must call SubMode.CREATOR
        // directly rather than a generic Parcelable read.
        if (subMode==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            subMode!!.writeToParcel(parcel,flags)
        }
        if (water==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(water!!)
        }
        if (windPower==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(windPower!!)
        }
        if (deepClean==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(deepClean!!)
        }
        if (workStationState==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(workStationState!!)
        }
        if (workStationProperty==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(workStationProperty!!)
        }
        if (useAutoAreaValue==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(useAutoAreaValue!!)
        }
        // The string lists carry their own length or null marker, so they need no presence flag;
        // they stay last to match the reader.
        parcel.writeStringList(devMapSend)
        parcel.writeStringList(areaInfoArray)
    }

    companion object CREATOR : Parcelable.Creator<RobotData> {
        override fun createFromParcel(parcel: Parcel): RobotData {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value; reordering constructor parameters would misalign every later read.
            return RobotData(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else SubMode.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<RobotData?> {
            return arrayOfNulls(size)
        }
    }
}
