/*
 * Request object for the checkBindDeviceResult MTOP call, carrying uuid, authInfo, userId,
 * productKey, deviceName, deviceId and platform. API_NAME, VERSION, NEED_ECODE and NEED_SESSION
 * describe the call: version 1.0, with neither ecode nor session required by default. All data
 * fields start null and are filled in one by one through the setters after construction. The
 * constructor's only work is adjusting the API name for the test environment.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.request;

import com.alibaba.ailabs.tg.app.AbsApplication;
import com.alibaba.ailabs.tg.app.IAppInfo;
import com.aliyun.alink.business.devicecenter.DeviceCenterRequest;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 设备配网 - 查询配网结果
 *
 */
public class CheckBindDeviceRequest implements DeviceCenterRequest, Serializable, IMTOPDataObject {
    /**
     * 接口名
     */
    private String API_NAME = "mtop.alibaba.aicloud.silenceScanProvision.checkBindDeviceResult";

    /**
     * 版本
     */
    private String VERSION = "1.0";

    /**
     * 是否需要ecode
     */
    private boolean NEED_ECODE = false;
    /**
     * 是否需要session
     */
    private boolean NEED_SESSION = false;

    /**
     * uuid
     */
    private String uuid = null;

    /**
     * 授权信息
     */
    private String authInfo = null;

    /**
     * userId
     */
    private String userId = null;

    /**
     * productKey
     */
    private String productKey = null;

    /**
     * deviceName
     */
    private String deviceName = null;

    /**
     * deviceId
     */
    private String deviceId = null;

    /**
     * platform
     */
    private String platform = null;

    /**
     * 构造函数
     */
    public CheckBindDeviceRequest() {
        // The global app info is read during construction, so it has to be available before any
        // request is built. In TEST mode the name gets .pre1 appended; for example,
        // ...checkBindDeviceResult becomes ...checkBindDeviceResult.pre1.
        if (AbsApplication.getAppInfo().getEnv() == IAppInfo.EnvMode.TEST) {
            setPreApiName(".pre1");
        }
    }

    public String getAPI_NAME() {
        return API_NAME;
    }

    /**
     * Replaces the whole name, including any .pre1 suffix the constructor added. A caller who sets
     * it in TEST must therefore add the suffix itself.
     */
    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    /**
     * Defaults to false here, unlike ConnectSilentDeviceRequest and GetSilentDeviceRequest, which
     * start with it true.
     */
    public boolean isNEED_ECODE() {
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * Appends rather than replaces, so a second call would produce .pre1.pre1. The constructor is
     * the only caller and calls it at most once.
     */
    private void setPreApiName(String preApiName) {
        API_NAME = API_NAME + preApiName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
