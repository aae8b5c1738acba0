/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.add;

/** Steps of a provisioning that the app is told about while it runs. */
public enum ProvisionStatus {
    /** SoftAP: the phone must join the device's own Wi-Fi hotspot first. */
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP,
    /** SoftAP: the device took the Wi-Fi; the phone should go back to the home Wi-Fi. */
    SAP_NEED_USER_TO_RECOVER_WIFI,
    SOUND_BOX_SCAN_DEVICE_SUCCESS,
    SOUND_BOX_CONNECT_CLOUD_SUCCESS
}
