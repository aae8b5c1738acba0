/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

/** How a strategy reports its steps and its result. */
public interface ConfigCallback {
    void onStatus(ProvisionStatus status);

    void onResult(boolean success, DeviceInfo deviceInfo, DCErrorCode errorCode);
}
