/*
 * Carries a timestamp and an optional integer reading through Android parcels. A presence flag is
 * written before the value so that null survives the round trip.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class SensorTime(val time:Long,val value:Int?):Parcelable{

    /**
     * Reads the fields in the same order that writeToParcel writes them: the long, then the flag,
     * and then a second int only when the flag is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong() ,
        parcel.readInt().let { if(it==0)null else parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        if(value==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensorTime> {
        override fun createFromParcel(parcel: Parcel): SensorTime {
            return SensorTime(parcel)
        }

        override fun newArray(size: Int): Array<SensorTime?> {
            return arrayOfNulls(size)
        }
    }
}
