/*
 * Persists login, per-robot settings and UI flags in MMKV stores. Three kinds of store are used:
 * the shared "app" store, the shared "robot" store, and one store per device named by
 * iotId.toString(). Many keys join a fixed prefix with the iotId, so a null iotId yields a key
 * ending in "null" or a store named "null". Objects are saved either as Gson JSON strings or as
 * Parcelables, and each getter must decode in the same form its setter wrote. setUserInfo keeps
 * the "user" and "login" keys in step, and the token helpers decrypt the stored login token and
 * re-encrypt its "@"-separated fields.
 */
package com.ixsavo.module_base.util

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.ldrobot.base_library.bean.SweepArea
import com.ldrobot.base_library.utils.AES
import com.tencent.mmkv.MMKV
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.ListHisBean
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.MasteWheel
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.RobotAllStatus
import com.ixsavo.module_base.RobotData
import com.ixsavo.module_base.RobotNickList
import com.ixsavo.module_base.RoomCleanValueAllList
import com.ixsavo.module_base.RoomCleanValueId
import com.ixsavo.module_base.ThingInfo
import com.ixsavo.module_base.TimeTactics
import com.ixsavo.module_base.WorkMode

/**
 * An absent key and the empty string that setUserInfo(null) writes both give null here, so callers
 * see either case as no user.
 */
fun getUserInfo(): LoginInfo? {
    val decodeString = MMKV.mmkvWithID("app").decodeString("user")
    return if (TextUtils.isEmpty(decodeString)) null else Gson().fromJson<LoginInfo>(
        decodeString,
        LoginInfo::class.java
    )
}


/**
 * Decrypts the stored login token and splits it on "@". Field 0 joined to "@" and the current
 * millisecond time is encrypted again, with fields 2 and 3 as the other two AES.encrypt arguments.
 * For a decrypted "a@b@c@d" at time T, the call is encrypt("a@T", "c", "d"). The result changes on
 * every call, and with no user it is "". The decrypted text needs at least four fields, or get(2)
 * or get(3) throws IndexOutOfBoundsException.
 */
fun getUserToken(): String {
    val userInfo = getUserInfo() ?: return ""
    var des =
        userInfo.loginToken
    var s = AES.desEncrypt(des)
    var split = s?.split("@")
    var st = ""
    split?.let {
        st = it[0]
    }
    var encrypt = AES.encrypt(
        "$st@" + System.currentTimeMillis().toString(),
        split?.get(2),
        split?.get(3)

    )
    return encrypt
}

/**
 * Decrypts the login token the same way as getUserToken and passes its second "@"-field to
 * AES.encrypt. With no stored user it returns "".
 */
fun getUserId(): String {
    val userInfo = getUserInfo() ?: return ""
    var des =
        userInfo.loginToken
    var s = AES.desEncrypt(des)
    var split = s?.split("@")

    var encrypt = AES.encrypt(
        split?.get(1),


    )
    return encrypt
}

/**
 * A null user is written as "" and not removed, which getUserInfo reads back as null. The login
 * flag is set in the same call, so isLogin agrees with getUserInfo only while writes go through
 * here.
 */
fun setUserInfo(userResponse: LoginInfo?) {
    val mmkvWithId = MMKV.mmkvWithID("app")
    if (userResponse == null) {
        mmkvWithId.encode("user", "")
        setIsLogin(false)
    } else {
        mmkvWithId.encode("user", Gson().toJson(userResponse))
        setIsLogin(true)
    }
}


fun setIsLogin(isLogin: Boolean) {
    MMKV.mmkvWithID("app").encode("login", isLogin)
}

/**
 * Reads false until a login flag has ever been written.
 */
fun isLogin(): Boolean {
    return MMKV.mmkvWithID("app").decodeBool("login", false)
}

/**
 * Unlike the other first-time setters, this one returns encode's Boolean result.
 */
fun setVirtualWallFirst(first: Boolean): Boolean {
    return MMKV.mmkvWithID("app").encode("VirtualWallfirst", first)
}

