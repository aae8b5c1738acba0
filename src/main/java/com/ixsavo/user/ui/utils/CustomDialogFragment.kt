package com.ixsavo.user.ui.utils

/** The account screens' permission explanation: the same dialog as the robot screens'. */
typealias CustomDialogFragment = com.ixsavo.module_robot.view.CustomDialogFragment
