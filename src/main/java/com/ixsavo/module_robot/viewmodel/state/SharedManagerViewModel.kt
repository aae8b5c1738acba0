package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

/** The sharing screens' own ViewModel; their requests go through RequestSharedManagerViewModel. */
class SharedManagerViewModel : BaseViewModel()
