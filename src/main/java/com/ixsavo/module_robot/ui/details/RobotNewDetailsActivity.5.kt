package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EditRobotMap
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.WorkStationProperty
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel


/**
 * Robot detail screen. It holds the bound device, the station property, the current map and its
 * map helper, and pushes edited map areas back to the device.
 */
class RobotNewDetailsActivity :
    BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Its value decides whether showAirDryingTime does anything. When it is null it counts as 0,
     * so the drying time selector is still shown.
     */
    private  var WorkStationProperty: WorkStationProperty? = null

    private  var robotMap: RobotMap? = null
    /**
     * Starts at 0 and goes up by one for each map save the device accepts with code 200.
     */
    var isRefreshCode: Int = 0

    private var ldMapUtils: LDMapUtils? = null

    /**
     * Sent as the first field of every EditRobotMap that saveRobotMap serialises.
     */
    private val mAutoAreas = arrayListOf<SweepArea>()


    /**
     * Shows the drying time selector and marks the option that matches value in minutes. 120, 240
     * and 359 mark the second, fourth and sixth options. 180, 0 and null all mark the three-hour
     * option.
     */
    private fun showAirDryingTime(value: Int?) {
        // Only a station value of 0 or above 2049 shows the drying time selector
        if ((WorkStationProperty?.value ?: 0) <= 2049 && (WorkStationProperty?.value ?: 0) != 0) return

        // These containers are switched before the value is matched, so an unmatched value still
        // shows the time container.
        mDatabind.includeBottom.mStationLossContainer?.visibility = View.GONE
        mDatabind.includeBottom.mFengLl?.visibility = View.GONE
        mDatabind.includeBottom.mTimeContainer?.visibility = View.VISIBLE

        // In each branch exactly one option gets the blue text, the blue stroke and the selected
        // string, and the other three are reset to gray. A new option must reset all the others in
        // the same way. An unmatched value below 500 leaves the buttons as they were.
        when (value) {
            120 -> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)

                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)
            }
            180, 0, null -> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)


                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)

                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)
            }
            240 -> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)


                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)

                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)
            }
            // Only exactly 359 selects the six-hour option.
            359-> {
                mDatabind.includeBottom.mTwoHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mTwoHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mTwoHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mThreeHourTv?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mThreeHourTv?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mThreeHourTv?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mFourHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                mDatabind.includeBottom.mFourHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_8899B3
                    )
                )
                mDatabind.includeBottom.mFourHourTx?.setBackgroundResource(R.drawable.bt_bg_gray_stroke)

                mDatabind.includeBottom.mSixHourTx?.text =
                    ELContext.getContext().getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)
                mDatabind.includeBottom.mSixHourTx?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_blue
                    )
                )
                mDatabind.includeBottom.mSixHourTx?.setBackgroundResource(R.drawable.bt_bg_blue_stroke)
            }
            else -> {
                // Values of 500 and above reset the drying time to 180
                if( value>=500 ){
                    // value is not null here because the null case was matched earlier, which is
                    // why the comparison needs no null check.
                    setAirDryingTime(180)
                }

            }

        }

    }


    /**
     * Sends the current auto areas and sweep areas to the device as a single JSON string.
     */
    private fun saveRobotMap() {
        val list = arrayListOf<String>()
        list.add(
            Gson().toJson(
                EditRobotMap(
                    mAutoAreas,
                    robotMap?.data?.mapId ?: -1,
                    ldMapUtils?.sweepArrayList ?: emptyList()
                )
            ).toString()
        )
        showBlackLoading(getString(R.string.map_update))

        val items: MutableMap<String, Any> = HashMap()
        // The property is a list holding one JSON string, not a JSON object.
        items["AreaInfoArray"] = list
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(items, AliDefaultCallback { ioTRequest, result ->
                hideLoading()
                // A null result counts as a failure, just like any code other than 200, and shows
                // the failure toast.
                if (result != null && result.code == 200) {
                    isRefreshCode++
                } else {
                    toast(ELContext.getContext().getString(R.string.resource_f8f8a6a1f2641246165a20d0a9894f48))
                }
            })
    }


}
