/*
 * Holds a private helper that logs the arguments of a device access point connection and then
 * hands them unchanged to DeviceApConnector.connect.
 */
package com.aliyun.alink.business.devicecenter.api.biz;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.AwssLog;
import com.aliyun.alink.business.devicecenter.DeviceApConnector;

public class WiFiBizUtils {
    private static final String TAG = "WiFiBizUtils";

    /**
     * No argument is checked or altered here before the connect call, including lastNetworkId,
     * which is passed straight through.
     */
    private static void connectDeviceAp(final Context context, final String ssid, final String psd, final String bssid,
                                        final String capabilities, final int lastNetworkId) {
        // The password is masked in the log: a null psd shows as null and any other value as three
        // asterisks. The ssid, bssid and capabilities are logged as given.
        AwssLog.debug(TAG,
                      "connectDeviceAp() called with: context = [" + context + "], ssid = [" + ssid + "], psd = ["
                              + (psd == null ? null : "***") + "], bssid = [" + bssid + "], capabilities = ["
                              + capabilities + "], lastNetworkId = [" + lastNetworkId + "]");
        DeviceApConnector.connect(context, ssid, psd, bssid, capabilities, lastNetworkId);
    }

}
