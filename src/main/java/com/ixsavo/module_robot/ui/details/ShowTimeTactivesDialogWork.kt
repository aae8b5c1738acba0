/*
 * Finds the soonest still-upcoming reservation task for today and shows or hides the timer row on
 * the robot detail screen to match. The reservation list is parsed from the tactic's JSON value
 * and filtered to active, unlocked entries. One pass then tracks the best candidate in mIndex and
 * nextTimeSeconds, and the chosen entry's start time is formatted into the text view. Tasks with
 * no period read startTime as epoch seconds; repeating tasks read it as a time of day on today's
 * date. Any exception is swallowed, leaving the views unchanged.
 */
package com.ixsavo.module_robot.ui.details

import android.view.View

import com.google.gson.Gson
import com.ixsavo.module_base.Reservation
import com.ixsavo.module_base.TimeTactics
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

import java.util.Calendar

//预约定时任务
suspend fun showTimeTactivesDialogWork(it: TimeTactics?, activity: RobotNewDetailsActivity) {
    try {
        // mIndex stays -1 unless some task falls later today than now, and it indexes listOpen,
        // not reservation.value.
        var mIndex=-1
        var timeDiff = 0
        // Holds the smallest remaining time found so far, in milliseconds; 0 means no candidate
        // yet.
        var nextTimeSeconds = 0
        val reservation: Reservation? =
            Gson().fromJson(it?.value, Reservation::class.java)
        if (reservation != null) {
            val calendar = Calendar.getInstance()
            val week = calendar[Calendar.DAY_OF_WEEK]
            // Today's weekday as a string, matched against each entry of a task's period list.
            val stringWeek = DateJavaUtil.getWeekNorStr(week)
            var listOpen = reservation.value?.filter { it?.active == true }
            listOpen = listOpen?.filter {
                (
                        it?.unlock == true
                        )
            }
            listOpen?.forEachIndexed { index, item ->
                if (item?.period!!.isEmpty()) {
                    // 无重复周期，startTime 为时间戳（秒），只处理今天的任务
                    if (!DateJavaUtil.IsNotToday(item.startTime * 1000) && (item?.startTime as Long * 1000) > System.currentTimeMillis()) {
                        timeDiff = (item?.startTime as Long * 1000 - System.currentTimeMillis()).toInt()
                        // A positive difference never passes <= 0, so the zero check below takes
                        // the first future task. Later tasks replace it when their difference is
                        // not larger: at 10:00, tasks at 11:00 then 10:30 give 3,600,000 then
                        // 1,800,000, so mIndex ends on 10:30.
                        if (timeDiff <= nextTimeSeconds) {
                            mIndex=index
                            nextTimeSeconds = (item?.startTime as Long * 1000 - System.currentTimeMillis()).toInt()
                        }
                        if (nextTimeSeconds == 0) {
                            mIndex=index
                            nextTimeSeconds = (item?.startTime as Long * 1000 - System.currentTimeMillis()).toInt()
                        }
                    }
                } else {
                    var openFlag = false
                    item?.period?.forEach {
                        if (stringWeek == it) {
                            openFlag = true
                        }
                    }
                    if (openFlag) {
                        //今天在周期内，用今天的日期加上开始时间
                        val stringDateShort = DateJavaUtil.getStringDateShort()
                        val s = stringDateShort + " " + DateJavaUtil.secondToTime(item?.startTime as Long)
                        val stampToDate = DateJavaUtil.dateToStamp(s)
                        //判断时间跟当前对比
                        if (stampToDate * 1000 > System.currentTimeMillis()) {
                            timeDiff = (stampToDate * 1000 - System.currentTimeMillis()).toInt()
                            if (timeDiff <= nextTimeSeconds) {
                                mIndex=index
                                nextTimeSeconds = (stampToDate * 1000 - System.currentTimeMillis()).toInt()
                            }
                            if (nextTimeSeconds == 0) {
                                mIndex=index
                                nextTimeSeconds = (stampToDate * 1000 - System.currentTimeMillis()).toInt()
                            }
                        }
                    }

                }
            }
            if (mIndex!=-1){
                activity.mDatabind!!.mTimerCon.visibility=View.VISIBLE
                val item1 = listOpen?.get(mIndex)
                // Repeating tasks show only the time of day; one-off tasks show a date built from
                // the millisecond timestamp.
                if (item1?.period!!.isNotEmpty()) {
                    activity.mDatabind!!.mTimeTacticsTv.loadHtml(String.format(
                            ELContext.getContext().getString(R.string.resource_246ead485249b5852b30eb5c8262610a),
                            DateJavaUtil.secondToTime(item1.startTime)))
                } else {
                    activity.mDatabind!!.mTimeTacticsTv.loadHtml(String.format(
                            ELContext.getContext().getString(R.string.resource_246ead485249b5852b30eb5c8262610a),
                            DateJavaUtil.stampToSortDate((item1.startTime * 1000).toString())))
                }
            }else{
                activity.mDatabind!!.mTimerCon.visibility=View.GONE
            }
        }
    }catch (e:Exception){}
}
