/* Stand-in for the Aliyun IoT SDK's mobile channel (not served): receives the cloud's pushes by topic. */
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {
    void onCommand(String topic, String data);

    boolean shouldHandle(String topic);
}
