/*
 * Scans over BLE for Genie smart speakers and reports each one to a discovery listener as soon as
 * it is found. startDiscover registers the speaker scan strategy and starts a scan through
 * BLEScannerProxy with a shared callback. When the scan starts, the sound box cache is
 * initialised; each SmartSpeakerBLEDevice found is cached and wrapped in a single-item DeviceInfo
 * list posted through AppContextProvider. stopDiscover stops the scan with the same callback
 * object and clears the listener.
 */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;

import com.alibaba.ailabs.iot.aisbase.callback.ILeScanCallback;
import com.alibaba.ailabs.iot.aisbase.scanner.BLEScannerProxy;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceSubtype;
import com.alibaba.ailabs.iot.aisbase.spec.BluetoothDeviceWrapper;
import com.alibaba.ailabs.iot.bluetoothlesdk.GenieSpeakerScanStrategy;
import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.cache.CacheType;

import java.util.ArrayList;
import java.util.List;

/**
 * sound box 扫描
 *
 */

public class SoundBoxDiscoverChain implements IDiscoverChain {
    private Context context = null;
    private IDeviceDiscoveryListener listener = null;
    /**
     * Kept in a field so that stopScan receives the very object that was given to startLeScan.
     */
    private ILeScanCallback scanCallback = new ILeScanCallback() {

        @Override
        public void onStartScan() {
            // initCache is called at each scan start, before any device from this scan is added
            // with addCache.
            AwssLog.info("SoundBoxDiscoverChain", "onStartScan");
            //sound box ble 需缓存
            CacheManager.getInstance().initCache(CacheType.GENIE_SOUND_BOX_DEVICE);
        }

        @Override
        public void onAliBLEDeviceFound(BluetoothDeviceWrapper bluetoothDeviceWrapper, BluetoothDeviceSubtype bluetoothDeviceSubtype) {
            AwssLog.info("SoundBoxDiscoverChain", "onBLEDeviceFound ");
            if (bluetoothDeviceWrapper == null) {
                AwssLog.error("SoundBoxDiscoverChain", "onBLEDeviceFound: deviceInfo is null");
                return;
            }
            if (bluetoothDeviceWrapper instanceof SmartSpeakerBLEDevice) {
                SmartSpeakerBLEDevice smartSpeakerBLEDevice = (SmartSpeakerBLEDevice) bluetoothDeviceWrapper;
                final DeviceInfo deviceInfo = new DeviceInfo();
                // The speaker's Wi-Fi MAC, not its BLE address, is lower-cased and used as the
                // device's mac.
                deviceInfo.mac = smartSpeakerBLEDevice.getWifiMacAddress().toLowerCase();
                AwssLog.info("SoundBoxDiscoverChain", "onAliBLEDeviceFound: " + deviceInfo.mac);
                deviceInfo.devType = "genieSoundBox";
                // The same BLE device is both attached to the DeviceInfo here and cached below
                // together with its subtype.
                deviceInfo.setExtraDeviceInfo("ble_discovered_device", smartSpeakerBLEDevice);
                CacheManager.getInstance().addCache(CacheType.GENIE_SOUND_BOX_DEVICE, new BleDeviceCacheItem(smartSpeakerBLEDevice, bluetoothDeviceSubtype));
                final DiscoveryType type = DiscoveryType.GENIE_SOUND_BOX;
                // Each found speaker is reported alone in its own list, so there is one
                // onDeviceFound call per device.
                final List<DeviceInfo> list = new ArrayList<>(2);
                list.add(deviceInfo);
                AppContextProvider.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the runnable runs, so reports posted before
                        // stopDiscover are dropped if they run after it.
                        if (listener != null) {
                            listener.onDeviceFound(type, list);
                        }
                    }
                });
            } else {
                AwssLog.info("SoundBoxDiscoverChain", "not SmartSpeakerBLEDevice: " + bluetoothDeviceWrapper.getAddress().toLowerCase());
            }
        }

        @Override
        public void onStopScan() {
            AwssLog.info("SoundBoxDiscoverChain", "onStopScan");
        }
    };


    public SoundBoxDiscoverChain(Context context) {
        // Keeps only the application context; a null context throws here.
        this.context = context.getApplicationContext();
    }

    @Override
    public void startDiscover(IDeviceDiscoveryListener listener) {
        this.listener = listener;
        GenieSpeakerScanStrategy.getInstance().register();
        BLEScannerProxy.getInstance().startLeScan(context, 180000, false, SmartSpeakerBLEDevice.GENIE_SMART_SPEAKER_BLE, scanCallback);
    }

    @Override
    public void stopDiscover() {
        AwssLog.info("SoundBoxDiscoverChain", "stopDiscover");
        BLEScannerProxy.getInstance().stopScan(scanCallback);
        listener = null;
    }
}
