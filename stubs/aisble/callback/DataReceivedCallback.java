/* Stand-in for aisble, the Genie SDK's BLE connection library, which no registry serves: only the members BleTransManager calls. */
package aisble.callback;

import android.bluetooth.BluetoothDevice;

import aisble.data.Data;

public interface DataReceivedCallback {
    void onDataReceived(BluetoothDevice device, Data data);
}
