/* Stand-in for the Aliyun IoT SDK's device panel (not served): the answer of a panel call, the cloud's JSON as text. */
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {
    void onComplete(boolean success, Object result);
}
