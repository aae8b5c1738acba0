/*
 * Request body holding a single identifier field, m_uID.
 */
package com.ixsavo.module_user.data

data class UploadReq(
    val m_uID: String
)
