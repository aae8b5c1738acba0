package com.ixsavo.user.ui.viewmodel.state

import com.ixsavo.module_base.viewmodel.BaseViewModel

/** Screen state of the account screens, which keep no state of their own in it. */
class UserViewModel : BaseViewModel()
