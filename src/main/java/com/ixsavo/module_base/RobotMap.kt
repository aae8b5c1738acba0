/*
 * Wraps a SweepMap with an integer info type and parcels it by Java-serializing the map, then
 * writing the type as an int.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable
import com.ldrobot.base_library.bean.SweepMap

class RobotMap(var data: SweepMap, var infoType: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(data)
        parcel.writeInt(infoType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RobotMap> {
            override fun createFromParcel(parcel: Parcel): RobotMap {
                // Reads in write order; the cast throws if the stored object is not a SweepMap.
                return RobotMap(
                    parcel.readSerializable() as SweepMap,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RobotMap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
