/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.mesh.bean;

import android.bluetooth.le.ScanResult;

/** A mesh device made from its scan result. */
public class ExtendedBluetoothDevice {
    private final ScanResult scanResult;

    public ExtendedBluetoothDevice(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public String getAddress() {
        return scanResult.getDevice().getAddress();
    }
}
