/*
 * Typed response holder for a call returning GetAuthResultData: setData stores the payload, and
 * the overridden getData returns it as that type, narrowing BaseOutDo's accessor.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.resp;

import com.aliyun.alink.business.devicecenter.config.genie.network.data.GetAuthResultData;

import java.io.Serializable;

import mtopsdk.mtop.domain.BaseOutDo;

public class GetAuthResultResp extends BaseOutDo implements Serializable {
    private GetAuthResultData data;

    public void setData(GetAuthResultData data) {
        this.data = data;
    }

    @Override
    public GetAuthResultData getData() {
        return data;
    }
}
