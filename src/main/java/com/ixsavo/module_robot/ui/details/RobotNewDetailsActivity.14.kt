package com.ixsavo.module_robot.ui.details

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.util.toHtml
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBinding
import com.ixsavo.module_robot.viewmodel.state.RobotDetailsViewModel

class RobotNewDetailsActivity : BaseActivity<RobotDetailsViewModel, ActivityRobotDetailBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null
    var isSwitch = false
    var mWorkMode = 0

    private var workStationType: Int? = null

    private fun initClick() {
        mDatabind.includeBottom.mRecyclerView1SelectIv.clickNoOneRepeat {
            // Tapping the selected option deselects it. The other two are always cleared, so at
            // most one option stays selected. selectStatus runs in both cases.
            if (showWorkState()){
                mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected
                mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
                mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = false
                selectStatus(1)
            }
        }
        mDatabind.includeBottom.mRecyclerView2SelectIv.clickNoOneRepeat {
            if (showWorkState()){
                mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected
                mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
                mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = false
                selectStatus(2)
            }
        }
        mDatabind.includeBottom.mRecyclerView3SelectIv.clickNoOneRepeat {
            if (showWorkState()){
                mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected = !mDatabind.includeBottom.mRecyclerView3SelectIv.isSelected
                mDatabind.includeBottom.mRecyclerView1SelectIv.isSelected = false
                mDatabind.includeBottom.mRecyclerView2SelectIv.isSelected = false
                selectStatus(3)
                // Only option 3 posts to "REFER_SELECT_ROOM_RIGHT".
                LiveEventBus.get("REFER_SELECT_ROOM_RIGHT",Int::class.java).post(3)
            }
        }

        //清扫次数
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes1.clickNoOneRepeat {
            // Cleaning-times taps are ignored in work modes 2, 10, 11, 13, 17 and 19. They are
            // also ignored for station types 1, 2, 3, 4, 6 and 8. A null workStationType matches
            // none of these, so the tap goes through.
            if (mWorkMode ==2 || mWorkMode ==13 || mWorkMode ==17 || mWorkMode ==19 || mWorkMode ==10 || mWorkMode ==11 ){}
            else{
                if(workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4 || workStationType ==6 || workStationType ==8){
                }else cleaningTime(0)
            }
        }
        mDatabind.includeBottom.includeOnlySetting.mCleaningTimes2.clickNoOneRepeat {
            // Same rules as the first cleaning-times button, but this one sends index 1 instead of
            // 0.
            if (mWorkMode ==2 || mWorkMode ==13 || mWorkMode ==17 || mWorkMode ==19 || mWorkMode ==10 || mWorkMode ==11 ){}
            else{
                if(workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4 || workStationType ==6 || workStationType ==8){
                }else cleaningTime(1)
            }
        }

        //吸力
        mDatabind.includeBottom.includeOnlySetting.mSuction1.clickNoOneRepeat{
            suction(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction2.clickNoOneRepeat{
            suction(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mSuction3.clickNoOneRepeat{
            suction(3)
        }
        //湿度
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity1.clickNoOneRepeat {
            mopHumidity(1)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity2.clickNoOneRepeat {
            mopHumidity(2)
        }
        mDatabind.includeBottom.includeOnlySetting.mMopHumidity3.clickNoOneRepeat {
            mopHumidity(3)
        }

        //风干功能
        mDatabind.includeBottom.mFengSwitch.clickNoOneRepeat {
            setFengGanState()
        }
        //风干模式
        mDatabind.includeBottom.mQuietTv.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(780)
        }
        mDatabind.includeBottom.mStrongTv.clickNoOneRepeat {
            setStrongState()
            setAirDryingTime(360)
        }
        //风干时类型
        mDatabind.includeBottom.mTwoHourTv.clickNoOneRepeat {
            // Each fixed-duration button also forces the quiet state.
            setQuietState()
            setAirDryingTime(120)
        }
        mDatabind.includeBottom.mThreeHourTv.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(180)
        }
        mDatabind.includeBottom.mFourHourTx.clickNoOneRepeat {
            setQuietState()
            setAirDryingTime(240)
        }
        mDatabind.includeBottom.mSixHourTx.clickNoOneRepeat {
            setQuietState()
            // Sends 359, one less than the 360 that mStrongTv sends, and it switches to the quiet
            // state rather than the strong state.
            setAirDryingTime(359)
        }

        //基站离港
        mDatabind.includeBottom.mStationLoss.text = (getString(R.string.resource_station_loss) +
                "<font color='#3EA1FF'>" + getString(R.string.resrouce_station_loss_tip) + "</font>").toHtml()
        // The stored language is read as Any and handed to the click action without any check.
        val lan = Hawk.get<Any>("LANGUAGE")
        mDatabind.includeBottom.mStationLoss.clickNoOneRepeat(StationLossClickAction(lan, this))

        //开始清扫
        mDatabind.includeBottom.mSwitch.clickNoOneRepeat {
            // Station types 1 to 4 and type 6 each stop the start button with their own toast.
            // Type 8 is not blocked here, although it does block the cleaning-times buttons.
            if (workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4){
                toast(ELContext.getContext().getString(R.string.resource_48e6690e053a46f7946175b0a1f1169c))
                return@clickNoOneRepeat
            }else{
                if (workStationType ==6){
                    toast(ELContext.getContext().getString(R.string.resource_289c02773dd3d8364492e3fd3dad3dd1))
                    return@clickNoOneRepeat
                }

                // Picks one of two labels depending on isSwitch. The label is then filled into the
                // mode 13 and mode 19 messages below.
                val agreenLanguage = ELContext.getContext().getString(if (!isSwitch) R.string.resource_de438bcc0d5555630dc2ecddc557ccd9 else R.string.resource_3b7c427cc121ddb5d243e02cf68b48e2)
                if (mWorkMode ==13){
                    val content = String.format(ELContext.getContext().getString(R.string.resource_be3ac21125bd0854dc1eead54e3249d8), agreenLanguage)
                    toast(content)
                    return@clickNoOneRepeat
                }else if (mWorkMode ==19){
                    val content = String.format(ELContext.getContext().getString(R.string.resource_0404211ad91127f304a6bb9f557abb71), agreenLanguage)
                    toast(content)
                    return@clickNoOneRepeat
                }else if (mWorkMode ==2 || mWorkMode ==17 || mWorkMode ==10 || mWorkMode ==11){
                    OneTextDialog.Builder(this)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_523e4385fe9431d9e3be4ecefb58f568))
                        .setNegativeButton(SwitchNegativeAction())
                        .setPositiveButton(SwitchPositiveAction(this))
                        .build()
                        ?.show()
                }else{
                    refreUserOpenState()
                }
            }

        }

        //个性化设置
        mDatabind.includeBottom.mEditLl.click {
            // With no auto areas, the click stops here, before any station or mode check.
            if (mAutoAreas.isEmpty()){
                toast(ELContext.getContext().getString(R.string.resource_ebd21ed64dc71b83543c4228874b63a1))
                return@click
            }
            if (workStationType ==1 || workStationType ==2 || workStationType ==3 || workStationType ==4){
                toast(ELContext.getContext().getString(R.string.resource_d0a233d72ddeec4977607e66b4e1a333))
            }else{
                // Only modes 2 and 10 ask for confirmation here. The start button also asks in
                // modes 11 and 17.
                if (mWorkMode ==2 || mWorkMode ==10){
                    OneTextDialog.Builder(this)
                        .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                        .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                        .title("")
                        .message(ELContext.getContext().getString(R.string.resource_523e4385fe9431d9e3be4ecefb58f568))
                        .setNegativeButton(PersonaliseNegativeAction())
                        .setPositiveButton(PersonalisePositiveAction(this))
                        .build()
                        ?.show()
                }else{
                    val bundle = Bundle().apply {
                        // deviceBinded may still be null, and it is passed under "FIRSTTAG" as it
                        // is.
                        putParcelable("FIRSTTAG",deviceBinded)
                    }
                    ARouter.getInstance().build("/robot/PersonaliseActivity").with(bundle).navigation()
                }
            }
        }

        //清扫模式
        mDatabind.includeBottom.mSaoTuo.clickNoOneRepeat {
            // Each clean-mode button passes its own index: 0, 1 or 2.
            selectCleanMode(0)
        }
        mDatabind.includeBottom.mDanTuo.clickNoOneRepeat {
            selectCleanMode(1)
        }
        mDatabind.includeBottom.mDanSao.clickNoOneRepeat {
            selectCleanMode(2)
        }
    }
}
