package com.ixsavo.module_base

/**
 * Plain holder of four fields. It is not Parcelable, and equality comes from the data class.
 */
data class SplitMergeModeDto (
    val Extra:String,
    val Operate:String,
    val MapId:Int,
    val AutoAreaId:Int
        )
