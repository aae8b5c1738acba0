package com.ixsavo.module_robot.ui.home

/** The rename dialog's cancel: it only closes the dialog, as DismissClick does. */
internal typealias ModifyNameCancelAction = DismissClick