fun isVirtualWall(): Boolean {
    return MMKV.mmkvWithID("app").decodeBool("VirtualWallfirst", true)
}


/**
 * Each set/is pair below shares one key in the app store and reads true until it is set to false,
 * so a fresh install reports every prompt as first-time.
 */
fun setObstacleFirst(first: Boolean) {
    MMKV.mmkvWithID("app").encode("obstaclefirst", first)
}

fun isObstacle(): Boolean {
    return MMKV.mmkvWithID("app").decodeBool("obstaclefirst", true)
}

fun setPersonalFirst(first: Boolean) {
    MMKV.mmkvWithID("app").encode("Personalfirst", first)
}

fun isPersonal(): Boolean {
    return MMKV.mmkvWithID("app").decodeBool("Personalfirst", true)
}

fun setPartitionFirst(first: Boolean) {
    MMKV.mmkvWithID("app").encode("Partitionfirst", first)
}

fun isPartition(): Boolean {
    return MMKV.mmkvWithID("app").decodeBool("Partitionfirst", true)
}

fun setGuideFirst(first: Boolean) {
    MMKV.mmkvWithID("app").encode("guide", first)
}

fun isGuideFirst() = MMKV.mmkvWithID("app").decodeBool("guide", true)


fun setShowSelectRoomFirst(first: Boolean) {
    MMKV.mmkvWithID("app").encode("selectRoom", first)
}

fun isShowSelectRoomFirst() = MMKV.mmkvWithID("app").decodeBool("selectRoom", true)


fun setSwitchGuideFirst(first: Boolean) {
    MMKV.mmkvWithID("app").encode("switchguide", first)
}

fun isSwitchGuideFirst() = MMKV.mmkvWithID("app").decodeBool("switchguide", true)


/**
 * Keyed per robot, so each iotId reads true until setNewMap stores false for it.
 */
fun isNewMap(iotId: String?) = MMKV.mmkvWithID("app").decodeBool("isNewMap$iotId", true)

fun setNewMap(iotId: String?, isNewMap: Boolean) {
    MMKV.mmkvWithID("app").encode("isNewMap$iotId", isNewMap)
}

/**
 * A robot with no stored status reads 0.
 */
fun getStationWaterBoxStatusCode(iotId: String?) =
    MMKV.mmkvWithID("app").decodeInt("isStationWaterBoxStatus$iotId", 0)

/**
 * Callers must pass a non-null status.
 */
fun setStationWaterBoxStatus(iotId: String?, stationWaterBoxStatus: Int?) {
    MMKV.mmkvWithID("app").encode("isStationWaterBoxStatus$iotId", stationWaterBoxStatus!!)
}

/**
 * Compares nowCode with the cached code, then caches nowCode, so the answer is relative to the
 * previous call for the same iotId. With 0 cached, nowCode 2 returns true and stores 2, and a
 * second call with 2 returns false. The first call with 0 returns false, because 0 is the default.
 * A null nowCode always returns true and leaves the cache unchanged.
 */
fun isStationWaterBoxStatusChanger(iotId: String?, nowCode: Int?): Boolean {
    val stationWaterBoxStatusCode = getStationWaterBoxStatusCode(iotId)
    Log.e("eventRobotBean", "先取本地缓存比较$stationWaterBoxStatusCode")
    // The setter unwraps nowCode with !!, so a null code is not stored.
    if (nowCode != null) setStationWaterBoxStatus(iotId, nowCode)
    Log.e("eventRobotBean", "保存新的状态$nowCode")
    return nowCode == null || stationWaterBoxStatusCode != nowCode
}

/**
 * Written to the "robot" store, not "app", and is126FastMap reads it back from the same store with
 * default false.
 */
fun setFatMapOf126(right: Boolean, iotId: String?) {
    MMKV.mmkvWithID("robot").encode("126fastmap$iotId", right)
}

/**
 * The ?. call makes the return type Boolean?, so callers receive a nullable value.
 */
