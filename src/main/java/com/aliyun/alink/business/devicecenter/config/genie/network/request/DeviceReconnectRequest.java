/*
 * Request object for the device reconnect MTOP call. Besides the call settings (version 1.0, no
 * ecode, no session), it holds only uuid and authInfo. Both data fields start null and are set by
 * the caller. In TEST the constructor appends .pre1, giving
 * mtop.alibaba.aicloud.device.reconnect.pre1.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.request;

import com.alibaba.ailabs.tg.app.AbsApplication;
import com.alibaba.ailabs.tg.app.IAppInfo;
import com.aliyun.alink.business.devicecenter.DeviceCenterRequest;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 设备重连参数对象
 *
 */
public class DeviceReconnectRequest implements DeviceCenterRequest, Serializable, IMTOPDataObject {
    /**
     * 接口名
     */
    private String API_NAME = "mtop.alibaba.aicloud.device.reconnect";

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
     * 构造函数
     */
    public DeviceReconnectRequest() {
        // Only TEST mode triggers the suffix; every other environment keeps the plain name.
        if (AbsApplication.getAppInfo().getEnv() == IAppInfo.EnvMode.TEST) {
            setPreApiName(".pre1");
        }
    }

    public String getAPI_NAME() {
        return API_NAME;
    }

    /**
     * A name set here is used exactly as given; no suffix is added afterwards.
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
     * The constructor is the only caller, so the suffix is added at most once per instance.
     */
    private void setPreApiName(String preApiName) {
        API_NAME = API_NAME + preApiName;
    }
}
