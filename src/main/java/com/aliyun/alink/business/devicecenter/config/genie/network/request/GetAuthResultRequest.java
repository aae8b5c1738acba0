/*
 * Request object for reading the result of an auth request, carrying bizGroup, bizType, authCode
 * and authInfo. It is the only request among these whose VERSION defaults to 2.0. Both NEED_ECODE
 * and NEED_SESSION default to false. Fields start null and are set by the caller. The constructor
 * adds .pre1 to the API name when the app runs in TEST.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.request;

import com.alibaba.ailabs.tg.app.AbsApplication;
import com.alibaba.ailabs.tg.app.IAppInfo;
import com.aliyun.alink.business.devicecenter.DeviceCenterRequest;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取请求授权结果请求对象
 *
 */
public class GetAuthResultRequest implements DeviceCenterRequest, Serializable, IMTOPDataObject {
    /**
     * 接口名
     */
    private String API_NAME = "mtop.alibaba.aicloud.device.authresult.get";

    /**
     * 版本
     */
    private String VERSION = "2.0";

    /**
     * 是否需要ecode
     */
    private boolean NEED_ECODE = false;

    /**
     * 是否需要session
     */
    private boolean NEED_SESSION = false;

    /**
     * 业务族
     */
    private String bizGroup = null;

    /**
     * 业务类型
     */
    private String bizType = null;

    /**
     * 授权码
     */
    private String authCode = null;

    /**
     * 授权信息
     */
    private String authInfo = null;

    /**
     * 构造函数
     */
    public GetAuthResultRequest() {
        // In TEST the name becomes mtop.alibaba.aicloud.device.authresult.get.pre1. The version
        // stays 2.0 whatever the environment.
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

    /**
     * Changing the version does not touch API_NAME, so the name and the version are set
     * independently.
     */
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

    public void setBizGroup(String bizGroup) {
        this.bizGroup = bizGroup;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getAuthCode() {
        return authCode;
    }

    /**
     * authCode is stored as given; nothing here checks that it is non-null or non-empty.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * Concatenates onto the current name. Because the constructor is the only caller, the suffix
     * appears at most once.
     */
    private void setPreApiName(String preApiName) {
        API_NAME = API_NAME + preApiName;
    }
}
