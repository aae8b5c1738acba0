/*
 * Exposes the shared view models, reading the companion fields once on first access.
 */
package com.priralio.robot

import com.priralio.robot.event.AppViewModel
import com.priralio.robot.event.EventViewModel

val appViewModel: AppViewModel by lazy {
    AppRobot.appViewModelInstance
}

val eventViewModel: EventViewModel by lazy {
    AppRobot.eventViewModelInstance
}
