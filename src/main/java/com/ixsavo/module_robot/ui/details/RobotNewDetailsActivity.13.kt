package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.MsgData
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.SubMode
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.ext.view.clickTwoeRepeat
import com.ixsavo.module_base.util.getBaseStationVerSion
import com.ixsavo.module_base.util.isFirmwareSupport
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel
import com.ixsavo.router.JumpUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {
    @JvmField
    var deviceBinded: DeviceBinded? = null
    private var mSubMode: SubMode? = null

    /*工作状态*/
    var mWorkMode = 0
    @JvmField
    var robotAllStatus: RobotAllStatus? = null
    private var npsTimer: Disposable? = null
    private var mBehavior: BottomSheetBehavior<*>? = null

    /*工作站状态*/
    private var workStationType: Int? = null
    private var IS_VACUUM_BEFORE_MOP_MODE: Boolean = false
    var mThingInfo: ThingInfo? = null
    private var errorMsg: MsgData? = null
    private var ldMapUtils: LDMapUtils? = null

    override fun initData() {
        mDatabind?.mBaseErroDelete.click {
            val mBaseRobotErrorLl = findViewById<ConstraintLayout>(R.id.mBaseRobotErrorLl)
            // The view may be absent from the layout, so a missing view is skipped.
            if (mBaseRobotErrorLl != null) {
                mBaseRobotErrorLl.visibility = View.GONE
            }
        }
        val mErroDelete = findViewById<AppCompatImageView>(R.id.mErroDelete)
        mErroDelete?.run {
            click {
                mDatabind.mRobotErrorLl?.visibility = View.GONE

            }
        }
        mDatabind.includeHead.mBack.click {
            finish()
        }
        mDatabind?.includeHead.mMore.click {
            // The bottom sheet is collapsed before leaving the screen or acting on the robot.
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // A null station type is passed to the settings screen as 0.
            JumpUtils.JumpActivityWithParceble(this, "/robot/RobotMoreSetting", deviceBinded, mWorkMode, workStationType ?: 0)
        }
        // Any value triggers a refresh, and the payload is ignored.
        LiveEventBus.get("REFRESH", Boolean::class.javaPrimitiveType).observe(this, Observer{
            getRobotProperties(false)
        })
        LiveEventBus.get("DVICES_RENAME_SUCCESS", String::class.java)
            .observe(this, Observer {
                // A null name leaves the title unchanged.
                if (it != null) {
                    mDatabind.includeHead.mTitle?.text = it
                }
            })

        LiveEventBus.get("OPENUSERAUTO", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                // Individualization is made visible before its state is applied.
                ldMapUtils?.setShowIndividualization(true)
                ldMapUtils?.setIndividualization(it)
            })

        // true reloads through getRobotProperties1, and false does the plain refresh without the
        // flag.
        LiveEventBus.get("REFSHMAP", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                if (it) {
                    getRobotProperties1()
                } else {
                    getRobotProperties(false)
                }

            })
        LiveEventBus.get("PULLROOMCLEANVALUE", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                if (it) {
                    // mSubMode may still be null here and is passed through as is.
                    pullroomCleanValue(mSubMode)
                }
            })


        LiveEventBus.get("MobileConnectState", Boolean::class.javaPrimitiveType)
            .observe(this, Observer {
                // A connection change refreshes with true, unlike the other refresh events.
                getRobotProperties(true)
            })

        // A one-shot timer runs getNps once, 10 s after initData, on the main thread. npsTimer
        // keeps the Disposable.
        npsTimer = Observable
            .timer(10000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getNps()
            }
        mDatabind.mStartClean.clickTwoeRepeat {
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            VibrateUtils.vibrate(20)
            // Mode 2 toggles pause, while modes 13 and 19 open the start dialog with mode-specific
            // text. This branch matches prepareStart, except that station type 5 always gets the
            // dialog here.
            when (mWorkMode) {
                2 -> {
                    setPauseSwitch()
                }
                13, 19 -> {
                    // Station types 1 to 4 only get a hint instead of the start dialog
                    if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4) {
                        toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                        return@clickTwoeRepeat
                    }
                    showCleanDialog(if (mWorkMode == 13) {
                        ELContext.getContext().getString(R.string.resource_97238b9c9f4aed96578eccf9e2ba3a34)
                    } else {
                        ELContext.getContext().getString(R.string.resource_936a95197570146ec202c4398eb95ccf)
                    })
                }
                else -> {

                    if (workStationType != null && workStationType == 5) {
                        val content =
                            ELContext.getContext().getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                        showCleanDialog(content)
                    } else {
                        startClean()
                    }

                }
            }
        }

        mDatabind.mNewHaveMap?.run {
            click {
                JumpUtils.JumpActivityWithParceble("/robot/MapManagerActivity", deviceBinded)
            }
        }

        mDatabind.mFastMapLl.click {
            // The firmware check runs only for a non-empty version. Its result against
            // "1.1.9_4308" is passed straight to showFastTpis.
            if (mThingInfo != null && !mThingInfo?.firmwareVersion.isNullOrEmpty()) {
                val equally =
                    isFirmwareSupport(mThingInfo?.firmwareVersion, "1.1.9_4308")
                showFastTpis(equally)
            } else {
                val baseStationVerSion: String =
                    getBaseStationVerSion(deviceBinded?.iotId, robotAllStatus?.data?.workStationState?.value)
                // When no firmware version is known, the base station version decides the path. A
                // version ending in "(102)" searches OTA with the current status, and any other
                // value goes to getOta.
                if (baseStationVerSion.endsWith("(102)")) {
                    otaUpdateSearch(robotAllStatus)
                } else {
                    getOta()
                }
            }
        }
        mDatabind.mSweepAfterDrag.clickNoOneRepeat {
            selectCleanMode(3)
        }
        LiveEventBus.get("SHOW_MSG", MsgData::class.java).observe(this@RobotNewDetailsActivity, Observer { res: MsgData? ->
            this@RobotNewDetailsActivity.errorMsg = res
            // Details are fetched only when the message iotId contains this device's iotId. This
            // is a substring match, not an equality check.
            if (errorMsg != null && errorMsg!!.iotId != null && errorMsg!!.iotId!!.contains(
                    deviceBinded?.iotId!!
                )
            ) {
                requestRobotDetailsViewModel.getRobotErrorDetails(errorMsg?.title, "")
            }

        })

        initClick()
    }
    //点击清洁
    private fun prepareStart() {
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        VibrateUtils.vibrate(20)
        when (mWorkMode) {
            2 -> {
                setPauseSwitch()
            }
            13, 19 -> {
                // Station types 1 to 4 only get a hint instead of the start dialog
                if (workStationType == 1 || workStationType == 2 || workStationType == 3 || workStationType == 4) {
                    // Station types 1 to 4 stop here with a hint, and the dialog is not shown.
                    toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
                    return
                }
                showCleanDialog(if (mWorkMode == 13) {
                    ELContext.getContext().getString(R.string.resource_97238b9c9f4aed96578eccf9e2ba3a34)
                } else {
                    ELContext.getContext().getString(R.string.resource_936a95197570146ec202c4398eb95ccf)
                })
            }
            else -> {

                // With station type 5, the dialog is shown only when IS_VACUUM_BEFORE_MOP_MODE is
                // false. When it is true, cleaning starts directly.
                if (workStationType != null && workStationType == 5) {
                    if (!IS_VACUUM_BEFORE_MOP_MODE) {
                        val content =
                            ELContext.getContext().getString(R.string.resource_aa3c4c205e0983041a1e64327248b1cd)
                        showCleanDialog(content)
                    } else {
                        startClean()
                    }
                } else {
                    startClean()
                }

            }
        }
    }

}