fun is126FastMap(iotId: String?) =
    MMKV.mmkvWithID("robot")?.decodeBool("126fastmap$iotId", false)

/**
 * The WorkMode is stored as a Parcelable, and getFastMapOfWorkMode must decode it with the same
 * class.
 */
fun setFatMapOfWorkMode(workMode: WorkMode?, iotId: String?) {
    MMKV.mmkvWithID("robot").encode("fastworkMode$iotId", workMode)
}

fun getFastMapOfWorkMode(iotId: String?) =
    MMKV.mmkvWithID("robot")?.decodeParcelable("fastworkMode$iotId", WorkMode::class.java)

/**
 * Uses a key separate from the fast-map work mode, so the two cached modes do not overwrite each
 * other.
 */
fun setStopFatMapOfWorkMode(workMode: WorkMode?, iotId: String?) {
    MMKV.mmkvWithID("robot").encode("stopWorkMode$iotId", workMode)
}

fun getStopFastMapOfWorkMode(iotId: String?) =
    MMKV.mmkvWithID("robot")?.decodeParcelable("stopWorkMode$iotId", WorkMode::class.java)

/**
 * A null mode leaves the earlier value in place. getCleanModeOfWorkMode reads 0 when nothing was
 * stored.
 */
fun setCleanModeOfWorkMode(workMode: Int?, iotId: String?) {
    MMKV.mmkvWithID("robot")?.let {
        if (workMode != null) {
            it.encode("CleanMode$iotId", workMode)
        }
    }
}

fun getCleanModeOfWorkMode(iotId: String?) =
    MMKV.mmkvWithID("robot")?.decodeInt("CleanMode$iotId", 0)

/**
 * Merges a pushed event into the cached RobotData in the device's own store. It reads
 * "SettingProperties", overwrites each field whose name appears in the event's Gson JSON and whose
 * value is non-null, then writes the result back. Each test is a case-sensitive substring search
 * over the whole JSON text. If nothing is cached, settingProperties is null: every assignment is
 * skipped, and that null is passed to encode.
 */
fun upDataRobotIotData(iotId: String?, eventRobotBean: EventRobotBean?) {
    val settingProperties = MMKV.mmkvWithID(iotId.toString())
        ?.decodeParcelable("SettingProperties", RobotData::class.java)
    val toJson = Gson().toJson(eventRobotBean)
    if (toJson.contains("DevMapSend") && eventRobotBean?.items?.devMapSend?.value != null) {
        settingProperties?.devMapSend = eventRobotBean?.items?.devMapSend?.value
    }
    if (toJson.contains("AreaInfoArray") && eventRobotBean?.items?.areaInfoArray?.value != null) {
        settingProperties?.areaInfoArray = eventRobotBean?.items?.areaInfoArray?.value
    }
    if (toJson.contains("UseAutoAreaValue") && eventRobotBean?.items?.useAutoAreaValue?.value != null) {
        settingProperties?.useAutoAreaValue = eventRobotBean?.items?.useAutoAreaValue?.value
    }
    if (toJson.contains("SubMode") && eventRobotBean?.items?.subMode?.value != null) {
        // The whole subMode item is stored here, not its value, which matches how
        // setRobotSettingData builds RobotData from it.subMode.
        settingProperties?.subMode = eventRobotBean?.items?.subMode
    }
    if (toJson.contains("WorkMode") && eventRobotBean?.items?.workMode?.value != null) {
        settingProperties?.workMode = eventRobotBean?.items?.workMode?.value
    }
    // A present workStationState with a null value keeps the cached value.
    if (toJson.contains("workStationState") && eventRobotBean?.items?.workStationState?.value != null) {
        settingProperties?.workStationState = eventRobotBean?.items?.workStationState?.value
    }
    if (toJson.contains("Water") && eventRobotBean?.items?.water?.value != null) {
        settingProperties?.water = eventRobotBean?.items?.water?.value
    }
    if (toJson.contains("WindPower") && eventRobotBean?.items?.windPower?.value != null) {
        settingProperties?.windPower = eventRobotBean?.items?.windPower?.value
    }
    if (toJson.contains("WorkStationProperty") && eventRobotBean?.items?.workStationProperty?.value != null) {
        settingProperties?.workStationProperty = eventRobotBean?.items?.workStationProperty?.value
    }
    if (toJson.contains("deepClean") && eventRobotBean?.items?.deepClean?.value != null) {
        settingProperties?.deepClean = eventRobotBean?.items?.deepClean?.value
    }

    // Writes back under the same key, so the next event merges onto this result.
    MMKV.mmkvWithID(iotId.toString())?.encode("SettingProperties", settingProperties)
}

