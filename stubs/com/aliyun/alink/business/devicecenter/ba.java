/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

/** The sound provisioning's payload of the Wi-Fi and the token: PayloadBuilder's. */
public class ba {
    public static byte[] a(String ssid, String password, String token, String type) {
        return PayloadBuilder.build(ssid, password, token, type);
    }
}
