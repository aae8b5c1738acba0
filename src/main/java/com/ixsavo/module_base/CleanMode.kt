/*
 * Parcelable time and value record in which, unlike CleanAreas, time cannot be null.
 */
package com.ixsavo.module_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CleanMode(
        val time: Long,
        val value: Int?) : Parcelable
