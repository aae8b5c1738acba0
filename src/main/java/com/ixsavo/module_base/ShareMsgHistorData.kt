/*
 * Holds the receiver alias of one share history entry.
 */
package com.ixsavo.module_base

data class ShareMsgHistorData(
    val receiverAlias:String,

)
