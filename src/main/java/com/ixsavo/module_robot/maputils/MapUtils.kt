/*
 * Gives a map helper the bitmaps it draws: the robot icon, the clean-time, fan and water show-case
 * types, per-level icon maps for each of those three settings, and a check-mark for selected
 * areas. The single function decodes each image from the app resources and passes it to a matching
 * setter. Every setter call is null-safe. With a null helper, the level icon maps are still
 * decoded, but nothing is applied. The robot icon and the check-mark are decoded only inside their
 * safe calls, so they are skipped.
 */
package com.ixsavo.module_robot.maputils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.ldrobot.base_library.common.ShowCase
import com.ldrobot.base_library.widget.map.LDMapUtils
import com.ixsavo.module_robot.R

import java.util.HashMap

/**
 * Call this with the helper that will draw the map. It replaces whatever icons the helper held
 * before. Each decodeResource call produces its own Bitmap, even when the same resource appears in
 * both the normal and the select map.
 */
fun setMapType(ldMapUtils: LDMapUtils?, resources: Resources) {
    ldMapUtils?.setRobotBitmap(BitmapFactory.decodeResource(resources,R.mipmap.robot_icon))
    // The three show-case types set here match the three groups of level icons configured below.
    ldMapUtils?.setShowCaseType(ShowCase.CLEAN_TIME, ShowCase.FAN, ShowCase.WATER)

    ////绘制选择时间bitmap
    val cleanTimeNormalIcons: MutableMap<Int, Bitmap> = HashMap()
    // Map keys are level numbers: 1 and 2 for clean time, 1 to 3 for water and fan. The normal and
    // select maps get the same images, so a level is drawn the same whether or not it is chosen.
    cleanTimeNormalIcons[1] = BitmapFactory.decodeResource(resources, com.ixsavo.module_robot.R.mipmap.clean_time_normal_selected)
    cleanTimeNormalIcons[2] = BitmapFactory.decodeResource(resources, R.mipmap.clean_time_depth_selected)
    ldMapUtils?.setCleanTimeNormalIcons(cleanTimeNormalIcons)
    val cleanTimeSelectIcons: MutableMap<Int, Bitmap>  = HashMap()
    cleanTimeSelectIcons[1] = BitmapFactory.decodeResource(resources, R.mipmap.clean_time_normal_selected)
    cleanTimeSelectIcons[2] = BitmapFactory.decodeResource(resources, R.mipmap.clean_time_depth_selected)
    ldMapUtils?.setCleanTimeSelectIcons(cleanTimeSelectIcons)

    ////绘制选择拖布bitmap
    val waterLevelNormalIcons: MutableMap<Int, Bitmap>  = HashMap()
    // The water map has one more key than the clean-time map. A level outside 1..3 has no icon
    // here.
    waterLevelNormalIcons[1] = BitmapFactory.decodeResource(resources, R.mipmap.water_one_selected)
    waterLevelNormalIcons[2] = BitmapFactory.decodeResource(resources, R.mipmap.water_two_selected)
    waterLevelNormalIcons[3] = BitmapFactory.decodeResource(resources, R.mipmap.water_three_selected)
    ldMapUtils?.setWaterLevelNormalIcons(waterLevelNormalIcons)
    val waterLevelSelectIcons: MutableMap<Int, Bitmap>  = HashMap()
    waterLevelSelectIcons[1] = BitmapFactory.decodeResource(resources, R.mipmap.water_one_selected)
    waterLevelSelectIcons[2] = BitmapFactory.decodeResource(resources, R.mipmap.water_two_selected)
    waterLevelSelectIcons[3] = BitmapFactory.decodeResource(resources, R.mipmap.water_three_selected)
    ldMapUtils?.setWaterLevelSelectIcons(waterLevelSelectIcons)

    ////绘制选择吸力bitmap
    val fanLevelNormalIcons: MutableMap<Int, Bitmap>  = HashMap()
    fanLevelNormalIcons[1] = BitmapFactory.decodeResource(resources, R.mipmap.fan_one_selected)
    fanLevelNormalIcons[2] = BitmapFactory.decodeResource(resources, R.mipmap.fan_two_selected)
    fanLevelNormalIcons[3] = BitmapFactory.decodeResource(resources, R.mipmap.fan_three_selected)
    ldMapUtils?.setFanLevelNormalIcons(fanLevelNormalIcons)
    val fanLevelSelectIcons: MutableMap<Int, Bitmap>  = HashMap()
    fanLevelSelectIcons[1] = BitmapFactory.decodeResource(resources, R.mipmap.fan_one_selected)
    fanLevelSelectIcons[2] = BitmapFactory.decodeResource(resources, R.mipmap.fan_two_selected)
    fanLevelSelectIcons[3] = BitmapFactory.decodeResource(resources, R.mipmap.fan_three_selected)
    ldMapUtils?.setFanLevelSelectIcons(fanLevelSelectIcons)

    //绘制选择按钮
    ldMapUtils?.setAutoAreaSelectedGouBitmap(BitmapFactory.decodeResource(resources, R.mipmap.select_gou_icon))
}
