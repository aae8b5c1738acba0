/*
 * Rebuilds the map screen from JSON edit records. Each record's areas, auto areas and room-clean
 * values are appended to the activity's lists. Then the cleaning sequence, sweep map and auto-area
 * UI are refreshed and the bottom hint text is chosen.
 */
package com.ixsavo.module_robot.ui.details

import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding

internal fun refreshUiFromEdits(edits: List<String>?, activity: RobotNewDetailsActivity) {
    // A null list skips the loop, but the refresh steps below still run; lists are appended to,
    // not cleared, and a null target list drops its values.
    edits?.forEach { edit ->
        val map = BaseJsonParseUtils.mGson.fromJson(edit, EditMap::class.java)
        activity.mAreas?.addAll(map?.value ?: emptyList())
        activity.mAutoAreas?.addAll(map?.autoAreaValue ?: emptyList())
        map?.roomCleanValue?.let {
            activity.roomCleanValue?.addAll(it)
        }
        // This is checked per record, so while there are no auto areas, normal status mode is set
        // once for each edit.
        if (activity.mAutoAreas == null || activity.mAutoAreas!!.isEmpty()) {
            activity.robotNormalStatusMode()
        }
    }
    activity.referCleaningSequence(activity.roomCleanValue)
    activity.ldMapUtils?.setSweepMap(activity.robotMap?.data)
    if (activity.useAutoAreaValue == 1) {
        activity.refershUserAutoStateUI()
    }
    // The hint depends on whether auto areas are empty and on IS_CLEAN_MODE; when auto areas
    // exist, isSwitch selects the same string in both modes.
    if (activity.mAutoAreas == null || activity.mAutoAreas!!.isEmpty()) {
        if (activity.IS_CLEAN_MODE) {
            (activity.mDatabind as ActivityRobotDetailBinding).includeBottom.mBodyTv?.text =
                ELContext.getContext().getString(R.string.resource_eefcc80ce5c8149faa810b6b751220d3)
        } else {
            (activity.mDatabind as ActivityRobotDetailBinding).includeBottom.mBodyTv?.text =
                ELContext.getContext().getString(R.string.resource_3122b82a0b6a0a147d6696ede784da43)
        }
    } else {
        if (activity.IS_CLEAN_MODE) {
            (activity.mDatabind as ActivityRobotDetailBinding).includeBottom.mBodyTv?.text =
                ELContext.getContext().getString(
                    if (activity.isSwitch) R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b
                    else R.string.resource_802973931026b072c0fcab9d29adf2ba
                )
        } else {
            (activity.mDatabind as ActivityRobotDetailBinding).includeBottom.mBodyTv?.text =
                ELContext.getContext().getString(
                    if (activity.isSwitch) R.string.resource_867d1dfbba3b21491d0781a9f2e2ce0b
                    else R.string.resource_afe58e5c5e987a621efbc2307ba118f6
                )
        }
    }
}
