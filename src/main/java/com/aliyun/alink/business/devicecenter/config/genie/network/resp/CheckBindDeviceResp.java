/*
 * Typed response holder for a call returning CheckBindDeviceData: setData stores the payload, and
 * the overridden getData returns it as that type instead of BaseOutDo's generic data.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.resp;

import com.aliyun.alink.business.devicecenter.config.genie.network.data.CheckBindDeviceData;

import java.io.Serializable;

import mtopsdk.mtop.domain.BaseOutDo;

public class CheckBindDeviceResp extends BaseOutDo implements Serializable {
    private CheckBindDeviceData data;

    public void setData(CheckBindDeviceData data) {
        this.data = data;
    }

    @Override
    public CheckBindDeviceData getData() {
        return data;
    }
}
