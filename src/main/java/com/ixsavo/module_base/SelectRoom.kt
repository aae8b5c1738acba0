/*
 * Plain holder pairing a room name with a mutable check flag.
 */
package com.ixsavo.module_base

data class SelectRoom(
    val roomName:String,
    var isCheck:Boolean
)
