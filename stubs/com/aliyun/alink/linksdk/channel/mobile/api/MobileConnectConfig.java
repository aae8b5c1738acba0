/* Stand-in for the Aliyun IoT SDK's mobile channel (not served): connection settings. */
package com.aliyun.alink.linksdk.channel.mobile.api;

public class MobileConnectConfig {
    public String appkey;
}
