package com.ixsavo.module_base.view.groupAdapter.entity

/** A group of an expandable list: its header and footer text, whether it is open, its children. */
class ExpandableGroupEntity(
    var header: String?,
    var footer: String?,
    var isExpand: Boolean,
    var children: ArrayList<ChildEntity>
)

/** A line under a group header: HTML (the help screen's answers) or plain text as written. */
class ChildEntity(var child: String?, val html: Boolean = true)