/**
 * Replaces the whole cached RobotData from a full status, unwrapping each item's value except
 * subMode. When data is null nothing is written and the old cache stays. The arguments are
 * positional, so their order must follow RobotData's constructor.
 */
fun setRobotSettingData(iotId: String?, robotAllStatus: RobotAllStatus?) {

    if (robotAllStatus?.data != null) {
        MMKV.mmkvWithID(iotId.toString()).encode(
            "SettingProperties",
            robotAllStatus?.data?.let {
                RobotData(
                    it.workMode?.value,
                    it.subMode,
                    it.water?.value,
                    it.windPower?.value,
                    it.deepClean?.value,
                    it.workStationState?.value,
                    it.workStationProperty?.value,
                    it.useAutoAreaValue?.value,
                    it.devMapSend?.value,
                    it.areaInfoArray?.value
                )
            }
        )
    }
}

/**
 * Returns whatever setRobotSettingData or upDataRobotIotData last stored for this device.
 */
fun getRobotSettingData(iotId: String?): RobotData? {
    return MMKV.mmkvWithID(iotId.toString())
        ?.decodeParcelable("SettingProperties", RobotData::class.java)
}

/**
 * Clears the key "properties" in the device's store. The "SettingProperties" entry read by
 * getRobotSettingData is left untouched.
 */
fun removeValueForKey(iotId: String?) {
    MMKV.mmkvWithID(iotId.toString())
        .removeValueForKey("properties")
}

/**
 * Stored as JSON in the app store. getThingInfoCache treats an absent or empty string as no info.
 */
fun setThinginfo(iotId: String?, info: ThingInfo) {
    MMKV.mmkvWithID("app").encode("ThingInfo$iotId", Gson().toJson(info))
}

fun getThingInfoCache(iotId: String?): ThingInfo? {
    val string = MMKV.mmkvWithID("app")?.decodeString("ThingInfo$iotId")
    if (string.isNullOrEmpty()) {
        return null
    }
    return Gson().fromJson<ThingInfo>(
        string,
        ThingInfo::class.java
    )
}

/**
 * Stored as a Parcelable in the "robot" store, per iotId.
 */
fun setOtaInfo(info: Ota, iotId: String?) {
    MMKV.mmkvWithID("robot").encode("ota$iotId", info)
}

fun getOtaInfoCache(iotId: String?) =
    MMKV.mmkvWithID("robot")?.decodeParcelable("ota$iotId", Ota::class.java)


fun getRobotAppVersionName(): String? {
    val decodeString = MMKV.mmkvWithID("app").decodeString("VersionNam")
    return if (TextUtils.isEmpty(decodeString)) null else decodeString
}

/**
 * A null or empty name is stored as "", and getRobotAppVersionName turns that back into null, so
 * the getter never returns an empty string.
 */
fun setRobotAppVersionName(s: String?) {
    val mmkvWithId = MMKV.mmkvWithID("app")
    if (s.isNullOrEmpty()) {
        mmkvWithId.encode("VersionNam", "")
    } else {
        mmkvWithId.encode("VersionNam", s)
    }
}

fun getRobotAppPackageName(): String? {
    val decodeString = MMKV.mmkvWithID("app").decodeString("PackageName")
    return if (TextUtils.isEmpty(decodeString)) null else decodeString
}

/**
 * Same empty-to-"" rule as the version name, read back as null by getRobotAppPackageName.
 */
