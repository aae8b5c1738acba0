/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.aisbase.callback;

import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceSubtype;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;

public interface ILeScanCallback {
    void onStartScan();

    void onAliBLEDeviceFound(BluetoothDeviceWrapper device, BluetoothDeviceSubtype subtype);

    void onStopScan();
}
