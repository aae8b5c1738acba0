/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

/** Parameters of the Genie provisionings (sound box, cloud silent device). */
public class CloudSilentParams extends ConfigParams {
    public String deviceKey;
    public String reconnectId;
    /** Channels to use, as bits: 1 Wi-Fi, 2 sound, 4 BLE. */
    public int flags = 1 | 2 | 4;
    public String deviceId;
    public String platform;
    public long time;
    public String flowId;
    public String userId;
}
