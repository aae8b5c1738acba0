/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

/** What a provisioning strategy is given: the Wi-Fi the device is to join, and the device. */
public class ConfigParams {
    public String ssid;
    public String password;
    public String productKey;
    public String deviceName;
    public String mac;
}
