/*
 * Parcelable record of nullable time and value, with parcel code generated by @Parcelize.
 */
package com.ixsavo.module_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CleanAreas(
        val time: Long?,
        val value: Int?) : Parcelable
