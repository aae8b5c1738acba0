/*
 * Handles a pick from the room-name list. It unchecks every entry, checks only the one at
 * position, and resubmits the list to the adapter. It then either opens the rename flow or applies
 * the picked name to the statistic bean.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.SelectRoom
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class PartitionManagerProviderItemSelect(
    private val activity: PartitionManagerActivity,
    private val position: Int,
    private val item: SelectRoom?,
) : () -> Unit {
    override fun invoke() {
        for (room in activity.allSelectRoom.orEmpty()) {
            room.isCheck = false
        }
        // Throws if allSelectRoom is null or position is out of range, even though the loop above
        // tolerates a null list.
        activity.allSelectRoom!![position].isCheck = true
        activity.adapter?.submitList(activity.allSelectRoom)

        // Picking the entry that matches this string resource opens renaming instead of storing
        // its name.
        if (item?.roomName == ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524)) {
            activity.reNameRoome()
        } else {
            activity.roomName = item?.roomName
            activity.mStatisticBean?.name = activity.roomName
            activity.ldMapUtils?.cleanAutoAreaSelected()
        }
    }
}
