/*
 * Request object for the sendDevMatchInstrcut MTOP call. It carries productKey, deviceId,
 * deviceName, platform, authInfo, flowId and a long time value. It defaults to version 1.0 with
 * both NEED_ECODE and NEED_SESSION true. The caller fills the fields through the setters after
 * construction. The constructor only switches the API name to its .pre1 form when the app runs in
 * TEST.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.request;

import com.alibaba.ailabs.tg.app.AbsApplication;
import com.alibaba.ailabs.tg.app.IAppInfo;
import com.aliyun.alink.business.devicecenter.DeviceCenterRequest;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 连接静默设备
 *
 */
public class ConnectSilentDeviceRequest implements DeviceCenterRequest, Serializable, IMTOPDataObject {
    /**
     * 接口名
     */
    private String API_NAME = "mtop.alibaba.aicloud.silenceScanProvision.sendDevMatchInstrcut";

    /**
     * 版本
     */
    private String VERSION = "1.0";

    /**
     * 是否需要ecode
     */
    private boolean NEED_ECODE = true;
    /**
     * 是否需要session
     */
    private boolean NEED_SESSION = true;

    /**
     * productKey
     */
    private String productKey = null;
    /**
     * deviceId
     */
    private String deviceId = null;
    /**
     * deviceName
     */
    private String deviceName = null;
    /**
     * 平台信息
     */
    private String platform = null;
    /**
     * 授权信息
     */
    private String authInfo = null;
    /**
     * flowId
     */
    private String flowId = null;
    /**
     * 时间戳
     */
    private long time = 0;

    /**
     * 构造函数
     */
    public ConnectSilentDeviceRequest() {
        // This depends on the app info being available when the object is created. In TEST the
        // name ends in ...sendDevMatchInstrcut.pre1; any other environment keeps the plain name.
        if (AbsApplication.getAppInfo().getEnv() == IAppInfo.EnvMode.TEST) {
            setPreApiName(".pre1");
        }
    }

    public String getAPI_NAME() {
        return API_NAME;
    }

    /**
     * Overwrites the name outright, so a suffix applied by the constructor is lost unless it is
     * included in the new value.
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

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * Plain string concatenation, so repeated calls would stack the suffix. Only the constructor
     * calls it, once.
     */
    private void setPreApiName(String preApiName) {
        API_NAME = API_NAME + preApiName;
    }

    /**
     * time starts at 0 and is never filled in automatically. The caller supplies the value, and no
     * unit or range is checked here.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /**
     * flowId is kept exactly as given, with no null or empty check.
     */
    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowId() {
        return flowId;
    }
}
