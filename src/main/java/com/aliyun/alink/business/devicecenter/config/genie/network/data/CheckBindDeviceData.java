/*
 * Response body extending BaseDataBean whose model is a single boolean, which stays false until
 * setModel is called.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.data;

import com.alibaba.ailabs.tg.mtop.data.BaseDataBean;

import java.io.Serializable;

/**
 * 设备配网
 *
 */
public class CheckBindDeviceData extends BaseDataBean implements Serializable {
    private boolean model;

    public void setModel(boolean model) {
        this.model = model;
    }

    public boolean getModel() {
        return model;
    }

}
