package com.ixsavo.module_robot.ui.details

import androidx.core.content.ContextCompat
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.view.setTypeFaceStyle
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity() :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    var hight: Int = 0

    /**
     * Read by cleaningTime. Modes 2, 10, 11, 13, 17 and 19 block the cleaning-count choice.
     */
    private var mWorkMode: Int = 0

    /**
     * Read by cleaningTime. Null counts as a type that allows the cleaning-count choice.
     */
    private var workStationType: Int? = null

    /**
     * 吸尘
     */
    private fun suction(integer: Int?, setNet: Boolean = false) {
        // Any value other than 1 or 3, including null, selects the middle option, so exactly one
        // of the three is always marked.
        mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected = integer == 1
        mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected = integer == 3
        mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected = integer != 1 && integer != 3

        // Each label takes its selection and typeface from its icon, so the icon states must be
        // set first.
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mSuction1Tv?.typeface = setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction1?.isSelected!!)
        mDatabind.includeBottom.includeOnlySetting.mSuction2Tv?.typeface = setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction2?.isSelected!!)
        mDatabind.includeBottom.includeOnlySetting.mSuction3Tv?.typeface = setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mSuction3?.isSelected!!)

        // With setNet true only the UI is refreshed and nothing is written to the device.
        if (setNet) return

        val map = hashMapOf<String, Any?>()
        // The value is sent as given, so a null level is sent as a null WindPower.
        map["WindPower"] = integer
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { request, response ->
            if (response?.code != 200) {
                toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
            }
        })
    }

    /**
     * 拖布湿度
     */
    private fun mopHumidity(humidity: Int?, setNet: Boolean = false) {
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected = humidity == 1
        // As with suction, anything but 1 or 3, including null, selects the middle humidity.
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected = humidity != 1 && humidity != 3
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected = humidity == 3

        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.isSelected = mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1Tv?.typeface = (setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity1?.isSelected!!))
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2Tv?.typeface = (setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity2?.isSelected!!))
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3Tv?.typeface = (setTypeFaceStyle(mDatabind.includeBottom.includeOnlySetting.mMopHumidity3?.isSelected!!))

        if (setNet) return

        val map = hashMapOf<String, Any?>()
        map["Water"] = humidity
        IPCManager.getInstance().getDevice(deviceBinded?.iotId).setRobotProperties(map, AliDefaultCallback { request, response ->
            hideLoading()
            if (response?.code != 200) {
                toast(ELContext.getContext().getString(R.string.resource_5b216cac29c2512218efd04272b00976))
            }
        })
    }

    /**
     * 清洁次数
     */
    private fun cleaningTime(cleaningTime: Int?, setNet: Boolean = false) {
        // Only 0 and 1 are handled; any other value, including null, changes nothing. While
        // mWorkMode is 2, 10, 11, 13, 17 or 19, or workStationType is 1, 2, 3, 4, 6 or 8, the
        // option is drawn unselected and no value is sent. A null workStationType does not block.
        when (cleaningTime) {
            0 -> {
                if (mWorkMode == 2 || mWorkMode == 13 || mWorkMode == 17 || mWorkMode == 19 || mWorkMode == 10 || mWorkMode == 11) {
                    setCleaningTime1textStyle(false)
                } else if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4 || workStationType == 6 || workStationType == 8) {
                    setCleaningTime1textStyle(false)
                } else {
                    setCleaningTime1textStyle(true)
                    // setNet is checked only in the enabled branch, since the blocked branches
                    // never send anything.
                    if (setNet) return
                    setDeppCleanValue(0)
                }
            }
            1 -> {
                if (mWorkMode == 2 || mWorkMode == 13 || mWorkMode == 17 || mWorkMode == 19 || mWorkMode == 10 || mWorkMode == 11) {
                    setCleaningTime2textStyle(false)
                } else if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4 || workStationType == 6 || workStationType == 8) {
                    setCleaningTime2textStyle(false)
                } else {
                    setCleaningTime2textStyle(true)
                    if (setNet) return
                    setDeppCleanValue(1)
                }
            }
        }
    }

    /**
     * 设置清洁次数1的样式
     */
    private fun setCleaningTime1textStyle(condition: Boolean) {
        // Selecting option 1 always resets option 2 to its plain icon, grey text and normal
        // typeface, so only one option looks active. With condition false, option 1 is drawn in
        // its inactive style as well.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(
            when (condition) {
                true -> R.mipmap.dt_icon_bj2
                else -> R.mipmap.dt_icon_bj3
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(R.mipmap.dt_icon_bj4)
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            when (condition) {
                true -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_3EA1FF)
                else -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_FF555555)
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                R.color.color_FF555555
            )
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.typeface =
            (setTypeFaceStyle(condition))
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.typeface =
            (setTypeFaceStyle(false))
    }

    /**
     * 设置清洁次数2的样式
     */
    private fun setCleaningTime2textStyle(condition: Boolean) {
        // Mirrors setCleaningTime1textStyle: option 1 is always reset, and only option 2 follows
        // condition.
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2?.setImageResource(
            when (condition) {
                true -> R.mipmap.dt_icon_bj5
                else -> R.mipmap.dt_icon_bj6
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1?.setImageResource(R.mipmap.dt_icon_bj1)
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.setTextColor(
            when (condition) {
                true -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_3EA1FF)
                else -> ContextCompat.getColor(this@RobotNewDetailsActivity, R.color.color_FF555555)
            }
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.setTextColor(
            ContextCompat.getColor(
                this@RobotNewDetailsActivity,
                R.color.color_FF555555
            )
        )
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimesTv?.typeface =
            (setTypeFaceStyle(false))
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2Tv?.typeface =
            (setTypeFaceStyle(condition))
    }
}
