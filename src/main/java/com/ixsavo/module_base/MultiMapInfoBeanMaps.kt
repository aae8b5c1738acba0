/*
 * Wraps a list of MultiMapInfoBean entries under a single maps field.
 */
package com.ixsavo.module_base

data class MultiMapInfoBeanMaps(
    val maps: List<MultiMapInfoBean>
)
