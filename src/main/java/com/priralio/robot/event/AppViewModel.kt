package com.priralio.robot.event

import com.ixsavo.module_base.viewmodel.BaseViewModel

/** App-scoped state, kept by AppRobot's ViewModelStore for the whole process. */
class AppViewModel : BaseViewModel()
