/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.aisbase.spec;

/** Kinds of Alibaba BLE device a scan looks for. */
public enum BluetoothDeviceSubtype {
    SMART_SPEAKER
}
