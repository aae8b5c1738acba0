/*
 * Suspending activity extension that passes an event bean straight to eventRefreshUI and returns
 * its result.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.EventRobotBean

suspend fun RobotNewDetailsActivity.onCommandRefresh(eventRobotBean: EventRobotBean) = eventRefreshUI(eventRobotBean)
