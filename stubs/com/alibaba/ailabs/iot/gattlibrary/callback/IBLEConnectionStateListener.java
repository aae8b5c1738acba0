/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.gattlibrary.callback;

import android.bluetooth.BluetoothDevice;

public interface IBLEConnectionStateListener {
    void onBLEConnectionStateChanged(BluetoothDevice device, int state);
}
