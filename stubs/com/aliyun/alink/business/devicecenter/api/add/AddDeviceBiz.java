/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.aliyun.alink.business.devicecenter.AbstractProvisionStrategy;
import com.aliyun.alink.business.devicecenter.AppContextProvider;
import com.aliyun.alink.business.devicecenter.CloudSilentParams;
import com.aliyun.alink.business.devicecenter.CloudSilentStrategy;
import com.aliyun.alink.business.devicecenter.ConfigCallback;
import com.aliyun.alink.business.devicecenter.ConfigStrategy;
import com.aliyun.alink.business.devicecenter.SoftApStrategy;
import com.aliyun.alink.business.devicecenter.SoundBoxStrategy;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

/**
 * Adds one device: startAddDevice checks that a device was set and asks for the Wi-Fi
 * (onProvisionPrepare(1)); toggleProvision hands the provisioning to the strategy of the device's link
 * type, and the first result it reports goes to the listener, on the main thread.
 */
public class AddDeviceBiz {
    public static final String LINK_TYPE_SOFT_AP = "ForceAliLinkTypeSoftAP";
    public static final String LINK_TYPE_GENIE_SOUND_BOX = "ForceAliLinkTypeGenieSoundBox";
    public static final String LINK_TYPE_CLOUD_SILENT = "ForceAliLinkTypeCloudSilent";
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();
    private DeviceInfo device;
    private Context context;
    private IAddDeviceListener listener;
    private AbstractProvisionStrategy strategy;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (device == null) {
            listener.onPreCheck(false, new DCErrorCode("ParamsError", 101601).setMsg("no device to add"));
            return;
        }
        listener.onPreCheck(true, null);
        AppContextProvider.getInstance().newTrace();
        listener.onProvisionPrepare(1);
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        stopAddDevice();
        final IAddDeviceListener target = listener;
        strategy = strategyFor(device.linkType);
        CloudSilentParams params = new CloudSilentParams();
        params.ssid = ssid;
        params.password = password;
        params.productKey = device.productKey;
        params.deviceName = device.deviceName;
        params.mac = device.mac;
        params.deviceId = device.deviceId;
        params.platform = device.platform;
        params.flowId = device.flowId;
        params.userId = device.userId;
        params.time = device.timeTmp == null ? 0 : Long.parseLong(device.timeTmp);
        strategy.setTimeout(timeoutSeconds);
        target.onProvisioning();
        ConfigCallback callback = new ConfigCallback() {
            private boolean done;

            @Override
            public void onStatus(final ProvisionStatus status) {
                AppContextProvider.getInstance().post(() -> target.onProvisionStatus(status));
            }

            @Override
            public synchronized void onResult(final boolean success, final DeviceInfo info, final DCErrorCode error) {
                if (!done) {
                    done = true;
                    AppContextProvider.getInstance().post(() -> target.onProvisionedResult(success, info, error));
                }
            }
        };
        try {
            ((ConfigStrategy) strategy).startConfig(callback, params);
        } catch (Exception e) {
            callback.onResult(false, null, new DCErrorCode("ProvisionError", 101600).setMsg(String.valueOf(e)));
        }
    }

    private AbstractProvisionStrategy strategyFor(String linkType) {
        if (LINK_TYPE_GENIE_SOUND_BOX.equals(linkType)) {
            return new SoundBoxStrategy(context);
        } else if (LINK_TYPE_CLOUD_SILENT.equals(linkType)) {
            return new CloudSilentStrategy(context);
        }
        // Any link type other than the two above, including none, is provisioned over SoftAP in
        // this stub, whereas the SDK picks its own provisioning method for each link type it
        // supports.
        return new SoftApStrategy(context);
    }

    public void stopAddDevice() {
        if (strategy != null) {
            ((ConfigStrategy) strategy).stopConfig();
            strategy = null;
        }
    }

    /** The name of the Wi-Fi the phone is on, without quotes; empty when there is none. */
    public String getCurrentSsid(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
    }
}
