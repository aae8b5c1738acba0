package com.ixsavo.module_base.bean

/** A picture of a banner, by its URL. */
data class BannerResponse(val imagePath: String?)
