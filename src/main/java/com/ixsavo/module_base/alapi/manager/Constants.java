/*
 * Holds shared constants: two distinct integer codes and a set of string names. Each is a public
 * static final literal, so it can be compared directly or used as a switch label. The string
 * values are exact, case-sensitive text, so their mixed capitalisation is part of the value and
 * must not be normalised.
 */
package com.ixsavo.module_base.alapi.manager;

/**
 * Every member is static, so callers reach the values through the class name and never need an
 * instance.
 */
public class Constants {
    /**
     * The two codes differ, 1001 and 1002, so a receiver can tell them apart with a plain equality
     * check or switch. Giving both the same number would make the two cases indistinguishable.
     */
    public static final int EVENT_VIDEO = 1001;
    public static final int CARD_VIDEO = 1002;

    /**
     * Each ROBOT_ field holds its key text as written, not text derived from the constant's name.
     * For example, ROBOT_Vol holds "Vol" and ROBOT_WORKSTATIONSTATE holds "workStationState" with
     * a lowercase first letter. A lookup with one of these strings matches only that exact
     * spelling.
     */
    public static final String ROBOT_PAUSESWITCH = "PauseSwitch";
    public static final String ROBOT_LOCALMAPNAME = "LocalMapName";
    /**
     * The value keeps the mixed case "WiFI" while ROBOT_WIFI_CHANNEL's value uses "WIFI", so the
     * two prefixes cannot be swapped when building or matching keys.
     */
    public static final String ROBOT_WiFI_RSSI = "WiFI_RSSI";
    public static final String ROBOT_RUNTIMES = "RunTimes";
    public static final String ROBOT_WIFI_CHANNEL = "WIFI_Channel";
    public static final String ROBOT_WiFI_SNR = "WiFI_SNR";
    public static final String ROBOT_WIFI_AP_BSSID = "WIFI_AP_BSSID";
    public static final String ROBOT_AREAINFO = "AreaInfo";
    public static final String ROBOT_AREAINFOARRAY = "AreaInfoArray";
    public static final String ROBOT_APPSTATE = "AppState";
    public static final String ROBOT_NICKNAME = "Nickname";
    public static final String ROBOT_TOTALCLEANTIMES = "TotalCleanTimes";
    public static final String ROBOT_CLEANRUNTIME = "CleanRunTime";
    public static final String ROBOT_TOTALCLEANAREAS = "TotalCleanAreas";
    public static final String ROBOT_CLEANAREAS = "CleanAreas";
    public static final String ROBOT_BATTERYSTATE = "BatteryState";
    public static final String ROBOT_WORKMODE = "WorkMode";
    public static final String ROBOT_APPREMOTECTRL = "AppRemoteCtrl";
    /**
     * Unlike most neighbouring values, "customSn" starts with a lowercase letter.
     */
    public static final String ROBOT_CUSTOMSN = "customSn";
    public static final String ROBOT_WINDPOWER = "WindPower";
    public static final String ROBOT_MOP = "Mop";
    public static final String ROBOT_MOPTIME = "MopTime";
    public static final String ROBOT_MOPBRUSH = "MopBrush";
    public static final String ROBOT_WATER = "Water";
    public static final String ROBOT_HISPATH = "HisPath";
    public static final String ROBOT_Vol = "Vol";
    public static final String ROBOT_TIMETACTICS = "TimeTactics";
    public static final String ROBOT_FINDROBOT = "FindRobot";
    public static final String ROBOT_SUBMODE = "SubMode";
    public static final String ROBOT_DEVMAPSEND = "DevMapSend";
    public static final String ROBOT_SIDEBRUSHTIME = "SideBrushTime";
    public static final String ROBOT_MAINBRUSHTIME = "MainBrushTime";
    public static final String ROBOT_FILTERTIME = "FilterTime";
    public static final String ROBOT_LEDSWITCH = "LedSwitch";
    public static final String ROBOT_CURPATH = "CurPath";
    public static final String ROBOT_SENSORTIME = "SensorTime";
    public static final String ROBOT_QUIET = "Quiet";
    public static final String ROBOT_ROBOTPOS = "RobotPos";
    public static final String ROBOT_FORBIDMODE = "ForbidMode";
    /**
     * The digit is part of the value itself, and this class defines no MidPath or MidPath1
     * constant.
     */
    public static final String ROBOT_MIDPATH2 = "MidPath2";
    public static final String ROBOT_MIDBRUSHRAISE = "midBrushRaise";
    public static final String ROBOT_LIDARCOLLISION = "LidarCollision";
    public static final String ROBOT_DEEPCLEAN = "deepClean";
    public static final String ROBOT_MULTIMAPSINFO = "MultiMapsInfo";
    /**
     * The multi-map data keys form a numbered run, MultiMapData0 here and MultiMapData1 to
     * MultiMapData3 further down. Code that builds these names by index must cover 0 to 3
     * inclusive.
     */
    public static final String ROBOT_MULTIMAPDATA0 = "MultiMapData0";
    public static final String ROBOT_WORKSTATIONSTATE = "workStationState";
    public static final String ROBOT_WORKSTATIONPROPERTY = "WorkStationProperty";
    public static final String ROBOT_USEAUTOAREAVALUE = "UseAutoAreaValue";
    public static final String ROBOT_WORKSTATIONTYPE = "WorkstationType";
    public static final String ROBOT_WORKSTATIONMOTORSTATE = "workStationMotorState";
    public static final String ROBOT_ULTRASONICSWITCH = "ultrasonicSwitch";
    public static final String ROBOT_MCUVERSION = "McuVersion";
    public static final String ROBOT_WORKSTATIONVERSION = "workStationVersion";
    public static final String ROBOT_LEDBOARDVERSION = "ledBoardVersion";
    public static final String ROBOT_AIRDRYINGTIME = "airDryingTime";
    public static final String ROBOT_WATERBOXTIME = "WaterBoxTime";
    public static final String ROBOT_DUSTBOXTIME = "dustBoxTime";
    public static final String ROBOT_WORKSTATIONLED = "WorkStationLed";
    public static final String ROBOT_MULTIMAPDATA1 = "MultiMapData1";
    public static final String ROBOT_MULTIMAPDATA2 = "MultiMapData2";
    public static final String ROBOT_MULTIMAPDATA3 = "MultiMapData3";
    public static final String ROBOT_UPDATEMAPPROGRESS = "UpdateMapProgress";
    public static final String ROBOT_VOICEPACKPROGRESS = "VoicePackProgress";
}
