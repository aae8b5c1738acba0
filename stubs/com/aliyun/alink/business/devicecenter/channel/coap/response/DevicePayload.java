/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.channel.coap.response;

/** What a device tells the phone about itself: who it is, and the bind token with its remaining seconds. */
public class DevicePayload {
    public String productKey;
    public String deviceName;
    public String token;
    public String remainTime;
}
