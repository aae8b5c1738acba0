package com.ixsavo.module_base

/** An account that a robot is bound to, as the IoT cloud lists them. */
data class ByAccountAndDev(
    /** The account's login name (phone or e-mail). */
    val identityAlias: String = "",
    val nickName: String? = null,
    /** "1" for the owner, "0" for an account it is shared with. */
    val owned: String? = null,
    val identityId: String = "",
    var userImage: String? = null,
    var userName: String? = null
)

/** The accounts a robot is bound to. */
data class ByAccountAndDevBean(val data: List<ByAccountAndDev>? = null)
