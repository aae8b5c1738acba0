/*
 * Callbacks for whether the robot, the station or neither is working.
 */
package com.ixsavo.module_base

interface IsRobotInWorkingInterface {
    fun robotWork()
    fun stationWork()
    fun bothNotWorking()
}
