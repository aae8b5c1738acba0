package com.ixsavo.module_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The accounts a robot was last shared with, kept per robot (setSharedList/getSharedList). */
@Parcelize
data class ListHisBean(var list: ArrayList<HisBean>?) : Parcelable
