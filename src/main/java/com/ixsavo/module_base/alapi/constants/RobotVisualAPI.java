/*
 * Wraps the IoT cloud API client behind one shared instance. Each public method fills a parameter
 * map for one backend path, sets the API version that path is called with, and hands both to
 * sendRequest. sendRequest builds an HTTPS request with iotAuth and delivers the response only to
 * the caller's callback. The version field is the only mutable state and is shared by all calls;
 * every method is synchronized on the instance, so a method's version assignment and the request
 * it builds stay under one lock and cannot pick up another call's version. Paths come from
 * APIConstants and service identifiers from TMPConstants.
 */
package com.ixsavo.module_base.alapi.constants;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.ixsavo.module_base.callback.AliDefaultAllCodeCallback;
import com.ixsavo.module_base.callback.AliDefaultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobotVisualAPI {
    /**
     * Holder idiom: the JVM creates the instance only when getInstance first touches this class,
     * and class initialization guarantees it is created once even with concurrent callers.
     */
    private static class LinkVisualAPIHolder {
        private static RobotVisualAPI linkVisionAPI = new RobotVisualAPI();
    }

    /**
     * API version attached to the next request built by sendRequest; starts empty and is
     * overwritten by every wrapper method just before it sends.
     */
    private String version = "";

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private RobotVisualAPI() {
    }

    public static RobotVisualAPI getInstance() {
        return LinkVisualAPIHolder.linkVisionAPI;
    }

    public synchronized void init(String version) {
        // Any later wrapper call replaces this value, so it only affects direct sendRequest calls
        // made before any wrapper has run.
        this.version = version;
    }

    /**
     * 发送request请求给后端接口， path：请求后端接口的路径
     */
    public synchronized void sendRequest(Map<String, Object> params, String path, IoTCallback iotCallback) {
        // Reads the current version field, so a direct caller must make sure it holds the right
        // value first; params is passed as given.
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion(version)
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setParams(params)
                .build();
        // A new factory is created per call; the client it returns sends the request and reports
        // the result or failure through iotCallback.
        new IoTAPIClientFactory().getClient().send(ioTRequest, iotCallback);
    }

    //设置设备属性
    public synchronized void setRobotProperty(String iotId, Map<String, Object> params, AliDefaultCallback iotCallback) {
        // The caller's property map is nested under items, e.g. iotId "a1" with {"Power":1}
        // becomes {"iotId":"a1","items":{"Power":1}}.
        version = "1.0.5";
        Map<String, Object> params1 = new HashMap<>();
        params1.put("iotId", iotId);
        params1.put("items", params);
        sendRequest(params1, APIConstants.API_SET_PROPERTIES, iotCallback);
    }

    //设备查询
    public synchronized void getProperties(String iotId, AliDefaultCallback iotCallback) {
        // Both getProperties overloads send the identical request with the fixed productKey; they
        // differ only in the callback type receiving the response.
        version = "1.0.4";
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", "YOUR_PRODUCT_KEY");
        params.put("iotId", iotId);
        sendRequest(params, APIConstants.API_GET_PROPERTIES, iotCallback);
    }

    //设备查询
    public synchronized void getProperties(String iotId, AliDefaultAllCodeCallback iotCallback) {
        version = "1.0.4";
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", "YOUR_PRODUCT_KEY");
        params.put("iotId", iotId);
        sendRequest(params, APIConstants.API_GET_PROPERTIES, iotCallback);
    }

    //服务调用
    public synchronized void invokeService(Map<String, Object> params, AliDefaultCallback iotCallback) {
        // The caller's map goes out unchanged, so it must already hold iotId, identifier and args,
        // the keys startClean builds for the same path value.
        version = "1.0.5";
        sendRequest(params, APIConstants.API_SERVICE_INVOKE, iotCallback);
    }

    //查询设备信息
    public synchronized void getThingInfo(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.4";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        sendRequest(params, APIConstants.API_PATH_GET_THING, iotCallback);
    }

    //绑定设备
    public synchronized void awssTokenUserBind(String iotId, String scanId, String scanCode, IoTCallback iotCallback) {
        // Parameters map by position: the argument named iotId is sent as productKey, scanId as
        // deviceName and scanCode as token.
        version = "1.0.8";
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", iotId);
        params.put("deviceName", scanId);
        params.put("token", scanCode);
        sendRequest(params, APIConstants.API_PATHAWSS_TOKEN_USER_BIND, iotCallback);
    }


    //查询子设备
    public synchronized void queryComponentProduct(IoTCallback iotCallback) {
        // No parameters are sent; the map stays empty.
        version = "1.0.0";
        Map<String, Object> params = new HashMap<>();
        sendRequest(params, APIConstants.API_PATHAWSS_QUERYCOMPONENTPRODUCT,iotCallback );
    }

    // 查询设备绑定账号列表
    public synchronized void getByAccountAndDev(String iotId, AliDefaultCallback iotCallback) {
        // Requests only the first page with at most 20 bound accounts; later pages are never asked
        // for.
        version = "1.0.6";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        params.put("productKey", "YOUR_PRODUCT_KEY");
        sendRequest(params, APIConstants.API_PATH_GET_BIND_DEV, iotCallback);
    }

    //OTA获取升级包信息
    public synchronized void getOtaInfo(String iotId, String deviceName, IoTCallback iotCallback) {
        // Sends both iotId and deviceName together with the fixed productKey.
        version = "1.0.0";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("deviceName", deviceName);
        params.put("productKey", "YOUR_PRODUCT_KEY");
        sendRequest(params, APIConstants.API_PATH_OTA_INFO, iotCallback);
    }

    /** --------------------------------- 清扫机器人通用指令--------------------------------- **/

    //开始清扫。
    public synchronized void startClean(String iotId, Boolean isBack, Map<String, Object> m, AliDefaultCallback iotCallback) {
        version = "1.0.5";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("args", m);
        // isBack is unboxed for this comparison, so null throws NullPointerException before any
        // request; true selects ResumeClean, false StartClean, and m is sent as the service args.
        if (isBack == true) {
            params.put("identifier", TMPConstants.ROBOT_RESUMECLEAN);
        } else {
            params.put("identifier", TMPConstants.ROBOT_STARTCLEAN);
        }
        sendRequest(params, APIConstants.API_PATH_SERVICE_INVOKE, iotCallback);
    }

    //立即清洗
    public synchronized void startDustCenter(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.5";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // The service takes no arguments, but args is still sent, as an empty map.
        params.put("args", new HashMap<>());
        params.put("identifier", TMPConstants.ROBOT_STARTDUSTCENTER);
        sendRequest(params, APIConstants.API_PATH_SERVICE_INVOKE, iotCallback);
    }

    //停止清扫
    public synchronized void stopClean(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.5";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("args", new HashMap<>());
        params.put("identifier", TMPConstants.ROBOT_STOPCLEAN);
        sendRequest(params, APIConstants.API_PATH_SERVICE_INVOKE, iotCallback);
    }

    /** --------------------------------- 清扫机器人通用指令--------------------------------- **/

    //设置设备别名
    public synchronized void setDevitName(String iotId, String nickName, IoTCallback iotCallback) {
        // Only iotId and the new nickName are sent, with version 1.0.6.
        version = "1.0.6";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("nickName", nickName);
        sendRequest(params, APIConstants.API_PATH_ROBOT_NAME, iotCallback);
    }

    //子设备扩展属性值设置
    public synchronized void setExtendData(String iotId, String nickName, AliDefaultCallback iotCallback) {
        version = "1.0.4";
        // The name is stored as a JSON string keyed by the device's own iotId, e.g. nickName
        // "Kitchen" gives dataKey = iotId and dataValue = {"nickName":"Kitchen"}; Gson omits null
        // fields by default, so a null nickName sends "{}".
        Map hashMap = new HashMap();
        hashMap.put("nickName", nickName);
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("dataKey", iotId);
        Gson gson = new Gson();
        String toJson = gson.toJson(hashMap);
        params.put("dataValue", toJson);
        sendRequest(params, APIConstants.API_PATH_ROBOT_EXTENDED_NAME, iotCallback);
    }

    //查询子设备扩展属性值
    public synchronized void getExtendData(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.4";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // Reads under the same dataKey that setExtendData writes, the iotId itself.
        params.put("dataKey", iotId);
        sendRequest(params, APIConstants.API_PATH_ROBOT_GET_EXTENDED_NAME, iotCallback);
    }

    //查询分享设备和场景消息配置
    public synchronized void getSharingConfig(AliDefaultCallback iotCallback) {
        version = "1.0.0";
        Map<String, Object> params = new HashMap<>();
        sendRequest(params, APIConstants.API_UC_CONFIG_GET, iotCallback);
    }

    //设置分享设备和场景消息配置
    public synchronized void setSharingConfig(String noticeMode, AliDefaultCallback iotCallback) {
        version = "1.0.0";
        Map<String, Object> params = new HashMap<>();
        // noticeMode is the only parameter and is passed as the given string.
        params.put("noticeMode", noticeMode);
        sendRequest(params, APIConstants.API_UC_CONFIG_SET, iotCallback);
    }

    //注销账号
    public synchronized void unregister(AliDefaultCallback iotCallback) {
        version = "1.0.6";
        Map<String, Object> params = new HashMap<>();
        sendRequest(params, APIConstants.API_UC_ACCOUNT_UNREGISTER, iotCallback);
    }

    // 批量升级设备
    public synchronized void setOtaUpdata(ArrayList<String> params, AliDefaultCallback iotCallback) {
        version = "1.0.2";
        // The whole list goes out under iotIds in one request, so every listed device is covered
        // by a single call.
        Map<String, Object> params1 = new HashMap<>();
        params1.put("iotIds", params);
        sendRequest(params1, APIConstants.API_PATH_ROBOT_OTA_UPDATA, iotCallback);
    }

    /** 取消分享 **/
    public synchronized void unbindByManager(ArrayList<String> iotId, String targetIdentityId, AliDefaultCallback iotCallback) {
        version = "1.0.6";
        // The list of device ids is sent as iotIdList, with targetIdentityId naming the account
        // whose binding is removed, plus the fixed productKey.
        Map<String, Object> params = new HashMap<>();
        params.put("iotIdList", iotId);
        params.put("targetIdentityId", targetIdentityId);
        params.put("productKey", "YOUR_PRODUCT_KEY");
        sendRequest(params, APIConstants.API_UC_UNBINDBYMANAGER, iotCallback);
    }

    /**
     * 设备分享
     *
     * @param iotId         设备ID
     * @param phoneOrRemark 手机号或者备注
     * @param identityId    user_id
     * @param iotCallback   回调
     */
    public synchronized void shareDevicesAndScenes(ArrayList<String> iotId, String phoneOrRemark, String identityId, AliDefaultCallback iotCallback) {
        version = "1.0.8";
        // Unlike unbindByManager, no productKey is sent; accountAttr carries phoneOrRemark.
        Map<String, Object> params = new HashMap<>();
        params.put("iotIdList", iotId);
        params.put("targetIdentityId", identityId);
        params.put("accountAttr", phoneOrRemark);//账号属性
        sendRequest(params, APIConstants.API_UC_SHAREDEVICESANDSCENES, iotCallback);
    }

    // 查询设备OTA升级进度
    public synchronized void getOtaUpdata(String iotId, String deviceName, AliDefaultCallback iotCallback) {
        version = "1.0.0";
        Map<String, Object> params = new HashMap<>();
        // Here iotIds carries the single id string itself rather than a list.
        params.put("iotIds", iotId);
        params.put("deviceName", deviceName);
        params.put("productKey", "YOUR_PRODUCT_KEY");
        sendRequest(params, APIConstants.API_PATH_ROBOT_GET_OTA_UPDATA, iotCallback);
    }

    // 查询OTA升级进度列表
    public synchronized void getOtaUpdataList(AliDefaultCallback iotCallback) {
        version = "1.0.0";
        Map<String, Object> params = new HashMap<>();
        sendRequest(params, APIConstants.API_PATH_ROBOT_GET_OTA_UPDATA_LIST, iotCallback);
    }

    //查询推送消息列表，包含系统消息和设备消息
    public synchronized void getPushMessage(String iotId, int id, int Read, IoTCallback iotCallback) {
        version = "1.0.1";
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("type", "MESSAGE");
        // Read selects the query: 0 asks for the first 30 messages from nextToken 0 and ignores
        // id; any other value asks for one message, e.g. Read 1 and id 42 send maxResults 1,
        // isRead 1 and id 42.
        if (Read == 0) {
            params.put("nextToken", 0);
            params.put("maxResults", 30);
        } else {
            params.put("nextToken", 0);
            params.put("maxResults", 1);
            params.put("isRead", Read);
            params.put("id", id);
        }
        sendRequest(params, APIConstants.API_PATH_PUSH_MESSAGE, iotCallback);
    }

    //查询推送消息列表，包含系统消息和设备消息
    public synchronized void getPushMessageTime(String iotId, long st, long et, AliDefaultCallback iotCallback) {
        version = "1.0.1";
        // Time-window variant: up to 100 messages created between st and et, read from token 0
        // with sortType 0; st and et are passed through without checks.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("type", "MESSAGE");
        params.put("nextToken", 0);
        params.put("maxResults", 100);
        params.put("startCreateTime", st);
        params.put("endCreateTime", et);
        params.put("sortType", 0);
        sendRequest(params, APIConstants.API_PATH_PUSH_MESSAGE, iotCallback);
    }

    //清除分享消息
    public synchronized void clearShareNoticeList(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.6";
        Map<String, Object> params = new HashMap<>();
        sendRequest(params, APIConstants.API_PATH_ROBOT_DELETE_SHARED_MESSAGE, iotCallback);
    }

    //清除设备消息
    public synchronized void allDeletePushMessage(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.1";
        // The single iotId is wrapped in a one-element list sent as iotIds.
        List iotIdList = new ArrayList();
        iotIdList.add(iotId);
        Map<String, Object> params = new HashMap<>();
        params.put("iotIds", iotIdList);
        sendRequest(params, APIConstants.API_PATH_ROBOT_DELETE_MESSAGE, iotCallback);
    }

    // 删除设备
    public synchronized void unbindAccountAndDev(String iotId, AliDefaultCallback iotCallback) {
        version = "1.0.8";
        Map<String, Object> params = new HashMap<>();
        // Only iotId is sent; the account side of the binding is not passed as a parameter.
        params.put("iotId", iotId);
        sendRequest(params, APIConstants.API_PATH_ROBOT_UNBINDACCOUNTANDDEV, iotCallback);
    }

    // 通知基站升级
    public synchronized void noticeStationUpgrade(String iotId, Map<String, Object> map, IoTCallback iotCallback) {
        version = "1.0.5";
        Map<String, Object> params = new HashMap<>();
        // Uses the same service-invoke path as the cleaning commands, with identifier
        // NoticeStationUpgrade and the caller's map as args.
        params.put("iotId", iotId);
        params.put("args", map);
        params.put("identifier", TMPConstants.ROBOT_NOTICESTATIONUPGRADE);
        sendRequest(params, APIConstants.API_PATH_SERVICE_INVOKE, iotCallback);
    }

    // 根据主题ID获取意见反馈
    public synchronized void feedbackGetbytopicId(String feedbackTopicId, IoTCallback iotCallback) {
        version = "1.0.1";
        Map<String, Object> params = new HashMap<>();
        // The topic id is the only parameter sent.
        params.put("feedbackTopicId", feedbackTopicId);
        sendRequest(params, APIConstants.API_PATH_ROBOT_FEEDBACK, iotCallback);
    }

}
