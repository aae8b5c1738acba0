/* Stand-in for the Aliyun IoT SDK's mobile channel (not served): told when the connection state changes. */
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileConnectListener {
    void onConnectStateChange(MobileConnectState state);
}
