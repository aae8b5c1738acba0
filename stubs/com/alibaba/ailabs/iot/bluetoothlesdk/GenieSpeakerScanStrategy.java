/* Stand-in for the Tmall Genie (ailabs) BLE SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.iot.bluetoothlesdk;

import android.bluetooth.le.ScanRecord;

import com.alibaba.ailabs.iot.aisbase.scanner.BLEScannerProxy;

/**
 * Recognises Genie speakers in BLE scan results: the Alibaba manufacturer data (company id 0x01A8)
 * whose last six bytes are the speaker's Wi-Fi MAC.
 */
public class GenieSpeakerScanStrategy {
    private static final int ALIBABA_COMPANY_ID = 0x01A8;
    private static final GenieSpeakerScanStrategy INSTANCE = new GenieSpeakerScanStrategy();

    public static GenieSpeakerScanStrategy getInstance() {
        return INSTANCE;
    }

    public void register() {
        BLEScannerProxy.getInstance().registerStrategy(SmartSpeakerBLEDevice.GENIE_SMART_SPEAKER_BLE, result -> {
            ScanRecord record = result.getScanRecord();
            byte[] data = record == null ? null : record.getManufacturerSpecificData(ALIBABA_COMPANY_ID);
            if (data == null || data.length < 6) {
                return null;
            }
            StringBuilder mac = new StringBuilder();
            for (int i = data.length - 6; i < data.length; i++) {
                mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", data[i] & 0xFF));
            }
            return new SmartSpeakerBLEDevice(result.getDevice(), mac.toString());
        });
    }
}
