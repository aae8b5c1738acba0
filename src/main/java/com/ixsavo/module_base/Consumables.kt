package com.ixsavo.module_base

/** The consumables list, one list and one item as the screens read them: the bodies of the bean envelopes. */
typealias ConsumablesListEntity = com.ixsavo.module_base.bean.ConsumablesEntity.DataBean

typealias ConsumablesBean = com.ixsavo.module_base.bean.ConsumablesEntity.DataBean.ConsumablesBean

typealias ConsumablesDetailsEntity = com.ixsavo.module_base.bean.ConsumablesDetailsEntity.DataBean
