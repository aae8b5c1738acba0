package com.ixsavo.module_base.alapi.constants;

/** TMP 模块自定义指令 **/
public class TMPConstants {

    /*开始*/
    public static final String ROBOT_STARTCLEAN = "StartClean";
    /*停止*/
    public static final String ROBOT_STOPCLEAN = "StopClean";
    /*继续*/
    public static final String ROBOT_RESUMECLEAN = "ResumeClean";
    /*立即清洗*/
    public static final String ROBOT_STARTDUSTCENTER = "StartDustCenter";
    /*通知基站升级*/
    public static final String ROBOT_NOTICESTATIONUPGRADE = "NoticeStationUpgrade";

}
