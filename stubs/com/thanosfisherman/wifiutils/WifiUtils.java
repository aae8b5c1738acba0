/*
 * Stand-in for WifiUtils (com.thanosfisherman.wifiutils), which no registry serves: a Wi-Fi scan through the
 * system's WifiManager whose results are handed to the listener once the system reports them.
 */
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public final class WifiUtils {
    public interface ScanResultsListener {
        void onScanResults(List<ScanResult> scanResults);
    }

    private final Context context;
    private ScanResultsListener scanListener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils scanWifi(ScanResultsListener listener) {
        this.scanListener = listener;
        return this;
    }

    /** Starts the scan; the listener gets the results once, when the system has them. */
    public void start() {
        final WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (scanListener == null || wifi == null) return;
        final ScanResultsListener listener = scanListener;
        context.registerReceiver(new BroadcastReceiver() {
            private boolean done;

            @Override
            public void onReceive(Context c, Intent intent) {
                // a broadcast already on its way (another scan's) may still come after the first
                if (done) return;
                done = true;
                context.unregisterReceiver(this);
                List<ScanResult> results = wifi.getScanResults();
                listener.onScanResults(results == null ? new ArrayList<>() : results);
            }
        }, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifi.startScan();
    }
}
