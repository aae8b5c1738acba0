/*
 * Holds the backend request paths, one string constant per cloud operation, that RobotVisualAPI
 * passes to sendRequest. They cover device binding, generic property and service calls, account
 * and message settings, device management, OTA, the message center and sharing. Each value is a
 * relative path starting with a slash and goes into IoTRequestBuilder.setPath unchanged.
 */
package com.ixsavo.module_base.alapi.constants;

/**
 * API_SERVICE_INVOKE and API_PATH_SERVICE_INVOKE hold the same path. invokeService uses the first,
 * while the cleaning and station-upgrade commands use the second, so editing only one of them
 * sends those callers to different endpoints. No constant here carries an API version: the version
 * is chosen per call in RobotVisualAPI.
 */
public class APIConstants {
    // 对获取到的deviceToken调用绑定设备
    public static final String API_PATHAWSS_TOKEN_USER_BIND = "/awss/token/user/bind";
    /** 查询子设备 */
    public static final String API_PATHAWSS_QUERYCOMPONENTPRODUCT="/iotx/ilop/queryComponentProduct";
    /**
     * 通用
     **/
    /***设置设备属性*/
    public static final String API_SET_PROPERTIES = "/thing/properties/set";
    /***设备查询*/
    public static final String API_GET_PROPERTIES = "/thing/properties/get";
    /***服务调用*/
    public static final String API_SERVICE_INVOKE = "/thing/service/invoke";
    /**
     * 扩展接口
     **/
    /***用户账号注销*/
    public static final String API_UC_ACCOUNT_UNREGISTER = "/account/unregister";
    /***查询分享设备和场景消息配置*/
    public static final String API_UC_CONFIG_GET = "/living/message/device/notice/user/config/get";
    /***设置分享设备和场景消息配置*/
    public static final String API_UC_CONFIG_SET = "/living/message/device/notice/user/config/set";
    /***查询设备信息*/
    public static final String API_PATH_GET_THING = "/thing/info/get";
    /***设置设备昵称*/
    public static final String API_PATH_ROBOT_NAME = "/uc/setDeviceNickName";
    /***子设备扩展属性值设置*/
    public static final String API_PATH_ROBOT_EXTENDED_NAME = "/thing/extended/property/set";
    /***查询子设备扩展属性值设置*/
    public static final String API_PATH_ROBOT_GET_EXTENDED_NAME = "/thing/extended/property/get";
    /***删除设备*/
    public static final String API_PATH_ROBOT_UNBINDACCOUNTANDDEV = "/uc/unbindAccountAndDev";
    /***查询设备绑定账号列表*/
    public static final String API_PATH_GET_BIND_DEV = "/uc/listBindingByDev";

    /***服务调用*/
    public static final String API_PATH_SERVICE_INVOKE = "/thing/service/invoke";
    /***OTA获取升级包信息*/
    public static final String API_PATH_OTA_INFO = "/living/ota/firmware/file/get";
    /***意见反馈*/
    public static final String API_PATH_ROBOT_FEEDBACK = "/feedback/getbytopicId";
    /*批量升级设备*/
    public static final String API_PATH_ROBOT_OTA_UPDATA = "/thing/ota/batchUpgradeByUser";

    /*查询升级进度*/
    public static final String API_PATH_ROBOT_GET_OTA_UPDATA = "/living/ota/progress/get";
    /*查询升级进度列表*/
    public static final String API_PATH_ROBOT_GET_OTA_UPDATA_LIST = "/living/ota/progress/list";
    /*查询推送消息列表，包含系统消息和设备消息*/
    public static final String API_PATH_PUSH_MESSAGE = "/message/center/query/push/message";
    /*清除设备消息*/
    public static final String API_PATH_ROBOT_DELETE_MESSAGE = "/message/center/message/alldelete";
    /*清除分享消息*/
    public static final String API_PATH_ROBOT_DELETE_SHARED_MESSAGE = "/uc/clearShareNoticeList";

    /** 取消账户与设备的绑定关系*/
    public static final String API_UC_UNBINDBYMANAGER = "/uc/unbindByManager";
    /***********设备分享**********/
    public static final String API_UC_SHAREDEVICESANDSCENES = "/uc/shareDevicesAndScenes";

}
