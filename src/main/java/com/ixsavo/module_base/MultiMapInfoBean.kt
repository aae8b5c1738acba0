/*
 * Describes one stored map by id, record, mutable tag, update time and usage counts.
 */
package com.ixsavo.module_base

data class MultiMapInfoBean(
    val mapId: Int,
    val record: String,
    var tag: String,
    val updateTime: Long,
    val usageCounter: Int,
    val usageTime: Int
)
