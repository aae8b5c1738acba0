/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.config.genie.network.resp;

import com.aliyun.alink.business.devicecenter.config.genie.network.data.ConnectSilentDeviceData;

import java.io.Serializable;

import mtopsdk.mtop.domain.BaseOutDo;

/** Reply of the auth code request: the model of its data is the auth code. */
public class GetAuthCodeMtopResp extends BaseOutDo implements Serializable {
    private ConnectSilentDeviceData data;

    public void setData(ConnectSilentDeviceData data) {
        this.data = data;
    }

    @Override
    public ConnectSilentDeviceData getData() {
        return data;
    }
}
