/*
 * Typed response holder for a call returning GetSilentDeviceData: setData stores the payload, and
 * the overridden getData returns it as that type instead of BaseOutDo's generic data.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.resp;

import com.aliyun.alink.business.devicecenter.config.genie.network.data.GetSilentDeviceData;

import java.io.Serializable;

import mtopsdk.mtop.domain.BaseOutDo;

public class GetSilentDeviceResp extends BaseOutDo implements Serializable {
    private GetSilentDeviceData data;

    public void setData(GetSilentDeviceData data) {
        this.data = data;
    }

    @Override
    public GetSilentDeviceData getData() {
        return data;
    }
}
