/*
 * Response body extending BaseDataBean whose model holds one GetAuthResultBean. getModel returns
 * null until a model has been set.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.data;

import com.alibaba.ailabs.tg.mtop.data.BaseDataBean;

import java.io.Serializable;

/**
 * 获取请求授权结果
 *
 */
public class GetAuthResultData extends BaseDataBean implements Serializable {
    private GetAuthResultBean model;

    public GetAuthResultBean getModel() {
        return model;
    }

    public void setModel(GetAuthResultBean model) {
        this.model = model;
    }

}
