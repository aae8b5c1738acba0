package com.ixsavo.module_base.view.banner

import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.databinding.DialogGuideOneBinding
import com.ixsavo.module_base.databinding.DialogGuideThreeBinding
import com.ixsavo.module_base.databinding.DialogGuideTwoBinding

/** The guide's first page: a banner of pictures, five choices and Next. */
class GuideOneHolder(binding: DialogGuideOneBinding) : RecyclerView.ViewHolder(binding.root) {
    val banner = binding.banner
    val appCompatTextView12 = binding.appCompatTextView12
    val check1 = binding.check1
    val check2 = binding.check2
    val check3 = binding.check3
    val check4 = binding.check4
    val check5 = binding.check5
    val mNext = binding.mNext
}

/** The guide's second page: a picture, two choices and Next. */
class GuideTwoHolder(binding: DialogGuideTwoBinding) : RecyclerView.ViewHolder(binding.root) {
    val mImage = binding.mImage
    val check1 = binding.check1
    val check2 = binding.check2
    val mNext = binding.mNext
}

/** The guide's last page: a picture and Next. */
class GuideThreeHolder(binding: DialogGuideThreeBinding) : RecyclerView.ViewHolder(binding.root) {
    val mImage = binding.mImage
    val mNext = binding.mNext
}
