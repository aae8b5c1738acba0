package com.priralio.robot.viewModel

import com.ixsavo.module_base.viewmodel.BaseViewModel

/** View model of the splash and main activities, which keep no state of their own in it. */
class BaseMainViewModel : BaseViewModel()
