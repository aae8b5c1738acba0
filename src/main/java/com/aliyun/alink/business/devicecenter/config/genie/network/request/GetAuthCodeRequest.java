/*
 * Request object for fetching an auth code, carrying bizGroup, bizType and authInfo. Its defaults
 * are version 1.0 with NEED_SESSION true and NEED_ECODE false. The fields start null and are
 * filled through the setters. The constructor only adds the .pre1 suffix to the API name in TEST.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.request;

import com.alibaba.ailabs.tg.app.AbsApplication;
import com.alibaba.ailabs.tg.app.IAppInfo;
import com.aliyun.alink.business.devicecenter.DeviceCenterRequest;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取请求授权码请求对象
 *
 */
public class GetAuthCodeRequest implements DeviceCenterRequest, Serializable, IMTOPDataObject {
    /**
     * 接口名
     */
    private String API_NAME = "mtop.alibaba.aicloud.device.authcode.get";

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
    private boolean NEED_SESSION = true;

    /**
     * 业务族
     */
    private String bizGroup = null;

    /**
     * 业务类型
     */
    private String bizType = null;

    /**
     * 授权信息
     */
    private String authInfo = null;

    /**
     * 构造函数
     */
    public GetAuthCodeRequest() {
        // Runs once per instance during construction; for example, in TEST the name becomes
        // mtop.alibaba.aicloud.device.authcode.get.pre1. A later setAPI_NAME call overrides this.
        if (AbsApplication.getAppInfo().getEnv() == IAppInfo.EnvMode.TEST) {
            setPreApiName(".pre1");
        }
    }

    public String getAPI_NAME() {
        return API_NAME;
    }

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

    public String getBizGroup() {
        return bizGroup;
    }

    /**
     * Stored as given, without checks. GetAuthResultRequest carries the same pair of bizGroup and
     * bizType fields.
     */
    public void setBizGroup(String bizGroup) {
        this.bizGroup = bizGroup;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * Appends to whatever API_NAME holds at that moment. The constructor is its only caller.
     */
    private void setPreApiName(String preApiName) {
        API_NAME = API_NAME + preApiName;
    }
}
