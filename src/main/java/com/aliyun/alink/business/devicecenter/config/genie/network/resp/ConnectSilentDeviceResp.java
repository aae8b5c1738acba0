/*
 * Typed response holder for a call returning ConnectSilentDeviceData: setData stores the payload,
 * and the overridden getData returns it as that concrete type instead of BaseOutDo's generic data.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.resp;

import com.aliyun.alink.business.devicecenter.config.genie.network.data.ConnectSilentDeviceData;

import java.io.Serializable;

import mtopsdk.mtop.domain.BaseOutDo;

public class ConnectSilentDeviceResp extends BaseOutDo implements Serializable {
    private ConnectSilentDeviceData data;

    public void setData(ConnectSilentDeviceData data) {
        this.data = data;
    }

    @Override
    public ConnectSilentDeviceData getData() {
        return data;
    }
}
