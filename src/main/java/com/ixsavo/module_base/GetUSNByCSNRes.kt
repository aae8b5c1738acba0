/*
 * Pairs a custom serial number with its usn and product type.
 */
package com.ixsavo.module_base

data class GetUSNByCSNRes(
    val customSn: String?,
    var usn: String?,
    var productType: String?
)
