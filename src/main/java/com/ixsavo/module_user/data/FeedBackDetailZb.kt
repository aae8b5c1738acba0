/*
 * A feedback entry. @Parcelize makes it Parcelable, so it can travel as a routed extra.
 */
package com.ixsavo.module_user.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedBackDetailZb(
    val id: Int,
    val title: String?,
    val description: String?,
    val createTime: String?
) : Parcelable
