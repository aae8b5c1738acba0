/*
 * Groups an iotId, identifier and argument map, each defaulting to null.
 */
package com.ixsavo.module_base

data class InvokeServiceParam(
    var iotId:String? = null,
    var args: HashMap<String,Any>? = null,
    var  identifier:String? = null
)
