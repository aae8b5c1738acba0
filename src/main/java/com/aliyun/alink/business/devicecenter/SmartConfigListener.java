/*
 * Callbacks for a found speaker device, an error code with message, and the start of sending.
 */
package com.aliyun.alink.business.devicecenter;

import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;

public interface SmartConfigListener {

    void onDeviceFound(SmartSpeakerBLEDevice device);

    void onError(int errorCode, String errorMessage);

    void onSendStart();
}
