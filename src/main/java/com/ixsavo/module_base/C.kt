/*
 * Holds top-level constants shared across modules: string keys, base addresses for web pages and
 * services with paired English variants, cleaning mode numbers, and bit masks for reading device
 * error words. Two helper functions read state. One checks a stored agreement flag through Hawk.
 * The other sorts a robot and station status pair into exactly one of three callbacks. Several
 * values are declared var, so any caller can reassign them at runtime.
 */
package com.ixsavo.module_base

import com.orhanobut.hawk.Hawk

//各个模块的常量放在此处
const val CODE="CODE"
const val LOGIN_INPUT = "LOGIN_INPUT"
const val IS_PHONE = "IS_PHONE"
const val CHINA = "CHINA"
const val OTHERS = "OTHERS"
/**
 * Declared var rather than const, so these can be reassigned at runtime and every reader sees
 * whatever value was last written.
 */
var LOCAL_TOKEN=  "LOCAL_TOKEN"
var LOCAL_USER_ID = "LOCAL_USER_ID"
/**
 * Starts null until some code assigns it, so readers must handle the null case.
 */
var LOCAL_LOGIN_USER_INFO: LoginInfo? = null

const val SEND_CODE_TIME="SEND_CODE_TIME"

const val WEB_PROD="https://h5.vendor.example/"
const val WEB_PROD_EN= "https://h5.vendor.example/en/"
/**
 * Derived pages are built by string templates on the two base constants, so changing a base moves
 * every page built from it.
 */
const val WEB_PROD_PRODUCT= "${WEB_PROD}products.html"
const val WEB_PROD_PRODUCT_EN= "${WEB_PROD_EN}products.html"
const val WEB_PROD_PROBLEM= "${WEB_PROD}Problem/index.html"
const val WEB_PROD_PROBLEM_EN = "${WEB_PROD_EN}Problem/index.html"
const val WEB_PROD_FUNCTION= "${WEB_PROD}Function/index.html"       //产品功能手册的地址
const val WEB_PROD_FUNCTION_EN= "${WEB_PROD_EN}Function/index.html"   //产品功能手册的地址


const val WEB_PROD_MAINTAIN = "${WEB_PROD}Maintain/index.html"
const val WEB_PROD_MAINTAIN_EN= "${WEB_PROD_EN}Maintain/index.html"

const val PRIVACY_POLICY_EN = "https://h5.vendor.example/eureka/en/Privacy/index/id/2.html"//隐私政策

const val USER_INSTRUCTIONS_EN = "https://h5.vendor.example/eureka/en/Privacy/index/id/1.html"//用户说明
const val PRIVACY_POLICY = "https://h5.vendor.example/eureka/Privacy/index/id/2.html"//隐私政策

const val USER_INSTRUCTIONS = "https://h5.vendor.example/eureka/Privacy/index/id/1.html"//用户说明

const val  USER_AGREEMENT="USER_AGREEMENT"

const val API_BASE_URL_TEST= "http://test.vendor.example:10021"
const val API_BASE_URL= "https://api.vendor.example"
const val FILE_BASE_URL= "https://file.vendor.example"


const val IS_PROD_URL="IS_PROD_URL"
const val COMPONY="https://h5.vendor.example/eureka/about.html"//公司
const val COMPONY_EN= "https://h5.vendor.example/eureka/en/about.html"
//一键清扫的三种模式
const val ROOM =2
const val PRECINCTS = 3
const val ALL_HOUSE = 1
const val REGION ="REGION"
const val LIST_DEVICEBINDED ="LIST_DEVICEBINDED"
const val WEB_PROD_MAINTAIN_STATION= "${WEB_PROD}Maintain/info/id/23.html"    //保养篇里的地址


/**
 * Byte masks for slicing a 32-bit word. For example, 0x12345678 and mark_8_15 gives 0x5600, and
 * shifting that right by 8 gives 0x56. The top mask is Long because 0xff000000 exceeds
 * Int.MAX_VALUE, so an Int word must be widened to Long before masking with it.
 */
val mark_0_7:Int=0xff
val mark_8_15:Int=0xff00
val mark_16_23=0xff0000
val mark_24_31:Long=0xff000000
var cleanThePanMask=1       //底盘抹布槽 脏污传感器校准错误
var addWaterPumpErrorMask=0x10000     //底盘加水泵通信->无应答->错误

