/*
 * Shows a robot fault's title, solution text and image, first from a MsgErrorDetail carried in the
 * launching intent, then from details fetched by a code from the same intent. initView reads both
 * extras, fills the views and starts the request. createObserver writes the fetched result into
 * the same three views. The action bar's left button closes the screen.
 */
package com.ixsavo.module_robot.ui.error

import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.util.circleNormal
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMessageErrorBinding
import com.ixsavo.module_robot.viewmodel.request.RequestRobotDetailsViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotMessageErrorActivity : BaseActivity<RobotDetailsViewModel, ActivityMessageErrorBinding>() {

    private val requestRobotDetailsViewModel: RequestRobotDetailsViewModel by viewModels()

    var msgErrorDetail: MsgErrorDetail? = null
    var code : String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.mActionBar)
            .init()
        //接收跳转过来携带的数据
        if (intent != null){
            msgErrorDetail = intent.getParcelableExtra("FIRSTTAG")
            code = intent.getStringExtra("SECENDTAG")
        }
        msgErrorDetail?.let {
            mDatabind.mErrorType?.text = it.malfunctionTitle
            mDatabind.mErrorTypeContent.text = it.malfunctionSolution
            mDatabind.mDataImage?.circleNormal(it.malfunctionImage,R.mipmap.empty)
        }
        // The request runs only for a non-blank code; with no such extra, the screen keeps just
        // the intent's detail.
        if (!code.isNullOrBlank()){
            requestRobotDetailsViewModel.getRobotErrorDetails("",code)
        }

        mDatabind.mActionBar.setLeftClick {
            finish()
        }

    }

    /**
     * 创建liveData数据观察者
     **/
    override fun createObserver() {
        super.createObserver()
        requestRobotDetailsViewModel.messageErrorCallback.observe(this) {
            // Only successful results are handled; any other result leaves the views as they were.
            when {
                // 请求成功
                it.isSuccess -> {
                    // 处理响应的数据要判空
                    val data = it.data as MsgErrorDetail?

                    mDatabind.mErrorType?.text = data?.malfunctionTitle
                    // A null payload clears the title and solution text rather than keeping the
                    // intent's values.
                    mDatabind.mErrorTypeContent.text = data?.malfunctionSolution
                    mDatabind.mDataImage?.circleNormal(data?.malfunctionImage,R.mipmap.empty)


                }
            }
        }
    }

    override fun initData() {

    }






}
