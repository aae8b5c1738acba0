/*
 * Feeds BaseBannerAdapter with BannerResponse pages: each page inflates banner_itemhome and loads
 * the item's imagePath into its bannerhome_img view through circleNormal.
 */
package com.ixsavo.module_base.banner

import android.widget.ImageView
import com.ixsavo.module_base.R
import com.ixsavo.module_base.bean.BannerResponse
import com.ixsavo.module_base.util.circleNormal
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** Banner pages that each show one picture (layout bannerItemhome). */
class HomeBannerAdapter : BaseBannerAdapter<BannerResponse>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemhome

    override fun bindData(holder: BaseViewHolder<BannerResponse>, data: BannerResponse, position: Int, pageSize: Int) {
        // imagePath is nullable and is passed to circleNormal unchanged.
        holder.findViewById<ImageView>(R.id.bannerhome_img).circleNormal(data.imagePath)
    }
}
