package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * The remote-control screen's view model; adds no members, all behaviour comes from BaseViewModel.
 */
class RemoteControModel : BaseViewModel() {
}
