package com.ixsavo.module_base

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

//节点数据
@Parcelize
data class ReservationValue(
    var active: Boolean,        // 失能/使能  true / false
    var segmentTagIds: List<String>? = null,   // 使能的分区id列表
    var endTime: Int = 0,           // 预约执行结束时间  分钟
    var period: List<Int>? = null,      // 预约执行星期 1-7
    var startTime: Long = 0,        // 预约执行时间 :分钟
    var unlock: Boolean = false,        // 使用禁区边界（禁区边界，就是不进去的区域）
    var isCop: Boolean = false,
    var weekday: List<Int>? = null,
    var waterPump: Int? = null,         // 智能水量 。0 关闭， 1 低，2 中 3 高
    var workNoisy: String? = null       // 任务静音。0 关闭，1 开启
) : Parcelable {
    /** True for a one-off schedule whose time has passed; kept on the phone only. */
    @IgnoredOnParcel
    @Transient
    @set:JvmName("invaild")
    var isInvaild: Boolean = false

    fun setInvaild(invaild: Boolean) {
        isInvaild = invaild
    }
}

/** The schedules sent to the robot as its TimeTactics property, with the phone's time zone. */
data class Reservation(
    val timeZone: Int,
    val offsetSeconds: Int,
    val value: List<ReservationValue>?
)
