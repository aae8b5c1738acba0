/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.aisbase.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.ailabs.iot.aisbase.callback.ILeScanCallback;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceSubtype;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a BLE scan on the phone's adapter for a while, and hands each result that the scan strategy
 * registered for the subtype recognises to the callback.
 */
public class BLEScannerProxy {
    /** Turns a scan result into the device it advertises, or null when it is not one. */
    public interface ScanStrategy {
        BluetoothDeviceWrapper parse(ScanResult result);
    }

    private static final BLEScannerProxy INSTANCE = new BLEScannerProxy();
    private final Map<BluetoothDeviceSubtype, ScanStrategy> strategies = new HashMap<>();
    private final Map<ILeScanCallback, ScanCallback> scans = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;

    public static BLEScannerProxy getInstance() {
        return INSTANCE;
    }

    public void registerStrategy(BluetoothDeviceSubtype subtype, ScanStrategy strategy) {
        strategies.put(subtype, strategy);
    }

    public void startLeScan(Context context, long timeoutMillis, boolean allowDuplicates,
                            final BluetoothDeviceSubtype subtype, final ILeScanCallback callback) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onStopScan();
            return;
        }
        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ScanStrategy strategy = strategies.get(subtype);
                BluetoothDeviceWrapper device = strategy == null ? null : strategy.parse(result);
                if (device != null) {
                    callback.onAliBLEDeviceFound(device, subtype);
                }
            }
        };
        scans.put(callback, scanCallback);
        callback.onStartScan();
        scanner.startScan(scanCallback);
        handler.postDelayed(() -> stopScan(callback), timeoutMillis);
    }

    public void stopScan(ILeScanCallback callback) {
        ScanCallback scanCallback = scans.remove(callback);
        if (scanCallback != null && scanner != null) {
            scanner.stopScan(scanCallback);
            callback.onStopScan();
        }
    }
}
