/* Stand-in for the Aliyun IoT SDK's credential (not served): told when the IoT token is no longer valid. */
package com.aliyun.iot.aep.sdk.credential.listener;

public interface IoTTokenInvalidListener {
    void onIoTTokenInvalid();
}
