/*
 * Holds a list of ShareMsgData along with paging counts, a code and an id.
 */
package com.ixsavo.module_base

data class ShareMsg(
	var total: Int,
	var pageNo: Int,
	var pageSize: Int,
	val code: Int,
	val data: List<ShareMsgData>,
	val id: String
)
