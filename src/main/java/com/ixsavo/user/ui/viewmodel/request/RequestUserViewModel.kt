package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel

/** The "Me" tab's requests: the version check and the account's robots, as RequestUpdataViewModel makes them. */
class RequestUserViewModel : RequestUpdataViewModel() {
    val requestDataState get() = homeDataState
}
