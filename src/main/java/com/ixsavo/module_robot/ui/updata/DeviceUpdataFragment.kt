/*
 * Lists firmware upgrade status for the robots that the account has bound and owns. A
 * pull-to-refresh, the load-page retry or a true "ROBOT_UPDATA" event asks the view model for the
 * robot list. Its observer keeps the matching robots, increments a generation counter and calls
 * getOta for each one. getOta fetches OTA info through the IoT SDK and skips devices whose status
 * is "SUCCEEDED". It then fetches robot properties for work mode and battery, and on the UI thread
 * appends the entry to mList and iotIdsList and passes mList to the adapter. showEmpty switches
 * between the empty view and the list.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.loadServiceInit
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentDeviceUpdataBinding
import com.ixsavo.module_robot.ui.adapter.AppUpdataAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel

/**
 * 固件升级
 */
class DeviceUpdataFragment: BaseFragment<RequestUpdataViewModel, FragmentDeviceUpdataBinding>() {

    /**
     * Assigned in initView. The robot-list observer calls showSuccess on it, so initView must run
     * before the first result arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    internal val appUpdataAdapter: AppUpdataAdapter by lazy { AppUpdataAdapter(arrayListOf()) }

    private val requestUpdataViewModel: RequestUpdataViewModel by viewModels()

    /**
     * Gathers Ota entries from many asynchronous callbacks, and this same instance is handed to
     * the adapter through setList.
     */
    val mList:MutableList<Ota> = mutableListOf()

    /**
     * Each accepted robot list increments this counter, and getOta captures its value. Example:
     * refresh A sets 1 and refresh B sets 2, so a late callback from A holding 1 is dropped.
     */
    private var refreshGen = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The retry on the load page reloads the same way as a pull-to-refresh.
        loadsir = mDatabind.mSmartRefreshLayout.loadServiceInit{
            requestUpdataViewModel.getRobotByAccount(true)
        }
        mDatabind.mSwipeRecyclerView.init(LinearLayoutManager(context), appUpdataAdapter)
        mDatabind.mSmartRefreshLayout.init{
            requestUpdataViewModel.getRobotByAccount(true)
        }

        appUpdataAdapter.setJumpClick { item, position ->
        }

