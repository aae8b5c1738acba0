/*
 * Shows one finished cleaning record: its area, its length in minutes, its end time and whether it
 * finished, over a map drawn by LDMapUtils. initData asks for the device's thing info, builds a
 * signed DeviceStsByUserReq and passes it to requestCleanViewModel. The observer set in
 * createObserver takes the returned StsOss credentials and reads the record's map object from
 * storage. It then fills mAutoAreas and robotMap and draws them through refMap. These two fields
 * are the state shared by these steps and by the map callbacks.
 */
package com.ixsavo.module_robot.ui.clean

import android.graphics.Point
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.utils.BaseJsonParseUtils
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ldrobot.base_library.widget.map.OnSweepMapSurfaceViewWrap
import com.ixsavo.module_base.AreaInfoArray
import com.ixsavo.module_base.CleanRcordDto
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.DeviceStsByUserReq
import com.ixsavo.module_base.EditMap
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotMap
import com.ixsavo.module_base.StsOss
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.OssUtil
import com.ixsavo.module_base.util.getSecondTimestampTwo
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.md5
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityCelanDetailsBinding
import com.ixsavo.module_robot.viewmodel.request.RequestCleanViewModel
import com.ixsavo.module_robot.viewmodel.state.CleanViewModel
import java.net.URLDecoder
import java.util.Date

/**
 * 清扫详情界面
 */

class CleanDetailsActivity : BaseActivity<CleanViewModel, ActivityCelanDetailsBinding>() {

    // filled from the intent extra "FIRSTTAG"
    @JvmField
    var deviceBinded: DeviceBinded? = null

    // filled from the intent extra "SECENDTAG"
    @JvmField
    var cleanRecord: CleanRcordDto? = null

    private val requestCleanViewModel: RequestCleanViewModel by viewModels()


