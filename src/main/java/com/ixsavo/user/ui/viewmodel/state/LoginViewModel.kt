package com.ixsavo.user.ui.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

/** The screen state of the account screens that use it; they keep none of their own here. */
class LoginViewModel : BaseViewModel()