fun setRobotAppPackageName(s: String?) {
    val mmkvWithId = MMKV.mmkvWithID("app")
    if (s.isNullOrEmpty()) {
        mmkvWithId.encode("PackageName", "")
    } else {
        mmkvWithId.encode("PackageName", s)
    }
}


fun seVirtualWallData(iotId: String?, data: ArrayList<SweepArea>?) {
    MMKV.mmkvWithID("app").apply {
        if (iotId.isNullOrEmpty()) {
            encode("VirtualWall", "")
        }
    }
}

/**
 * An empty value list is saved as "". A null time reaches the else branch, where Gson writes the
 * text "null". Gson's fromJson returns null for both "" and "null", so getRobotTimeTactics gives
 * null in either case.
 */
fun setRobotTimeTactics(iotId: String?, time: TimeTactics?) {
    val mmkvWithId = MMKV.mmkvWithID("app")
    if (time?.value?.isEmpty() == true) {
        mmkvWithId.encode("TimeTactics$iotId", "")
    } else {
        mmkvWithId.encode("TimeTactics$iotId", Gson().toJson(time))
    }
}

fun getRobotTimeTactics(iotId: String?): TimeTactics? {
    val string = MMKV.mmkvWithID("app").decodeString("TimeTactics$iotId") ?: return null
    return Gson().fromJson(string, TimeTactics::class.java)
}

/**
 * A null or empty list is saved as "", which getRobotNickName's fromJson turns into null.
 */
fun setRobotNickNameList(nickName: RobotNickList) {
    val mmkvWithId = MMKV.mmkvWithID("app")
    if (nickName?.list.isNullOrEmpty()) {
        mmkvWithId.encode("RobotNickNameList", "")
    } else {
        mmkvWithId.encode("RobotNickNameList", Gson().toJson(nickName))
    }
}

fun getRobotNickName(): RobotNickList? {
    val string = MMKV.mmkvWithID("app").decodeString("RobotNickNameList") ?: return null
    return Gson().fromJson(string, RobotNickList::class.java)
}

/**
 * A single name per iotId, stored apart from the list kept under "RobotNickNameList".
 */
fun getRobotName(iotId: String?): String? {
    val s = MMKV.mmkvWithID("app").decodeString("RobotNickName$iotId")
    return s
}

fun setRobotName(iotId: String?, name: String) {
    MMKV.mmkvWithID("app").encode("RobotNickName$iotId", name)
}

/**
 * Holds the currently selected device as a Parcelable. clearCRobotPos removes the key, after which
 * this returns nothing.
 */
fun getCRobotPos(): DeviceBinded? {
    return MMKV.mmkvWithID("app")
        .decodeParcelable("recyclerViewSelectPos", DeviceBinded::class.java)
}

fun setCRobotPos(deviceBinded: DeviceBinded?) {
    MMKV.mmkvWithID("app").encode("recyclerViewSelectPos", deviceBinded)
}

fun clearCRobotPos() {
    MMKV.mmkvWithID("app").removeValueForKey("recyclerViewSelectPos")
}

/**
 * 是否开启快扫地图
 */
fun isOpenFastMap(): Boolean {
    // Reads true until setFastMapOpenState stores false.
    return MMKV.mmkvWithID("app").decodeBool("isOpenFastMap", true)
}

fun setFastMapOpenState(isOpen: Boolean) {
    MMKV.mmkvWithID("app").encode("isOpenFastMap", isOpen)
}

/**
 * 是否开启避障
 */
fun isOpenObstacle(): Boolean {
    MMKV.mmkvWithID("app")
    return true
}

fun setObstacleOpenState(isOpen: Boolean) {
    MMKV.mmkvWithID("app").encode("isOpenObstacle", isOpen)
}

/**
 * Stored as a Parcelable per iotId, under a key separate from the one used by setRoomCleanValueId.
 */
fun setRoomCleanValueList(iotId: String?, value: RoomCleanValueAllList) {
    MMKV.mmkvWithID("app").encode("RoomCleanValue$iotId", value)
}

