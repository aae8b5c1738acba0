/*
 * Runs one BLE link through the BleManager base class. It connects and accepts a device only if a
 * matching service offers a write characteristic that supports write-without-response. It then
 * asks for a larger MTU and turns on notifications. Notifications and completed writes go to the
 * BleDataListener with the current payload size, and connect or disconnect events go to the
 * connection-state listener. Outgoing data goes through sendPdu, which cuts it into payload-sized
 * chunks and queues write-without-response requests. If pending data was set before the device
 * becomes ready, a scheduled task resends it in framed 16-byte pieces until a count limit, an
 * error or resetConnection stops it.
 */
package com.aliyun.alink.business.devicecenter;

import aisble.BleManager;
import aisble.BleManagerCallbacks;
import aisble.callback.DataReceivedCallback;
import aisble.data.Data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.taobao.windvane.util.HexUtil;
import android.util.Log;

import com.alibaba.ailabs.iot.gattlibrary.callback.IBLEConnectionStateListener;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import meshprovisioner.utils.MeshParserUtils;

public class BleTransManager extends BleManager<BleManagerCallbacks> implements BleManagerCallbacks, DataReceivedCallback {

    private static final String TAG = "BleGenieTransManager";

    /**
     * Bytes of payload per write. It starts at 0xFF and becomes the negotiated MTU minus 3 in
     * onMtuChanged. sendPdu uses it to cut data, and every data callback receives it.
     */
    private int mtuSize = 0xFF;

    /**
     * Periodic resend task started in onDeviceReady. It is cancelled by its own 21st run, by
     * onError and by resetConnection.
     */
    private ScheduledFuture refreshTask = null;
    /**
     * Counts resends made by sendPendingData. The task reads it to stop after 20, and it is reset
     * to 0 whenever a new task starts or resetConnection runs.
     */
    private AtomicInteger refreshCount = new AtomicInteger(0);

    /**
     * Filled by isRequiredServiceSupported and cleared on disconnect. writeChunk drops data while
     * writeChar is null.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeChar;

    private IBLEConnectionStateListener connectionListener;

    private BleDataListener dataListener;
    /**
     * Payload for the resend loop, set through setPendingData. Byte 0 holds its length in bytes.
     * onError discards it, while resetConnection keeps it.
     */
    private byte[] pendingData;

    public BleTransManager(Context context) {
        super(context);
        notifyCharacteristic = null;
        writeChar = null;
        // Registers this object as its own callback receiver, so the manager's connection, error
        // and ready events land in the overrides below.
        setGattCallbacks(this);
    }

    public void setConnectionStateListener(IBLEConnectionStateListener listener) {
        this.connectionListener = listener;
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        // Returns the GATT callback defined below, which does service discovery, setup requests
        // and MTU tracking.
        return mGattCallback;
    }

    @Override
    public void onBondingRequired(final BluetoothDevice device) {
        // No action.
    }

    @Override
    public void onBonded(final BluetoothDevice device) {
        // No action.
    }

    @Override
    public void onBondingFailed(final BluetoothDevice device) {
    }

    @Override
    public void onDeviceConnecting(final BluetoothDevice device) {
        AwssLog.info(TAG, String.format("onDeviceConnecting %s ", device.getName()));
    }

    @Override
    public void onDeviceConnected(final BluetoothDevice device) {
        AwssLog.info(TAG, String.format("device: %s is connected", device.getName()));
        // The states 2 and 0 passed to the listener match BluetoothProfile.STATE_CONNECTED and
        // STATE_DISCONNECTED.
        notifyConnectionState(device, 2);
    }

    @Override
    public void onDeviceDisconnecting(final BluetoothDevice device) {
        AwssLog.info(TAG, String.format("device: %s is disconnecting", device.getName()));
    }

    @Override
    public void onDeviceDisconnected(final BluetoothDevice device) {
        AwssLog.info(TAG, String.format("device: %s is disconnected", device.getName()));
        notifyConnectionState(device, 0);
    }

    @Override
    public void onLinkLossOccurred(final BluetoothDevice device) {
        AwssLog.debug(TAG, String.format("device: %s is loss link", device.getName()));
        // With a data listener, handling the link loss is left to it; with none, the manager
        // closes itself.
        if (dataListener != null) {
            dataListener.onLinkLoss(device);
        } else {
            close();
        }
    }

    @Override
    public void onServicesDiscovered(final BluetoothDevice device, final boolean optionalServicesFound) {
        AwssLog.info(TAG, String.format("device: %s is discovered", device.getName()));
    }

