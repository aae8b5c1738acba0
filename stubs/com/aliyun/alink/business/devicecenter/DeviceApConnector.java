/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

/** Joins the phone to a device's hotspot: an open one unless the capabilities name WPA. */
public class DeviceApConnector {
    public static boolean connect(Context context, String ssid, String password, String bssid, String capabilities,
                                  int lastNetworkId) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.BSSID = bssid;
        String caps = capabilities == null ? "" : capabilities;
        if (caps.contains("WPA") && !TextUtils.isEmpty(password)) {
            config.preSharedKey = "\"" + password + "\"";
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int networkId = wifi.addNetwork(config);
        if (networkId == -1) {
            networkId = lastNetworkId;
        }
        return networkId != -1 && wifi.enableNetwork(networkId, true);
    }
}
