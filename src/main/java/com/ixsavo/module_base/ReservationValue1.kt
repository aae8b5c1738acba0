package com.ixsavo.module_base

//节点数据
data class ReservationValue1(
    var active: Boolean?,        // 失能/使能  true / false
    var segmentTagIds: List<String>?,   // 使能的分区id列表
    var endTime: Int?,           // 预约执行结束时间  分钟
    var period: List<Int>?,      // 预约执行星期 1-7
    var startTime: Long?,        // 预约执行时间 :分钟
    var unlock: Boolean?,        // 使用禁区边界（禁区边界，就是不进去的区域）
    var waterPump: Int?,         // 智能水量 。0 关闭， 1 低，2 中 3 高
    var workNoisy: String?       // 任务静音。0 关闭，1 开启
)
