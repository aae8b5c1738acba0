/*
 * Runs the normal cleaning-time action for the selected point, unless the current work mode value
 * or the workstation type is in a listed set.
 */
package com.ixsavo.module_robot.ui.mapsetting

internal class PersonaliseCleaningTimeAction(
    private val activity: PersonaliseActivity,
    private val selectPoint: Int,
) : () -> Unit {
    override fun invoke() {
        when (activity.mWorkMode?.value) {
            2, 10, 11, 13, 19, 17 -> return
        }
        when (activity.WorkstationType) {
            1, 2, 3, 4, 6, 8 -> return
        }
        activity.cleaningTime("normal", selectPoint)
    }
}