/**
 * 是否开启扫拖
 */
fun isOpenSweepAfterSwag(): Boolean {
    // Reads true until setSweepAfterSwagOpenState stores false.
    return MMKV.mmkvWithID("app").decodeBool("isOpenSweepAfterSwag", true)
}

fun setSweepAfterSwagOpenState(isOpen: Boolean) {
    MMKV.mmkvWithID("app").encode("isOpenSweepAfterSwag", isOpen)
}

fun getRoomCleanValueList(iotId: String?): RoomCleanValueAllList? {
    return MMKV.mmkvWithID("app")
        ?.decodeParcelable("RoomCleanValue$iotId", RoomCleanValueAllList::class.java)
}


fun setRoomCleanValueId(iotId: String?, value: RoomCleanValueId) {
    MMKV.mmkvWithID("app").encode("RoomCleanValueId$iotId", value)
}

fun getRoomCleanValueId(iotId: String?): RoomCleanValueId? {
    return MMKV.mmkvWithID("app")
        ?.decodeParcelable("RoomCleanValueId$iotId", RoomCleanValueId::class.java)
}

/**
 * Removes only the id entry. The list saved by setRoomCleanValueList stays in place.
 */
fun deletcRoomCleanValueId(iotId: String?) {
    return MMKV.mmkvWithID("app").removeValueForKey("RoomCleanValueId$iotId")
}


/**
 * 主轮卡住
 */
fun setMasterWheelStuck(iotId: String?, bean: MasteWheel) {
    // Stored as a Parcelable per robot in the app store.
    MMKV.mmkvWithID("app").encode("isMasterWheelStuck$iotId", bean)
}

fun getMasterWheelStuck(iotId: String?): MasteWheel? {
    return MMKV.mmkvWithID("app")
        .decodeParcelable("isMasterWheelStuck$iotId", MasteWheel::class.java)
}

/**
 * 电池电量
 */
fun setRobotBatteryState(iotId: String?, batteryState: Int?) {
    // A null level leaves the previous value. getRobotBatteryState reads 100 for a robot never
    // stored.
    MMKV.mmkvWithID("app").apply {
        if (batteryState != null) {
            encode("batteryState$iotId", batteryState)
        }
    }
}

fun getRobotBatteryState(iotId: String?): Int {
    return MMKV.mmkvWithID("app").decodeInt("batteryState$iotId", 100)
}

fun setSharedList(iotId: String?, list: ListHisBean) {
    MMKV.mmkvWithID("app").encode("sharedList$iotId", list)
}

fun getSharedList(iotId: String?): ListHisBean? {
    return MMKV.mmkvWithID("app").decodeParcelable("sharedList$iotId", ListHisBean::class.java)
}

/**
 * Kept in the device's own store, unlike the light and base-station versions below, which live in
 * the app store.
 */
fun setStationVersion(iotId: String?, stationVersion: String?) {
    MMKV.mmkvWithID(iotId.toString()).encode("StationVersion", stationVersion)
}

fun getStationVersion(iotId: String?): String? {
    return MMKV.mmkvWithID(iotId.toString())
        ?.decodeString("StationVersion")
}


/**
 * Stores the current time formatted with FORMAT_SHORT_NEW. getNoticeStationUpgrade then returns
 * false for as long as the formatted current time still equals that stored string. It returns true
 * again once the formatted value changes, or when nothing was stored.
 */
fun setNoticeStationUpgrade(iotId: String?) {
    MMKV.mmkvWithID(iotId.toString())
        ?.encode(
            "NoticeStationUpgrade",
            DateUtils.convertTimeToString(DateUtils.curTime, DateUtils.FORMAT_SHORT_NEW)
        )
}

fun getNoticeStationUpgrade(iotId: String?): Boolean {
    return MMKV.mmkvWithID(iotId.toString())
        ?.decodeString("NoticeStationUpgrade") != DateUtils.convertTimeToString(
        DateUtils.curTime,
        DateUtils.FORMAT_SHORT_NEW
    )
}


