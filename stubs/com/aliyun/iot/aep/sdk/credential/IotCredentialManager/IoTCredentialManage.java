/* Stand-in for the Aliyun IoT SDK's credential (not served): holds the IoT session of the logged-in account. */
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;

public interface IoTCredentialManage {
    IoTCredentialData getIoTCredential();

    String getIoTIdentity();

    void asyncRefreshIoTCredential(IoTCredentialListener listener);
}