    @Override
    public void onDeviceReady(final BluetoothDevice device) {
        AwssLog.info(TAG, String.format("onDeviceReady: %s", device.getName()));
        if (dataListener != null) {
            dataListener.onDeviceReady(device);
        }

        // The resend runs only when pending data was set before this call and only on API 18 or
        // later. Without pending data, readiness is only reported to the listener.
        if ((pendingData != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)) { // 18
            // Cancels any earlier resend task so two loops never write the same data at once; the
            // new task counts from 0.
            if (refreshTask != null) {
                refreshTask.cancel(false);
            }
            refreshCount.set(0);
            // start scheduling task: resend the pending data every 4s, at most 20 times.
            refreshTask = TaskScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    // sendPendingData raises the count, so runs 1 to 20 send and the 21st run
                    // cancels the task.
                    if (refreshCount.get() < 20) {
                        sendPendingData();
                    } else {
                        if (refreshTask != null) {
                            refreshTask.cancel(false);
                        }
                    }
                }
            }, 0, 1000 * 4, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean shouldEnableBatteryLevelNotifications(final BluetoothDevice device) {
        return false;
    }

    @Override
    public void onBatteryValueReceived(final BluetoothDevice device, final int value) {
    }

    @Override
    public void onError(final BluetoothDevice device, final String message, final int errorCode) {
        AwssLog.error(TAG, String.format("device: %s onError errorMsg " + message + ", errorCode " + errorCode, device.getName()));
        // An error ends the session: a disconnect is queued, resending stops and the pending data
        // is dropped, so a later onDeviceReady will not resend it.
        disconnect().enqueue();
        if (refreshTask != null) {
            refreshTask.cancel(false);
            refreshTask = null;
        }
        pendingData = null;
    }

    @Override
    public void onDeviceNotSupported(final BluetoothDevice device) {
    }

    private final BleManagerGattCallback mGattCallback = new BleManagerGattCallback() {
        @Override
        protected void initialize() {
            super.initialize();

            // Requests are queued and run in this order. If the 255-byte MTU is granted,
            // onMtuChanged sets mtuSize to 252.
            requestMtu(255).enqueue();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
                requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                        .enqueue();
            }
            // Reads both characteristics. It then routes every notification from
            // notifyCharacteristic to onDataReceived before notifications are enabled.
            readCharacteristic(notifyCharacteristic).enqueue();
            readCharacteristic(writeChar).enqueue();
            setNotificationCallback(notifyCharacteristic).with(BleTransManager.this);
            enableNotifications(notifyCharacteristic).enqueue();
        }

        @Override
        protected boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            // Picks characteristics by UUID prefix inside any service whose UUID string starts
            // with the service prefix. If several characteristics match, the last one seen wins.
            final List<BluetoothGattService> services = gatt.getServices();
            if (services == null) {
                return false;
            }

            for (BluetoothGattService service : services) {
                UUID serviceUUID = service.getUuid();
                if (serviceUUID != null && serviceUUID.toString().startsWith("00009e20")) {

                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    if (characteristics == null) {
                        continue;
                    }

                    for (BluetoothGattCharacteristic character : characteristics) {
                        UUID cUUID = character.getUuid();
                        if (cUUID != null && cUUID.toString().startsWith("00009e30")) {
                            writeChar = character;
                        } else if (cUUID != null && cUUID.toString().startsWith("00009e34")) {
                            notifyCharacteristic = character;
                        }
                    }
                }
            }

            boolean hasWriteWithoutResponse = writeChar != null && (writeChar.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;
            AwssLog.info(TAG, "allowWriteWithNoResponse: " + hasWriteWithoutResponse);

            // Only the write characteristic and its write-without-response support decide the
            // result. A missing notify characteristic still lets the device through.
            return writeChar != null && hasWriteWithoutResponse;
        }

        @Override
        protected void onDeviceDisconnected() {
            AwssLog.info(TAG, "onDeviceDisconnected");
            // Clearing these makes writeChunk refuse data until a new service discovery fills them
            // again.
            notifyCharacteristic = null;
            writeChar = null;
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            // Reports the value the characteristic held after the write; a null value is not
            // forwarded.
            byte[] data = characteristic.getValue();
            if (data == null) {
                return;
            }

            AwssLog.info(TAG, "Data written: " + MeshParserUtils.bytesToHex(data, true));
            if (dataListener != null) {
                dataListener.onDataWritten(gatt.getDevice(), mtuSize, data);
            }
        }

