/*
 * Binds the pages of a guide banner shown in RobotNewDetailsActivity, choosing the setup by view
 * type. Every bound page holder is stored in the activity's mVHMap under its adapter position, so
 * the activity can reach that page's views later. Page one configures an inner image banner with
 * its indicator, and wires its check views and next button to handler classes. Page two shows a
 * locale-dependent GIF and moves the activity's outer banner forward only when both of its
 * checkboxes are ticked. Page three tears down the outer banner, hides its container, records in
 * Hawk that the guide is done and then starts the area guide.
 */
package com.ixsavo.module_robot.ui.details

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.youth.banner.util.BannerUtils
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.circleGif
import com.ixsavo.module_base.view.banner.CircleIndicator1
import com.ixsavo.module_base.view.banner.DataBean
import com.ixsavo.module_base.view.banner.GuideOneHolder
import com.ixsavo.module_base.view.banner.GuideThreeHolder
import com.ixsavo.module_base.view.banner.GuideTwoHolder
import com.ixsavo.module_base.view.banner.ImageAdapter
import com.ixsavo.module_base.view.banner.MultipleTypesAdapter
import com.ixsavo.module_robot.R
import java.util.Locale

internal class GuideMultipleTypesAdapter(
    private val activity: RobotNewDetailsActivity,
    list: List<DataBean>
) : MultipleTypesAdapter(activity, list) {
    override fun onBindView(holder: RecyclerView.ViewHolder, data: DataBean, position: Int, size: Int) {
        // View types 1, 2 and 3 are the three guide pages in order
        if (holder.itemViewType == 1) {
            holder as GuideOneHolder
            activity.mVHMap.append(position, holder)
            val guideData = DataBean.getGuideData()
            val adapterImage = ImageAdapter(guideData)
            holder.banner.adapter = adapterImage
            // Ties the inner banner to the activity's lifecycle, so its playback follows the
            // activity.
            holder.banner.addBannerLifecycleObserver(activity)
            holder.banner.setIndicator(CircleIndicator1(activity._mActivity as Context))
            holder.banner.setIndicatorSpace(
                BannerUtils.dp2px(
                    16f
                )
            )
            // Selected and normal dots get the same colour and the same 6 dp width, so the
            // indicator looks the same in both states.
            holder.banner.setIndicatorSelectedColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_33222222
                )
            )
            holder.banner.setIndicatorNormalColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_33222222
                )
            )
            holder.banner.setIndicatorNormalWidth(
                BannerUtils.dp2px(
                    6f
                )
            )
            holder.banner.setIndicatorSelectedWidth(
                BannerUtils.dp2px(
                    6f
                )
            )
            holder.appCompatTextView12.text = activity.getString(R.string.questions)
            // LinkMovementMethod lets links inside the questions text respond to taps.
            holder.appCompatTextView12.movementMethod = LinkMovementMethod.getInstance()
            // Autoplay starts only after the adapter and indicator are configured.
            holder.banner.start()
            // check1, check2, check4, check5 and mNext are nullable on this holder, so the safe
            // calls skip any that are absent, while check3 always gets a listener.
            holder.check1?.click(GuideOneNextBackground1(holder, activity))
            holder.check2?.click(GuideOneNextBackground2(holder, activity))
            holder.check3.click(GuideOneNextBackground3(holder, activity))
            holder.check4?.click(GuideOneNextBackground4(holder, activity))
            holder.check5?.click(GuideOneNextBackground5(holder, activity))
            holder.mNext?.click(GuideOneAdvanceAction(holder, activity, position))
        } else if (holder.itemViewType == 2) {
            holder as GuideTwoHolder
            activity.mVHMap.append(position, holder)
            // Only Locale.CHINA and Locale.US pick a GIF; any other stored locale, or none at all,
            // leaves mImage as it was (for example, Locale.UK loads nothing).
            val string = Hawk.get<Locale>("LANGUAGE")
            if (string == Locale.CHINA) {
                holder.mImage.circleGif(R.drawable.water1)
            } else if (string == Locale.US) {
                holder.mImage.circleGif(R.drawable.water_en)
            }
            holder.check1.click(GuideTwoNextBackground1(holder, activity))
            holder.check2.click(GuideTwoNextBackground2(holder, activity))
            holder.mNext.setOnClickListener {
                onGuideTwoNextClick(holder, activity, position, it)
            }

        } else if (holder.itemViewType == 3) {
            holder as GuideThreeHolder
            activity.mVHMap.append(position, holder)
            holder.mImage.circleGif(R.drawable.guide2)
            holder.mNext.setOnClickListener {
                onGuideThreeNextClick(activity, it)
            }
        }
    }


    /**
     * Advances the outer banner by exactly one page, so a click at position 1 sets currentItem to
     * 2, and only when both checkboxes are checked; otherwise the click does nothing.
     */
    private fun onGuideTwoNextClick(
        holder2: GuideTwoHolder,
        activity: RobotNewDetailsActivity,
        position: Int,
        view: View
    ) = view.run {
        if (holder2.check1.isChecked && holder2.check2.isChecked) {
            activity.mBanner?.currentItem = position + 1;
        }
    }

    /**
     * The banner is stopped before it is destroyed. If mBanner is null, those two steps are
     * skipped, but the container is still hidden, the flag is saved and the area guide is shown.
     */
    private fun onGuideThreeNextClick(activity: RobotNewDetailsActivity, view: View) = view.run {
        activity.mBanner?.stop()
        activity.mBanner?.destroy()
        activity.findViewById<ConstraintLayout>(R.id.bannerFragment)?.isVisible = false
        // Stores false under the "GUIDEMORE" key in Hawk so the stored flag records that this
        // guide is finished.
        Hawk.put("GUIDEMORE", false)
        activity.showInitAreaGuide()
    }
}
