package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable by hand. Each nullable Int is written as a flag, 0 for null and 1 for present, then
 * the value. This lets null survive the round trip.
 */
data class RobotData(
    var WorkMode: Int?,
    var subMode: SubMode?,
    var Water: Int?,
    var WindPower: Int?,
    var deepClean: Int?,
    var workStationState: Int?,
    var WorkStationProperty: Int?,
    var UseAutoAreaValue: Int?,
    var DevMapSend: List<String?>?,
    var AreaInfoArray: List<String?>?
): Parcelable {

    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "RobotData(WorkMode=$WorkMode, SubMode=$subMode, Water=$Water, WindPower=$WindPower, deepClean=$deepClean, workStationState=$workStationState, WorkStationProperty=$WorkStationProperty, UseAutoAreaValue=$UseAutoAreaValue, DevMapSend=$DevMapSend, AreaInfoArray=$AreaInfoArray)"
    }

    /**
     * Write order must match the argument order in createFromParcel exactly. Adding, removing or
     * reordering a field means changing both, or every later read lands on the wrong int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (WorkMode==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(WorkMode!!)
        }
        if (subMode==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // SubMode writes itself inline with no class name, so the reader must call
            // SubMode.CREATOR right after the flag.
            subMode!!.writeToParcel(parcel,flags)
        }
        if (Water==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(Water!!)
        }
        if (WindPower==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(WindPower!!)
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
        if (WorkStationProperty==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(WorkStationProperty!!)
        }
        if (UseAutoAreaValue==null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(UseAutoAreaValue!!)
        }
        // writeStringList keeps a null list apart from an empty one, and createStringArrayList
        // gives back null for a null list.
        parcel.writeStringList(DevMapSend)
        parcel.writeStringList(AreaInfoArray)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RobotData> {
        override fun createFromParcel(parcel: Parcel): RobotData {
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