//灯塔固件缓存版本
fun setRobotLightVersionCache(iotId: String?, stationVersion: String?) {
    MMKV.mmkvWithID("app").encode("LightVersion$iotId", stationVersion)

}

/**
 * Returns "" when no version was cached. The two base-station getters below follow the same rule.
 */
fun getRobotLightVersionCache(iotId: String?): String {
    return MMKV.mmkvWithID("app").decodeString("LightVersion$iotId") ?: ""

}

//逐点基站固件缓存版本
fun setBaseStationVersionCache(iotId: String?, stationVersion: String?) {
    MMKV.mmkvWithID("app").encode("BaseStation$iotId", stationVersion)

}

fun getBaseStationVersionCache(iotId: String?): String {
    return MMKV.mmkvWithID("app").decodeString("BaseStation$iotId") ?: ""
}

//灯塔基站固件缓存版本
fun setBaseLightStationVersionCache(iotId: String?, stationVersion: String?) {
    MMKV.mmkvWithID("app").encode("BaseLightStation$iotId", stationVersion)

}

fun getBaseLightStationVersionCache(iotId: String?): String {
    return MMKV.mmkvWithID("app").decodeString("BaseLightStation$iotId") ?: ""

}

/**
 * Reads true until setPermissionX stores false.
 */
fun isPermissionX(): Boolean {
    return MMKV.mmkvWithID("app").decodeBool("isPermissionX", true)
}

fun setPermissionX(isPermissionX: Boolean) {
    MMKV.mmkvWithID("app").encode("isPermissionX", isPermissionX)
}



/**
 * Returns "" when the key was never written.
 */
fun getLastOnlineTime(): String {
    return MMKV.mmkvWithID("app").decodeString("app_last_start_time") ?: ""
}

fun setUUID(data: String) {
    MMKV.mmkvWithID("app").encode("UUID", data)
}

/**
 * Returns "" when no UUID was stored.
 */
fun getUUID(): String {
    return MMKV.mmkvWithID("app").decodeString("UUID") ?: ""
}

// Property forms of the functions above, which some screens read and write as properties.
var userInfo: LoginInfo?
    @JvmName("userInfoValue") get() = getUserInfo()
    /**
     * Without the JvmName renames, these accessors would compile to getUserInfo and setUserInfo
     * and clash with the top-level functions of the same JVM signature.
     */
    @JvmName("userInfoValue") set(value) = setUserInfo(value)

/**
 * Each read runs getUserToken again, so two reads give different tokens because of the embedded
 * timestamp.
 */
val userToken: String
    @JvmName("userTokenValue") get() = getUserToken()

val userId: String
    @JvmName("userIdValue") get() = getUserId()

var cRobotPos: DeviceBinded?
    @JvmName("cRobotPosValue") get() = getCRobotPos()
    @JvmName("cRobotPosValue") set(value) = setCRobotPos(value)

/**
 * Reads and writes the same "guide" key as isGuideFirst and setGuideFirst.
 */
var guideFirst: Boolean
    @JvmName("guideFirstValue") get() = isGuideFirst()
    @JvmName("guideFirstValue") set(value) = setGuideFirst(value)

// Receiver forms of the functions above, as some screens call them.
@JvmName("setUUIDOf")
fun String.setUUID() = setUUID(this)

/**
 * An extension on String? compiles to a static method that takes the receiver as its first
 * argument. It would therefore clash with the two-argument function of the same name, which the
 * JvmName avoids.
 */
@JvmName("getSharedListOf")
fun String?.getSharedList(): ListHisBean? = getSharedList(this)

@JvmName("setSharedListOf")
fun String?.setSharedList(list: ListHisBean) = setSharedList(this, list)

/**
 * The receiver is the iotId and may be null, with the same caching effect as calling the
 * two-argument form.
 */
@JvmName("isStationWaterBoxStatusChangerOf")
fun String?.isStationWaterBoxStatusChanger(nowCode: Int?): Boolean = isStationWaterBoxStatusChanger(this, nowCode)
