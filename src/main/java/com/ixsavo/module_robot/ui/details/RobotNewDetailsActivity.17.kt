package com.ixsavo.module_robot.ui.details

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MasteWheel
import com.ixsavo.module_base.PushMsg
import com.ixsavo.module_base.RoomCleanValue
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.MapColor
import com.ixsavo.module_base.util.getMasterWheelStuck
import com.ixsavo.module_base.util.setGuideFirst
import com.ixsavo.module_base.util.setMasterWheelStuck
import com.ixsavo.module_base.view.guide.Curtain
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_base.view.guide.shape.RectangleShape
import com.ixsavo.module_base.view.guide.shape.RoundShape
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * 显示引导图
     */
    private fun showInitAreaGuide() {
        val curtainFlow = CurtainFlow.Builder()
            .with(1, getStepOneGuide())
            .with(2, getStepTwoGuide())
            .with(3, getStepThreeGuide())
            .create()

        curtainFlow.start(object : CurtainFlow.CallBack {
            override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                when (currentId) {
                    // Steps 1 and 2 advance from the tv_to_next image and step 3 from its whole
                    // content area. Each step clears the first-run flag, so the guide counts as
                    // seen even if the user leaves it partway.
                    1 -> {
                        clickToNext(curtainFlow)
                        setGuideFirst(false)
                    }
                    2 -> {
                        clickToNext(curtainFlow)
                        setGuideFirst(false)
                    }
                    3 -> {
                        val view2 =
                            curtainFlow.findViewInCurrentCurtain(R.id.guide_flow3_content) as ConstraintLayout
                        view2.setOnClickListener {
                            curtainFlow.push()
                        }
                        setGuideFirst(false)
                    }
                }
            }

            private fun clickToNext(curtainFlow: CurtainFlowInterface) {
                val view =
                    curtainFlow.findViewInCurrentCurtain(R.id.tv_to_next) as AppCompatImageView
                view.setOnClickListener {
                    curtainFlow.push()
                }
            }

            override fun onFinish() {
                setGuideFirst(false)
                // The room picker opens after the guide only when automatic areas exist. With
                // none, finishing the guide shows nothing else.
                if (mAutoAreas.isNotEmpty()) {
                    showSelectRoomDialog()
                }
            }
        })



    }

    private fun showSwitchGuide() {
        // This flow has a single step, id 4, that moves on through the curtain's own handling.
        // Only finishing it clears the first-run flag.
        val curtainFlow = CurtainFlow.Builder()
            .with(4, getSwitchGuide())
            .create()
        curtainFlow.start(object : CurtainFlow.CallBack {
            override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
            }

            override fun onFinish() {
                setGuideFirst(false)
            }
        })
    }

    private fun getStepOneGuide(): Curtain {
        return Curtain(this)
            .withShape(mDatabind.includeHead.mMore, RoundShape(60f))
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_floww1)
    }

    private fun getStepTwoGuide(): Curtain {
        // Step two dims the whole screen and cuts out no shape.
        return Curtain(this)
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_floww2)
    }

    private fun getStepThreeGuide(): Curtain {
        return Curtain(this)
            .withShape(
                mDatabind.constraintLayout6,
                RectangleShape(
                    mDatabind.constraintLayout6.left,
                    mDatabind.constraintLayout6.top - ConvertUtils.dp2px(65f),
                    mDatabind.constraintLayout6.right,
                    mDatabind.constraintLayout6.bottom
                )
            )
            .setNoCurtainAnimation(true)
            .setTopView(R.layout.view_guide_flow33)
    }


    private fun getSwitchGuide(): Curtain {
        return Curtain(this)
            .setNoCurtainAnimation(true)
            .withShape(mDatabind.includeBottom.mSwitch, RoundShape(80f))
            .setTopView(R.layout.view_guide_flow44)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    private fun getPushMessage() {
        val masterWheelStuck = getMasterWheelStuck(deviceBinded?.iotId)
        // The query starts at the stored stuck time when one was saved. Otherwise it covers the
        // last 24 hours: 24 * 60 * 60 * 1000 = 86,400,000 ms before now.
        var time: Long =
            if (masterWheelStuck != null && masterWheelStuck.time != 0L) {
                masterWheelStuck.time
            } else {
                System.currentTimeMillis() - 24 * 60 * 60 * 1000L
            }

        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getPushMessagetime(
                time,
                System.currentTimeMillis(),
                AliDefaultCallback(callbackResponse = { request, response: IoTResponse? ->

                    if (response?.code == 200) {
                        response.data?.let {

                            val pushMsg = Gson().fromJson(
                                it.toString(),
                                PushMsg::class.java
                            )

                            pushMsg?.let { msg ->
                                val filter = msg.data?.filter { req ->
                                    val content =
                                        ELContext.getContext()
                                            .getString(R.string.resource_c763564f1232804b8cd87c265677b84c)
                                    req.title.contains(content)
                                }

                                // Three or more matching messages mark the main wheel as stuck,
                                // keyed by iotId, with the first match's gmtCreate. That time
                                // becomes the query start on the next call, so older messages are
                                // not counted again. Two or fewer matches leave the stored state
                                // as it was.
                                if (filter != null && filter.isNotEmpty() && filter.size > 2) {
                                    //检测到当前移轮可能卡住了
                                    setMasterWheelStuck(
                                        deviceBinded?.iotId,
                                        MasteWheel(true, filter[0].gmtCreate)
                                    )
                                }
                            } ?: setMasterWheelStuck(
                                deviceBinded?.iotId,
                                MasteWheel(false, 0)
                            )

                        }
                    }


                })
            )


    }

    private fun providerAdapter1(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(
            R.layout.child_bootom_right
        ) { holder, position, item ->
            try {
                val je1: GradientDrawable? = holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .background as GradientDrawable
                je1?.setColor(Color.parseColor(MapColor.getMapNormalColor()[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .setBackground(je1)
            } catch (e: Exception) {

            }
            //判断最后一个轮动
            holder.findViewById<AppCompatImageView>(R.id.tz1)
                .setVisibility(if (position == mList1.size.minus(1)) View.GONE else View.VISIBLE)

            holder.findViewById<AppCompatImageView>(R.id.tz2)
                .setVisibility(if (position != mList1.size.minus(1)) View.VISIBLE else View.GONE)

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.let {
                // A null or empty name falls back to the formatted resource string with the room
                // id. For example, id 3 gives that text with 3 filled in.
                it.text = item?.name.isNullOrEmpty().let { bool ->
                    if (bool) {
                        val floorName = ELContext.getContext()
                            .getString(R.string.resource_ad980aabfc025702ce810778fbeec68a)
                        String.format(floorName, item.id)
                    } else {
                        item.name
                    }
                }
            }
        }
    }

    private fun providerAdapter2(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(
            R.layout.child_bootom_right
        ) { holder, position, item ->
            try {
                val je1: GradientDrawable? =
                    holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                        .background as GradientDrawable
                je1?.setColor(Color.parseColor(MapColor.getMapNormalColor()[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .setBackground(je1)
            } catch (e: Exception) {

            }
            //判断最后一个轮动
            holder.findViewById<AppCompatImageView>(R.id.tz1)
                .setVisibility(if (position == mList2.size.minus(1)) View.GONE else View.VISIBLE)

            holder.findViewById<AppCompatImageView>(R.id.tz2)
                .setVisibility(if (position != mList2.size.minus(1)) View.VISIBLE else View.GONE)

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.let {
                it.text = item?.name.isNullOrEmpty().let { bool ->
                    if (bool) {
                        val floorName =
                            ELContext.getContext()
                                .getString(R.string.resource_ad980aabfc025702ce810778fbeec68a)
                        String.format(floorName, item.id)
                    } else {
                        item.name
                    }
                }
            }
        }
    }

    private fun providerAdapter3(): ZAdapter<RoomCleanValue> {
        return ZAdapter<RoomCleanValue>(R.layout.child_bootom_right) { holder, position, item ->
            try {
                val je1: GradientDrawable? =
                    holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                        .background as GradientDrawable
                je1?.setColor(Color.parseColor(MapColor.getMapNormalColor()[item.id!! - 1]))
                holder.findViewById<AppCompatTextView>(R.id.mRobotName)
                    .setBackground(je1)
            } catch (e: Exception) {

            }
            //判断最后一个轮动
            holder.findViewById<AppCompatImageView>(R.id.tz1)
                .setVisibility(if (position == mList3.size.minus(1)) View.GONE else View.VISIBLE)

            holder.findViewById<AppCompatImageView>(R.id.tz2)
                .setVisibility(if (position != mList3.size.minus(1)) View.VISIBLE else View.GONE)

            holder.findViewById<AppCompatTextView>(R.id.mRobotName)?.let {
                it.text = item?.name.isNullOrEmpty().let { bool ->
                    if (bool) {
                        val floorName =
                            ELContext.getContext()
                                .getString(R.string.resource_ad980aabfc025702ce810778fbeec68a)
                        String.format(floorName, item.id)
                    } else {
                        item.name
                    }

                }
            }
        }
    }


}
