/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): receives what the WeChat app hands back to the
 * app's <package>.wxapi.WXEntryActivity.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
