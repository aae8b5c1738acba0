/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.aisbase.spec;

import android.bluetooth.BluetoothDevice;

/** A scanned Alibaba BLE device. */
public class BluetoothDeviceWrapper {
    private final BluetoothDevice bluetoothDevice;

    public BluetoothDeviceWrapper(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getAddress() {
        return bluetoothDevice.getAddress();
    }
}
