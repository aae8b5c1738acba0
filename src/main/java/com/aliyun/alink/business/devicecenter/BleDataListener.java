/*
 * Receives BLE link events: device ready, link loss, and each received or written data block with
 * the current payload size.
 */
package com.aliyun.alink.business.devicecenter;

import android.bluetooth.BluetoothDevice;

public interface BleDataListener {

    void onDeviceReady(BluetoothDevice device);

    void onDataReceived(BluetoothDevice device, int mtuSize, byte[] data);

    void onLinkLoss(BluetoothDevice device);

    void onDataWritten(BluetoothDevice device, int mtuSize, byte[] data);

}
