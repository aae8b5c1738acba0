/*
 * Holds the parameters of a split or merge operation on a map area.
 */
package com.ixsavo.module_base

data class SplitMergeModeDto (
    val extra:String,
    val operate:String,
    val mapId:Int,
    val autoAreaId:Int
        )