        @Override
        protected void onMtuChanged(final BluetoothGatt gatt, final int mtu) {
            super.onMtuChanged(gatt, mtu);
            mtuSize = mtu - 3; // minus the 3-byte ATT header
        }
    };

    // Splits the data into MTU-sized packets and writes them.
    public void sendPdu(byte[] data) {
        Log.v(TAG, "sendPdu: " + HexUtil.bytesToHexString(data));

        // The chunk count is a ceiling division: 600 bytes at mtuSize 252 give (600 + 251) / 252 =
        // 3 writes of 252, 252 and 96 bytes. Empty data gives 0 and falls to the single-write
        // branch, which queues an empty write.
        int numberOfPackages = (data.length + mtuSize - 1) / mtuSize;
        if (numberOfPackages > 1) {
            int processedBytes = 0;
            for (int i = 0; i < numberOfPackages; i++) {
                // The last chunk takes only what is left, so no padding is sent.
                byte[] pkgData = new byte[Math.min(data.length - processedBytes, this.mtuSize)];
                System.arraycopy(data, processedBytes, pkgData, 0, pkgData.length);
                processedBytes += pkgData.length;
                writeChunk(pkgData);
            }

        } else {
            writeChunk(data);
        }
    }

    /**
     * Frames pendingData into pieces of at most 16 data bytes, each prefixed with the frame count
     * and its index, and sends each through sendPdu. Byte 0 is read as the total length and
     * copying starts at offset 0, so byte 0 is sent too. The array must hold at least that many
     * bytes.
     */
    private void sendPendingData() {
        refreshCount.incrementAndGet();
        // For a length of 40: 40 / 16 + 1 = 3 frames, and 40 - 32 = 8 bytes go in the last one,
        // giving frames of 16, 16 and 8.
        int packageCount = pendingData[0] / 0x10 + 1;
        int leftCount = pendingData[0] - ((packageCount - 1) * 0x10);
        // An exact multiple would leave an empty last frame: for 32, three frames with 0 left
        // become two full frames of 16. A length of 0 ends with zero frames and sends nothing.
        if (leftCount == 0) {
            packageCount--;
            leftCount = 0x10;
        }

        byte[] sendData;
        for (int i = 0; i < packageCount; i++) {
            int currentPacketLength = i == packageCount - 1 ? leftCount : 0x10;
            sendData = new byte[currentPacketLength + 2];
            sendData[0] = (byte) packageCount;
            sendData[1] = (byte) i;
            // Copy the current packet data to the arrays.
            System.arraycopy(pendingData, i * 0x10, sendData, 2, currentPacketLength);
            sendPdu(sendData);
        }
    }

    /**
     * Writes the chunk of data to the write characteristic without response.
     * Logs an error and returns if the write characteristic is not discovered yet.
     *
     * @param chunk Chunk of data to be sent to the node.
     */
    private void writeChunk(byte[] chunk) {
        AwssLog.info(TAG, "Sending data : " + HexUtil.bytesToHexString(chunk));

        // Reads the field once so the null check and the write use the same reference, even if the
        // disconnect callback clears the field in between.
        final BluetoothGattCharacteristic writeChar = this.writeChar;
        if (null == writeChar) {
            AwssLog.error(TAG, "writeCharacter is null !");
            return;
        }

        // The write type is set on every chunk so each queued write goes out without response,
        // which isRequiredServiceSupported required the characteristic to support.
        writeChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        writeCharacteristic(writeChar, chunk).enqueue();
    }

    private void notifyConnectionState(BluetoothDevice device, int connectionState) {
        if (this.connectionListener != null) {
            this.connectionListener.onBLEConnectionStateChanged(device, connectionState);
        }
    }

    @Override
    public void onDataReceived(BluetoothDevice device, Data data) {
        // Called for notifications on notifyCharacteristic, registered in initialize. The raw
        // value goes to the data listener with the current payload size.
        final byte[] value = data.getValue();
        if (dataListener != null) {
            dataListener.onDataReceived(device, mtuSize, value);
        }
    }

    public void refreshDeviceCache2() {
        // Queues the base manager's device cache refresh request under a public name.
        refreshDeviceCache().enqueue();
    }

    public void setDataListener(BleDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setPendingData(byte[] data) {
        // Must be set before onDeviceReady for the resend task to start. The array is stored by
        // reference.
        pendingData = data;
    }

    /**
     * Stops the resend task, disconnects and refreshes the device cache.
     */
    public void resetConnection() {
        if (refreshTask != null) {
            refreshTask.cancel(false);
            refreshTask = null;
        }
        // Pending data is kept, so the next onDeviceReady starts a fresh resend of it.
        refreshCount.set(0);
        disconnect().enqueue();
        refreshDeviceCache2();
    }

}
