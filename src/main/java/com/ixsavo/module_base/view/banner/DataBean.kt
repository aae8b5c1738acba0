package com.ixsavo.module_base.view.banner

import com.ixsavo.module_base.R

/** A banner page: its picture and title, and which page layout shows it (1, 2 or 3). */
class DataBean(val imageRes: Int, val title: String?, val viewType: Int) {
    companion object {
        /** The three pages of the guide over the robot screen, in order. */
        @JvmStatic
        fun getRobotData(): List<DataBean> = listOf(
            DataBean(R.drawable.guide2, null, 1),
            DataBean(R.drawable.guide2, null, 2),
            DataBean(R.drawable.guide2, null, 3)
        )

        /** The pictures turning inside the guide's first page. */
        @JvmStatic
        fun getGuideData(): List<DataBean> = listOf(
            DataBean(R.drawable.guide2, null, 1),
            DataBean(R.drawable.water1, null, 1)
        )
    }
}
