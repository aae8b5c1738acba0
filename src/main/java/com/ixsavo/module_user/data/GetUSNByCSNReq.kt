/*
 * Request body sent by SettingViewModel.getUSNByCSN, which requires a non-null customSn.
 */
package com.ixsavo.module_user.data

data class GetUSNByCSNReq(
    val customSn: String
)
