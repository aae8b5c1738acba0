/*
 * Applies a robot list request result to the home fragment, after hiding loading and finishing
 * pull-to-refresh. On success the fragment's nickname, device and name lists are cleared and
 * rebuilt from the response, then passed to the adapter, the indicators and the stored nickname
 * list. On failure the status code decides between a re-login event and a toast.
 */
package com.ixsavo.module_robot.ui.home

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.RobotNickList
import com.ixsavo.module_base.network.stateCallback.ListDataUiState
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.clearCRobotPos
import com.ixsavo.module_base.util.getAppVersion
import com.ixsavo.module_base.util.setRobotNickNameList
import com.ixsavo.module_robot.R

/**
 * 处理机器人列表请求结果。
 */
internal class RobotDataRefreshAction(
    private val fragment: HomeNewRobotFragment,
    private val state: ListDataUiState<DeviceBinded>,
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
        fragment.mViewBind?.mSmartRefreshLayout?.finishRefresh()
        if (state.isSuccess) {
            LiveEventBus.get("ROBOT_ACCOUNT_REFERSH_SUCCESS", Boolean::class.java).post(true)
            // Clearing before refilling keeps a refresh from appending the previous robots again.
            fragment.nickNameList?.clear()
            fragment.listDeviceBinded?.clear()
            fragment.mDataList?.clear()
            fragment.tag("物模型数据", "获取机器人数据" + Gson().toJson(state.listData))
            if (!state.listData.isNullOrEmpty()) {
                fragment.mViewBind.mSmartRefreshLayout
                        .setBackgroundResource(R.mipmap.bjsy)
                state.listData.forEach { item ->
                    fragment.requestHomeViewModel.getSystemSettingData(item.iotId, getAppVersion(fragment.mActivity))
                    // Only non-empty nicknames are kept. With two robots where one nickname is
                    // empty, nickNameList holds one entry while mDataList holds two device names.
                    item.nickName?.takeIf { it.isNotEmpty() }?.let {
                        fragment.nickNameList?.add(it)
                    }

                    fragment.mDataList.add(item.deviceName)
                }

                setRobotNickNameList(RobotNickList(fragment.nickNameList))
                fragment.listDeviceBinded?.addAll(state.listData)
                fragment.homeRobotChildAdapter.setList(fragment.listDeviceBinded)

                fragment.setIndicators(0, fragment.mDataList)

            } else {
                // A null or empty list clears the stored current robot position, switches the
                // background and stores a nickname list built from null.
                clearCRobotPos()
                fragment.mViewBind.mSmartRefreshLayout
                        .setBackgroundResource(R.mipmap.home_bg)
                setRobotNickNameList(RobotNickList(null))
            }
            fragment.showEmpty(state.listData.isNullOrEmpty())
        } else {
            //401 与 29003 需要重新登录
            when (state.code) {
                // Codes 401 and 29003 both post the request path on LOGINFAILURE. Any other code
                // shows the message followed by the code, such as "Network error(500)".
                401 -> {
                    LiveEventBus.get("LOGINFAILURE", String::class.java)
                            .post("/uc/listBindingByAccount")
                }
                29003 -> {
                    LiveEventBus.get("LOGINFAILURE", String::class.java)
                            .post("/uc/listBindingByAccount")
                }
                else -> ToastUtil.showTextToas(fragment.mActivity, "${state.errMessage}(${state.code})")
            }
        }
    }
}
