package com.ixsavo.module_robot.ui.details

import android.content.IntentFilter
import android.view.View
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.getRobotTimeTactics
import com.ixsavo.module_base.util.isNewMap
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import io.reactivex.disposables.Disposable


class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    private lateinit var listener: IMobileDownstreamListener
    private lateinit var connectListener: IMobileConnectListener

    /**
     * 当前连接状态
     */
    private var mMobileConnectState: MobileConnectState? = null

    private var isHaveRoomVaule = false //是否有房间数据
    var deviceBinded: DeviceBinded? = null
    var isOldMap = false //是否为旧地图格式
    override fun onResume() {
        super.onResume()
        // A null state, before any connect callback, also counts as not connected, so the first
        // resume always connects.
        if (mMobileConnectState != MobileConnectState.CONNECTED) {
            appConnect()
        }
        //配置设备标题
        mDatabind.includeHead.mTitle.text = getRobotName(deviceBinded?.iotId)
        keepAppstate()
        //查询机器人属性
        getRobotProperties(true)
        //查询当前固件版本
        getOta()
        showTimeTactivesDialog(getRobotTimeTactics(deviceBinded?.iotId))
        // Old-format maps hide the new-map view and switch the map button to the old icon.
        if (!isNewMap(deviceBinded?.iotId)) {
            mDatabind.mNewHaveMap?.visibility = View.GONE
            mDatabind.mMapDialog?.setImageResource(R.mipmap.dtxq_icon_dt)
        }
        // Registered on every resume and unregistered in onPause, so each foreground period holds
        // exactly one registration.
        _mActivity?.registerReceiver(timeChangeReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        if (timeChangeReceiver != null) {
            _mActivity?.unregisterReceiver(timeChangeReceiver)
        }
    }


    //---------------------接受系统广播------------------
    private var timeChangeReceiver: TimeChangeAndHomeWatcherReceiver? = null
    private var intentFilter: IntentFilter? = null

    private var toasttimer: Disposable? = null
    private var npsTimer: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Timers that never started stay null and are skipped.
        npsTimer?.dispose()
        isHaveRoomVaule = false
        toasttimer?.dispose()
        // Both lateinit listeners must be assigned before destruction; reading an unassigned one
        // throws UninitializedPropertyAccessException.
        MobileChannel.getInstance().unRegisterDownstreamListener(listener)
        MobileChannel.getInstance().unRegisterConnectListener(connectListener)
    }
}
