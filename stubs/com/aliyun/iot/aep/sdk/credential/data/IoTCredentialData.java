/* Stand-in for the Aliyun IoT SDK's credential (not served): the IoT identity and its token. */
package com.aliyun.iot.aep.sdk.credential.data;

public class IoTCredentialData {
    public String identity;
    public String iotToken;
    public String refreshToken;
    public long iotTokenExpireTime;
}
