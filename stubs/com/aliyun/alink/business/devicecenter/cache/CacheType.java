/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.cache;

public enum CacheType {
    GENIE_SOUND_BOX_DEVICE
}