/**
 * 0x1000000 is bit 24. Shifting it gives slopPailFullMark bit 25, draingeErrorMark bit 29 and
 * chargeErrorMask bit 30, all still within Int range.
 */
var scuttlebuttEmptyMark= 0x1000000            //水桶（没水了）缺失

/**
 * 0x10000 is bit 16, and each shl n moves it up n bits. Here 0x10000 shl 2 is 0x40000, bit 18. The
 * sewage, fan and top pole masks follow as bits 19, 20 and 21.
 */
var injectionWaterPumpErrorMask= 0x10000 shl 2
var sewagePumpErrorMark = 0x10000 shl 3
var fanErrorMark = 0x10000 shl 4
var topPoleMotorErrorMark = 0x10000 shl 5
var slopPailFullMark = 0x1000000 shl 1           //污水桶满

var draingeErrorMark= 0x1000000 shl 5             //排水模块错误
var chargeErrorMask= 0x1000000 shl 6              //充电错误


const val ROBOTALLSTATUS="ROBOTALLSTATUS"
const val OTA_TIPS="OTA_TIPS"
const val BASE_STATION_VERSION="BASE_STATION_VERSION"
const val SELECT_REGION="SELECT_REGION"

const val LIGHT_VERSION="LIGHT_VERSION"
const val APK_PATH="https://files.vendor.example/common/apk/app.apk"
const val WEB_PROD_MAINTAIN_STATION_EN= "${WEB_PROD_EN}Maintain/info/id/23.html"    //保养篇里的地址

const val DRAIN_ERROR="https://h5.vendor.example/Maintain/info/id/20.html"   //保养篇里的滴水问题解决
const val DRAIN_ERROR_EN="https://h5.vendor.example/en/Maintain/info/id/20.html"

const val CLEAN_ALL_STATUS="CLEAN_ALL_STATUS"
const val DEVICE_NAME="device_name"
const val START_TIME="start_time"
const val END_TIME="end_time"
const val GUIDE="guide"
const val GUIDE_AREA="guide_area"
/**
 * Step ids run 1 to 4 in order.
 */
const val ID_STEP_1=1
const val ID_STEP_2=2
const val ID_STEP_3=3
const val ID_STEP_4=4
const val ISPLAYVIDEO="isPlayVideo"
const val IS_EMAIL="IS_EMAIL"
const val LOCAL_MAP_NAME="LOCAL_MAP_NAME"
const val LOCAL_MAP_SAVE="LOCAL_MAP_SAVE"
const val LOCAL_MAP_TYPE="LOCAL_MAP_TYPE"
const val LOGIN_INFO="LOGIN_INFO"
const val LOGIN_PWD="LOGIN_PWD"
const val SWITCH_STATE="switch"
const val RODUCT_USE="https://h5.vendor.example//eureka/Use/index.html"
const val RODUCT_USE_EN="https://h5.vendor.example//eureka/en/Use/index.html"
const val USER_PLAN="https://h5.vendor.example/eureka/Improve/index.html"
const val USER_PLAN_EN="https://h5.vendor.example/eureka/en/Improve/index.html"

fun isAgreePrivacy():Boolean{
    // Hawk.get returns the default 0 when the key is absent. Only a stored value of exactly 1
    // counts as agreement, and 0, any other number, or null all give false.
    var result:Int?= Hawk.get("USER_PRIVACY_AGREEMENT",0)
    if(result!=null && result==1) return true
    else return false
}

//判断基站和机器人是不是在工作中
fun isRobotInWorking(workModel:Int?, workStationState:Int?,isRobotInWorkingInterface: IsRobotInWorkingInterface){
    // The robot mode is checked first, so a working mode wins even when the station state also
    // matches. A null workModel never matches and falls through to the station check.
    if(workModel==2|| workModel==10 || workModel==11 || workModel==13 || workModel==19 || workModel==17){
        isRobotInWorkingInterface.robotWork()
    }else if(workStationState==1 ||workStationState == 2 ||workStationState == 3 ||workStationState == 4
        ||workStationState == 5 || workStationState==6||workStationState == 8){
        // Reached only when the mode matched none of the six values. Station states 1 to 6 and 8
        // count as working, while 7 does not.
        isRobotInWorkingInterface.stationWork()
    }else{
        // Exactly one callback runs per call, and nulls for both arguments land here.
        isRobotInWorkingInterface.bothNotWorking()
    }
}
