/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    /** A device's own hotspot, waiting to be given the Wi-Fi. */
    SOFT_AP_DEVICE,
    LOCAL_ONLINE_DEVICE,
    CLOUD_ENROLLEE_DEVICE,
    GENIE_SOUND_BOX,
    CLOUD_GENIE_SILENT_DEVICE
}
