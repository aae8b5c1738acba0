/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceSubtype;
import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;

/** A speaker found over BLE, kept under its Wi-Fi MAC so that provisioning can connect without a new scan. */
public class BleDeviceCacheItem {
    final SmartSpeakerBLEDevice device;
    final BluetoothDeviceSubtype subtype;

    public BleDeviceCacheItem(SmartSpeakerBLEDevice device, BluetoothDeviceSubtype subtype) {
        this.device = device;
        this.subtype = subtype;
    }
}
