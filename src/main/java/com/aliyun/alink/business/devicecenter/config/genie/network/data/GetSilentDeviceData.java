/*
 * Response body extending BaseDataBean whose model is a list of ScanDeviceInfo entries. The list
 * is stored and returned as the same reference, not a copy, and is null until set.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.data;

import com.alibaba.ailabs.tg.mtop.data.BaseDataBean;
import com.aliyun.alink.business.devicecenter.config.genie.network.model.ScanDeviceInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 获取静默设备 - 返回结果
 *
 */
public class GetSilentDeviceData extends BaseDataBean implements Serializable {
    private List<ScanDeviceInfo> model;

    public List<ScanDeviceInfo> getModel() {
        return model;
    }

    public void setModel(List<ScanDeviceInfo> model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // Each entry is printed through ScanDeviceInfo.toString, giving output like
        // Data{model=[{userId:...;...}]}. A null list prints as Data{model=null}.
        return "Data{"
                + "model=" + model
                + '}';
    }
}