        // Flags every current entry with isAllUpdata and resubmits the list. Nothing happens while
        // the list is empty.
        mDatabind.mAllUpdata.click {
            if (mList.isNotEmpty()){
                for (item in mList){
                    item.isAllUpdata = true
                }
                appUpdataAdapter.setList(mList)
            }
        }
    }

    /**
     * autoRefresh fires the refresh callback set in initView, so the first load takes the same
     * path as a manual pull.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //自动刷新
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        // Disposes the adapter's disposable before the view goes away.
        appUpdataAdapter.disposable?.dispose()
        super.onDestroyView()
    }

    override fun createObserver() {
        super.createObserver()
        //获取已绑定的机器人列表
        requestUpdataViewModel.homeDataState.observe(viewLifecycleOwner) { resultState ->
            loadsir.showSuccess()
            // Stops the refresh spinner on every result, whether it succeeded or not.
            mDatabind.mSmartRefreshLayout.finishRefresh()
            if (resultState.isSuccess) {
                if (!resultState.listData.isNullOrEmpty()){
                    // Keeps only robots with status 1 and owned 1. Example: for robots with
                    // (status, owned) of (1,1), (1,0) and (0,1), only the first remains.
                    resultState.listData?.filter { it.status == 1 }?.filter { it.owned == 1 }
                        ?.let{
                            if (it.isNotEmpty()) {
                                refreshGen++
                                for (i in it){
                                    // Appends run later through runOnUiThread, after this loop has
                                    // finished on the main thread, so each refresh starts from
                                    // empty lists.
                                    mList.clear()
                                    iotIdsList.clear()
                                    if (i.status == 1 && i.owned == 1) getOta(i.iotId,i.deviceName,i.nickName)
                                }
                            } else{
                                // Robots came back, but none passed the filter, so the empty view
                                // is shown.
                                showEmpty(true,6)
                            }
                        }
                } else {
                    showEmpty(true,5)
                }
            } else {
                // On failure, a toast is shown and the current list stays on screen.
                ToastUtil.showTextToas(mActivity, ELContext.getContext().getString(R.string.resource_a6b27dcfc90c1443b7c6e18ce453fe55))
            }
        }

        // A false value is ignored. A true value reloads the robot list.
        LiveEventBus.get("ROBOT_UPDATA", Boolean::class.java!!).observe(viewLifecycleOwner,Observer<Boolean>{
            if (it) requestUpdataViewModel.getRobotByAccount(true)
        })

        // Shows the OTA-failed dialog whatever the boolean value is. The mGetIt view dismisses it.
        LiveEventBus.get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java!!).observe(viewLifecycleOwner,Observer<Boolean>{
            mActivity?.let { it1 ->
                it1.showCustomAlertDialog(R.layout.dialog_ota_failed,{
                    val view = it.findViewById<TextView>(R.id.mGetIt)
                    view?.click {
                        it.dismiss()
                    }
                    val view1 = it.findViewById<TextView>(R.id.mContent)
                    view1?.text = ELContext.getContext().getString(R.string.resource_eedfcbe073a4754add6659e325979ddd)
                })
            }
        })
    }

    private fun getOta(iotId:String,deviceName:String,nickName: String?){
        val gen = refreshGen
        IPCManager.getInstance().getDevice(iotId).getOtaListInfo(deviceName, object : IoTCallback{
            override fun onFailure(request: IoTRequest?, e: Exception?) {
                // A failure shows the empty view only when no entry has been gathered yet.
                mActivity.runOnUiThread { showEmpty(mList.isEmpty(),4) }
            }

            override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                mActivity.runOnUiThread{
                    mDatabind.mSmartRefreshLayout.finishRefresh()
                    if (response!=null && response.code == 200){
                        val ota = Gson().fromJson(response.data.toString(), Ota::class.java)
                        // Only devices whose OTA status is anything other than "SUCCEEDED" are
                        // listed.
                        if (ota!=null && ota.status!="SUCCEEDED"){
                            ota.deviceName = deviceName
                            ota.nickName = nickName
                            ota.iotId = iotId
                            // The entry is added whether or not this properties call succeeds.
                            // workMode and batteryState are filled in only on code 200 with
                            // non-null data.
                            IPCManager.getInstance().getDevice(iotId).getRobotProperties(AliDefaultCallback{ requestT, responseT ->
                                if (responseT!=null && responseT.code == 200){
                                    val data = Gson().fromJson(responseT.data.toString(), Data::class.java)
                                    val robotAllStatus = RobotAllStatus(200, data)
                                    if (robotAllStatus.data!=null) {
                                        ota.workMode = robotAllStatus.data?.workMode
                                        ota.batteryState = robotAllStatus.data?.batteryState
                                    }
                                }
                                mActivity.runOnUiThread {
                                    // Drops results that belong to an older refresh generation.
                                    if (gen != refreshGen) return@runOnUiThread
                                    mList.add(ota)
                                    iotIdsList.add(ota.iotId.toString())
                                    if (mList.isNotEmpty()){
                                        appUpdataAdapter.setList(mList)
                                    }
                                    showEmpty(mList.isEmpty(),3)
                                }
                            })
                        } else {
                            // A device that has already succeeded adds nothing, so the empty view
                            // shows only if no other device has been added.
                            showEmpty(mList.isEmpty(),1)
                        }
                    } else {
                        showEmpty(mList.isEmpty(),2)
                    }
                }
            }
        })
    }

    var iotIdsList:ArrayList<String> = arrayListOf()

    /**
     * When isEmpty is true, it shows the empty view and hides the list and progress bar, and
     * otherwise it does the reverse. It posts to the UI thread, so the SDK callbacks can call it.
     */
    fun showEmpty(isEmpty : Boolean,index:Int){
        mActivity.runOnUiThread{
            mDatabind.mEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            mDatabind.mSwipeRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            mDatabind.mProgressBar.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Stores cid in the arguments bundle under the key "cid".
         */
        fun newInstance(cid: Int): DeviceUpdataFragment {
            val args = Bundle()
            args.putInt("cid",cid)
            val fragment = DeviceUpdataFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
