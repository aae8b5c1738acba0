package com.ixsavo.module_base.view.groupAdapter.model

import com.ixsavo.module_base.view.groupAdapter.entity.ChildEntity
import com.ixsavo.module_base.view.groupAdapter.entity.ExpandableGroupEntity
import com.ixsavo.module_user.data.FeedBackDetailZb

object GroupModel {
    /** One closed group per feedback: its title as the header, its text (plain, as the user wrote it) as the only child. */
    @JvmStatic
    fun getExpandableFeedListGroups(list: List<FeedBackDetailZb>): ArrayList<ExpandableGroupEntity> =
        list.mapTo(ArrayList()) { ExpandableGroupEntity(it.title, "", false, arrayListOf(ChildEntity(it.description, html = false))) }
}
