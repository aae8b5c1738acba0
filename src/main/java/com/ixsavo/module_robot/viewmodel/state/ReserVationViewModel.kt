package com.ixsavo.module_robot.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * The schedule screens' view model; adds no members, all behaviour comes from BaseViewModel.
 */
class ReserVationViewModel : BaseViewModel() {
}
