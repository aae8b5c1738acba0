package com.ixsavo.module_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A property report the IoT cloud pushes for a robot (topic /thing/properties). */
data class EventRobotBean(
    val iotId: String? = null,
    val items: Data? = null
)

/** An event the IoT cloud pushes for a robot (topic thing/event/notify), e.g. its unbinding. */
data class NotifyBean(val value: Value? = null) {
    data class Value(val iotId: String? = null, val operation: String? = null)
}

/** A robot's online status change the IoT cloud pushes (topic /thing/status). */
data class StatusEventBean(
    val iotId: String? = null,
    val status: StatusData? = null
)

/** A robot's online status: 1 online, other values offline; time of the change. */
data class StatusData(val value: Int? = null, val time: Long? = null)

/** The share invitations shown in the home screen's bottom sheet (handed to it as a Parcelable). */
@Parcelize
data class EventShareMsg(val list: List<ShareMsgData>?) : Parcelable