    /**
     * Created in loadMap; every later use goes through ?. so any call made before that does
     * nothing.
     */
    var ldMapUtils: LDMapUtils? = null
    /**
     * Map parsed from the stored record; refMap draws nothing while it is null, and refreshUI
     * compares its mapId with a freshly received map.
     */
    var robotMap: RobotMap? = null
    /**
     * Auto areas shared by refreshAutoArea, refreshUI and the onSetMapComplete callback; each fill
     * clears the list first.
     */
    val mAutoAreas: ArrayList<SweepArea> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        loadMap()
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }


    private fun loadMap() {
        ldMapUtils = LDMapUtils(_mActivity)
        var pathSwitch: ArrayList<String> = ArrayList<String>()
        pathSwitch.add("1")
        pathSwitch.add("3")
        pathSwitch.add("4")
        ldMapUtils?.setPathSwitch(pathSwitch)
        ldMapUtils?.setPathColor("#FFFFFF")
        ldMapUtils?.setMapColors(
            "#F7F8F9",
            "#222222",
            "#C2CEE6",
        )
        ldMapUtils?.setAuto(true)
        ldMapUtils?.setType(0)
        mDatabind.mMap?.addView(ldMapUtils?.mAutoSweepMapSurfaceView)
        mDatabind.mTotalArea?.text = cleanRecord?.cleanArea
        // A missing start time counts as 0 and a missing end time as the start. A value that is
        // not numeric makes toLong() throw.
        var startTime = cleanRecord?.startCleanTime?.toLong() ?: 0L
        var endTime = cleanRecord?.endCleanTime?.toLong() ?: startTime

        // Integer division in seconds truncates, e.g. start 1000 and end 1659 give 659 / 60 = 10
        // minutes; a missing end time gives 0.
        val timeDifferenceMinutes: Long = (endTime - startTime) / 60

        mDatabind.mTotalTime?.text = timeDifferenceMinutes.toString()
        // The stamp is scaled from seconds to milliseconds; if both times are null the nullable
        // result's toString() passes the text "null".
        mDatabind.mEndTime?.text =
            DateJavaUtil.stampToDateSort(((cleanRecord?.endCleanTime ?: cleanRecord?.startCleanTime)?.toLong()?.times(1000)).toString())

        // String?.equals returns false for a null cleanOver, so a missing flag takes the else
        // branch.
        if (cleanRecord?.cleanOver.equals("0")) {
            mDatabind.mCleanTypeIv?.setImageResource(R.mipmap.checked_clean_red)
            mDatabind.mCleanType?.text = ELContext.getContext()
                .getString(R.string.resource_98a42802771118a94bd62209fff3beeb)
        } else {
            mDatabind.mCleanTypeIv?.setImageResource(R.mipmap.checked_clean)
            mDatabind.mCleanType?.text = ELContext.getContext()
                .getString(R.string.resource_dc877a529668e6c97d91c98f0b2b1121)
        }
        ldMapUtils?.setOnSurfaceCreatedListener(object : OnSweepMapSurfaceViewWrap() {
            override fun clickSweepArea(sweepArea: SweepArea?, selected: Boolean) {
                super.clickSweepArea(sweepArea, selected)
            }

            override fun autoClickSweepArea(autoId: Int, selected: Boolean) {
                super.autoClickSweepArea(autoId, selected)
            }

            override fun onDeleteSweepArea() {
                super.onDeleteSweepArea()
            }

            override fun onError(errorCode: Int) {
                super.onError(errorCode)
            }

            // The areas are pushed once the view reports the map set, so mAutoAreas must already
            // be filled before setSweepMap runs.
            override fun onSetMapComplete() {
                super.onSetMapComplete()
                ldMapUtils?.setAutoAreaInfo(mAutoAreas, true)
            }

            override fun changeSelectAreaState() {

            }
        })

    }

    /**
     * Fetches the live properties; a non-null response is parsed into a RobotAllStatus with code
     * 200, and a null response falls back to redrawing the stored map.
     */
    private fun getRobotProperties() {
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getRobotProperties(AliDefaultCallback { _, response ->
                hideLoading()
                if (response != null) {
                    val mGson = Gson()
                    val elements = mGson.fromJson(response.data.toString(), Data::class.java)
                    val robotAllStatus = RobotAllStatus(200, elements)
                    // refreshUI changes views, so it is posted to the UI thread.
                    runOnUiThread { refreshUI(robotAllStatus) }
                } else {
                    refMap()
                }
            })


    }

    /**
     * Does nothing until robotMap is set; otherwise it draws the map, the path id (-1 when absent)
     * and the path points on the UI thread.
     */
    fun refMap() {
        robotMap?.let {
            _mActivity?.runOnUiThread {
                ldMapUtils?.setSweepMap(robotMap?.data)
                ldMapUtils?.setPathId(robotMap?.data?.pathId ?: -1)
                robotMap?.data?.posArray
                val points = java.util.ArrayList<Point>()

                // Each entry of posArray holds x at index 0 and y at index 1, e.g. [12, 40]
                // becomes Point(12, 40).
                robotMap?.data?.posArray?.let { posArray ->
                    for (pos in posArray) {
                        points.add(
                            Point(
                                pos[0],
                                pos[1]
                            )
                        )
                    }
                }


                ldMapUtils?.setSweepPath(points)
            }
        }
    }


    private fun refreshUI(robotAllStatus: RobotAllStatus?) {
        if (robotAllStatus != null) {
            try {
                if (robotAllStatus.data?.areaInfoArray != null) {
                    // The list is cleared once, and then each entry of value adds its own auto
                    // areas, so the areas of all entries accumulate.
                    mAutoAreas.clear()
                    val areaInfoArray: AreaInfoArray? = robotAllStatus.data?.areaInfoArray
                    val value: List<String>? = areaInfoArray?.value
                    if (value != null) {
                        for (str in value) {
                            val mGson = Gson()
                            val editMap = mGson.fromJson(str, EditMap::class.java)
                            if (editMap?.autoAreaValue != null) {
                                mAutoAreas.addAll(editMap?.autoAreaValue ?: emptyList())
                            }
                            // Each pass parses the first devMapSend entry; a missing value list
                            // makes this throw, which the catch turns into refMap.
                            val map1 = BaseJsonParseUtils.mGson.fromJson(
                                robotAllStatus.data?.devMapSend?.value?.get(0),
                                RobotMap::class.java
                            )
                            // With a matching mapId (both null also match) only the map layer is
                            // replaced by the fresh data; otherwise the stored robotMap is
                            // redrawn.
                            if (robotMap?.data?.mapId == map1?.data?.mapId) {
                                ldMapUtils?.setSweepMap(map1?.data)
                            } else
                                refMap()
                        }
                    }
                }

            } catch (e: java.lang.Exception) {
                // Any parse failure leaves the screen showing the stored map.
                refMap()
            }
        }
    }

    /**
     * Starts the chain that ends in the observer in createObserver; a response code other than 200
     * stops it with nothing shown beyond loadMap's fields.
     */
    override fun initData() {

        // 获取设备三元信息
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .getThingInfo(AliDefaultCallback { _, response ->

                if (response?.code == 200) {
                    response.let {

                        val thingInfo = Gson().fromJson(
                            response.data.toString(),
                            ThingInfo::class.java
                        )


                        thingInfo?.let {
                            val userToken = getUserToken()
                            val userId = com.ixsavo.module_base.util.getUserId()
                            val timestamp = Date().getSecondTimestampTwo()
                            // The second field is the md5 of deviceSecret followed by the seconds
                            // timestamp, with the timestamp appended again, e.g. secret "s" at
                            // 1700 gives md5("s1700") + "1700"; a null deviceName is sent as "".
                            val req = DeviceStsByUserReq(
                                deviceBinded?.deviceName ?: "",
                                md5((thingInfo.deviceSecret + timestamp)) + timestamp,
                                userId,
                                userToken
                            )
                            requestCleanViewModel.getDeviceStsByUser(req)
                        }
                    }

                }
            })

    }


    override fun createObserver() {
        super.createObserver()
        // Only a successful result is handled; a failed one is ignored.
        requestCleanViewModel.deviceStsByUserReqCallback.observe(this) {
            val resultState = it
            if (resultState.isSuccess) {
                // A missing credential field reaches OssUtil.init as the text "null", because
                // toString() runs on the nullable value.
                resultState.let { state ->

                    OssUtil.init(
                        _mActivity,
                        (state.data as StsOss?)?.accessKeyId.toString(),
                        (state.data as StsOss?)?.accessKeySecret.toString(),
                        (state.data as StsOss?)?.securityToken.toString(),
                        (state.data as StsOss?)?.endpoint.toString()
                    )
                    //获取当前图
                    OssUtil.get(
                        (state.data as StsOss?)?.bucketName ?: "",
                        cleanRecord?.content ?: ""
                    ) { robotInfo ->
                        robotMap = Gson().fromJson(
                            robotInfo,
                            RobotMap::class.java
                        )
                        // The areas are filled before refMap, so they are ready when the map
                        // view's completion callback reads mAutoAreas.
                        refreshAutoArea(robotInfo)
                        refMap()
                    }
                }
            }
        }
    }

    /**
     * Reads the top-level "data" field as a string and parses it into an EditMap. Each auto area
     * name is URL-decoded in place, e.g. "a%20b" becomes "a b", and the decoded areas replace
     * mAutoAreas.
     */
    fun refreshAutoArea(robotInfo: String) {
        try {
            // A non-object JSON root fails the cast, and the exception is swallowed with
            // mAutoAreas left unchanged.
            var jsonAuto = JSONObject.parse(robotInfo) as JSONObject
            var data: String = jsonAuto.getString("data")

            var editMap = Gson().fromJson(data, EditMap::class.java)
            editMap?.autoAreaValue?.forEach {
                it.name = URLDecoder.decode(it.name, "UTF-8")
            }

            // A null autoAreaValue still clears the list, leaving it empty.
            mAutoAreas.clear()
            mAutoAreas.addAll(editMap?.autoAreaValue ?: emptyList())
        } catch (e: Exception) {
        }

    }

}
