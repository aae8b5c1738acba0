/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.mesh;

import android.bluetooth.le.ScanResult;

import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;

/** A BLE mesh node that is not provisioned yet, with the scan result it was seen in. */
public class UnprovisionedBluetoothMeshDevice extends BluetoothDeviceWrapper {
    private final ScanResult meshScanResult;

    public UnprovisionedBluetoothMeshDevice(ScanResult meshScanResult) {
        super(meshScanResult.getDevice());
        this.meshScanResult = meshScanResult;
    }

    public ScanResult getMeshScanResult() {
        return meshScanResult;
    }
}
