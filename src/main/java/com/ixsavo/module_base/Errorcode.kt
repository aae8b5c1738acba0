/*
 * Holds an execution result string, a numeric error code and info text, all of them mutable.
 */
package com.ixsavo.module_base

data class Errorcode(var ExeResult:String,var ErrorCode:Int,var Info:String)
