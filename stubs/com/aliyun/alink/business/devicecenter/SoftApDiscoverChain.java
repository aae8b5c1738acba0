/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Finds devices waiting to be provisioned: Wi-Fi hotspots named with a device prefix, rescanned every 3 s. */
public class SoftApDiscoverChain implements IDiscoverChain {
    private final WifiManager wifi;
    private final Set<String> reported = new HashSet<>();
    private ScheduledFuture<?> scans;

    public SoftApDiscoverChain(Context context) {
        wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void startDiscover(final IDeviceDiscoveryListener listener) {
        scans = TaskScheduler.scheduleAtFixedRate(() -> {
            wifi.startScan();
            final List<DeviceInfo> found = new ArrayList<>();
            for (ScanResult ap : wifi.getScanResults()) {
                for (String prefix : ProvisionConfigCenter.getInstance().getProvisionConfigParams().deviceApPrefixList) {
                    if (ap.SSID != null && ap.SSID.startsWith(prefix) && reported.add(ap.SSID)) {
                        DeviceInfo device = new DeviceInfo();
                        device.deviceName = ap.SSID.substring(prefix.length());
                        device.mac = ap.BSSID;
                        device.linkType = "ForceAliLinkTypeSoftAP";
                        found.add(device);
                    }
                }
            }
            if (!found.isEmpty()) {
                AppContextProvider.getInstance().post(() -> listener.onDeviceFound(DiscoveryType.SOFT_AP_DEVICE, found));
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    @Override
    public void stopDiscover() {
        if (scans != null) {
            scans.cancel(false);
        }
    }
}
