package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.callback.databind.StringObservableField
import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * State of the robot details screen that activity_robot_detail binds: the labels under the
 * recharge and mop-wash buttons, which RobotNewDetailsActivity.workMode sets from the work mode.
 */
class RobotDetailsViewModel : BaseViewModel() {
    val mRecharge = StringObservableField()
    val mBackwashMopTv = StringObservableField()
}
