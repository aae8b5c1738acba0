/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.bluetoothlesdk;

import android.bluetooth.BluetoothDevice;

import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceSubtype;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;

/** A Genie speaker seen over BLE, with the MAC of its Wi-Fi interface from its advertisement. */
public class SmartSpeakerBLEDevice extends BluetoothDeviceWrapper {
    public static final BluetoothDeviceSubtype GENIE_SMART_SPEAKER_BLE = BluetoothDeviceSubtype.SMART_SPEAKER;
    private final String wifiMacAddress;

    public SmartSpeakerBLEDevice(BluetoothDevice device, String wifiMacAddress) {
        super(device);
        this.wifiMacAddress = wifiMacAddress;
    }

    public String getWifiMacAddress() {
        return wifiMacAddress;
    }
}
