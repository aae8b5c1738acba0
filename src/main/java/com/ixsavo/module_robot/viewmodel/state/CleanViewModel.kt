package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

/** The clean-record screens' own ViewModel; their requests go through RequestCleanViewModel. */
class CleanViewModel : BaseViewModel()
