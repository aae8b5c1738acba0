package com.ixsavo.module_base

/** The system settings of a device, as the screens read them: the body of the bean envelope. */
typealias SystemSettingListEntity = com.ixsavo.module_base.bean.SystemSettingEntity.DataBean
