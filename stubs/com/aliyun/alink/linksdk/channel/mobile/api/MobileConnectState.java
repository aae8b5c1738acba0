/* Stand-in for the Aliyun IoT SDK's mobile channel (not served): the state of the long connection. */
package com.aliyun.alink.linksdk.channel.mobile.api;

public enum MobileConnectState {
    CONNECTING, CONNECTED, DISCONNECTED, CONNECTFAIL
}
