/*
 * Runs one process-wide Wi-Fi provisioning session for a speaker over BLE. startConfig checks that
 * Bluetooth is usable and builds the Wi-Fi payload, then either connects straight to a cached
 * speaker or starts discovery and connects to the first matching speaker found. The
 * BleTransManager connector carries the pending payload, and the text the speaker writes back is
 * matched against WiFiError to report progress or a localized error through the
 * SmartConfigListener. A disconnect during provisioning schedules a delayed reconnect within a
 * small budget. stopConfig resets the shared flags, the counter, the target and the payload; it is
 * also called on link loss and when a running session is restarted.
 */
package com.aliyun.alink.business.devicecenter.config.genie.smartconfig.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;
import com.alibaba.ailabs.iot.gattlibrary.callback.IBLEConnectionStateListener;
import com.aliyun.alink.business.devicecenter.AppContextProvider;
import com.aliyun.alink.business.devicecenter.AwssLog;
import com.aliyun.alink.business.devicecenter.BleDataListener;
import com.aliyun.alink.business.devicecenter.BleTransManager;
import com.aliyun.alink.business.devicecenter.CacheManager;
import com.aliyun.alink.business.devicecenter.PayloadBuilder;
import com.aliyun.alink.business.devicecenter.ProvisionTracker;
import com.aliyun.alink.business.devicecenter.R;
import com.aliyun.alink.business.devicecenter.SmartConfigListener;
import com.aliyun.alink.business.devicecenter.TaskScheduler;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.cache.CacheType;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton: its listener fields are registered with the one connector in the private constructor,
 * so every session shares them and the mutable fields below.
 */
public class BleGenieSoundBoxConfig {
    private static final String TAG = "BleGenieSoundBoxConfig";
    /**
     * Starts as the provider's application context and is replaced by the caller's application
     * context on each startConfig; getErrorMessage reads whichever value is current, while the
     * connector is built from the value held at construction.
     */
    private static Context context = AppContextProvider.getInstance().getAppContext();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile BleGenieSoundBoxConfig instance;
    /**
     * Gates the asynchronous paths: discovery results are ignored, scheduled reconnects do nothing
     * and disconnects trigger no reconnect once this is false.
     */
    private AtomicBoolean provisioning = new AtomicBoolean(false); // 是否启动了配网流程
    /**
     * Counts connection attempts made through connectDevice, the first one included; only
     * stopConfig resets it to 0.
     */
    private final AtomicInteger reconnectCount = new AtomicInteger(0); // 重连次数
    private Future reconnectFuture = null; // 全局重试任务句柄，为了取消上一次的
    /**
     * Set when the connector reports the device ready, cleared on link loss or stopConfig; exposed
     * through isConnected.
     */
    private AtomicBoolean connected = new AtomicBoolean(false); // 是否连上了
    private SmartConfigListener callback = null;
    /**
     * Speaker chosen for the session, either from the cache or from discovery; once it is
     * non-null, further discovery results are ignored.
     */
    private SmartSpeakerBLEDevice connectedDevice;
    private BleTransManager bleConnector = new BleTransManager(BleGenieSoundBoxConfig.context);
    /**
     * Optional Wi-Fi MAC filter; when it is empty, the first speaker found or cached is accepted.
     */
    private String targetMac;
    /**
     * Kept so that a reconnect resends the same payload as the first attempt; stopConfig sets it
     * to null.
     */
    private byte[] payloadBytes;


    /**
     * On a disconnect during provisioning, schedules a reconnect; other state changes are only
     * logged.
     */
    private IBLEConnectionStateListener connectionStateListener = new IBLEConnectionStateListener() {
        @Override
        public void onBLEConnectionStateChanged(BluetoothDevice bluetoothDevice, int i) {
            AwssLog.debug(TAG, "onBLEConnectionStateChanged: " + bluetoothDevice.getAddress() + ", i = " + i);
            switch (i) {
                case BluetoothProfile.STATE_CONNECTED:
                    AwssLog.debug(TAG, "");
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    // 自动重连
                    if (provisioning.get() && reconnectCount.get() < 3) {
                        // Cancels any reconnect still pending, so that repeated disconnects leave
                        // at most one scheduled attempt.
                        if (reconnectFuture != null) {
                            reconnectFuture.cancel(false);
                        }

                        reconnectFuture = TaskScheduler.schedule(new Callable<Object>() {
                            @Override
                            public Object call() throws Exception {
                                // Reads the field once, so the null check and the connect use the
                                // same value even if stopConfig clears the field in between.
                                SmartSpeakerBLEDevice device = connectedDevice;
                                if (provisioning.get() && device != null) {
                                    connectDevice(device, payloadBytes);
                                }
                                return null;
                            }
                        }, 2L, TimeUnit.SECONDS);
                    } else {
                        AwssLog.error(TAG, "reconnect too much times");
                    }
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                case BluetoothProfile.STATE_CONNECTING:
                default:
                    break;
            }
        }
    };

    private BleDataListener dataListener = new BleDataListener() {
        @Override
        public void onDataReceived(BluetoothDevice device, int status, byte[] value) {
            // Decodes the bytes with the platform default charset before comparing them to the
            // WiFiError texts.
            String msg = new String(value);
            AwssLog.debug(TAG, "onDataReceivedFromBox: " + msg);

            // 处理错误码
            for (WiFiError err : WiFiError.values()) {
                if (err.msg.equalsIgnoreCase(msg)) {
                    // "OK" and "ERR:00" are progress signals: the first is only tracked, the
                    // second fires onSendStart; any other matched text is reported through
                    // onError.
                    if (WiFiError.WIFI_OK.equals(err)) {
                        AwssLog.debug(TAG, "WIFI_OK");
                        ProvisionTracker.track("ReceiveWiFiMsg", msg);

                    } else if (WiFiError.WIFI_SUCCESS.equals(err)) {
                        if (callback != null) {
                            callback.onSendStart();
                        }
                        ProvisionTracker.track("ConnectGateway", msg);
                        AwssLog.debug(TAG, "WIFI_SUCCESS");
                    } else {
                        if (callback != null) {
                            // Example: "ERR:05" maps to code 3006, getErrorMessage returns the
                            // password_error string, and the listener receives onError(3006, that
                            // text).
                            String errMsg = getErrorMessage(err.code);
                            callback.onError(err.code, errMsg);
                        }
                        AwssLog.debug(TAG, err.msg);
                    }
                    break;
                } else if (msg.startsWith(WiFiError.INTERNAL_MSG.msg)) {
                    ProvisionTracker.track("InternalMsg", msg);
                    break;
                }
            }
        }

        @Override
        public void onDataWritten(BluetoothDevice device, int status, byte[] value) {
            // do nothing
        }

        @Override
        public void onDeviceReady(BluetoothDevice device) {
            connected.set(true);
        }

        @Override
        public void onLinkLoss(BluetoothDevice device) {
            connected.set(false);
            // A link loss ends the whole session; stopConfig also clears the callback, so the
            // listener gets no further events.
            stopConfig();
        }
    };

    IDeviceDiscoveryListener discoveryListener = new IDeviceDiscoveryListener() {
        @Override
        public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> list) {
            // After one speaker has been taken, later discovery batches are ignored; connectDevice
            // also stops discovery.
            if (connectedDevice != null) {
                AwssLog.debug(TAG, "the device has already found");
                return;
            }
            if (!provisioning.get()) {
                AwssLog.debug(TAG, "current is not provisioning");
                return;
            }

            if (DiscoveryType.GENIE_SOUND_BOX == discoveryType) {
                if (list != null && !list.isEmpty()) {
                    for (DeviceInfo info : list) {
                        // Only entries whose extra info under this key is a SmartSpeakerBLEDevice
                        // are considered; others are skipped.
                        Object device = info.getExtraDeviceInfo("ble_discovered_device");
                        if (!(device instanceof SmartSpeakerBLEDevice)) {
                            continue;
                        }

                        SmartSpeakerBLEDevice speakerDevice = (SmartSpeakerBLEDevice) device;
                        // With no target MAC, the first speaker in the batch wins; otherwise its
                        // Wi-Fi MAC must equal the target, ignoring case.
                        if (TextUtils.isEmpty(targetMac)
                                || speakerDevice.getWifiMacAddress().equalsIgnoreCase(targetMac)) {
                            connectedDevice = speakerDevice;
                            break;
                        }
                    }

                    if (connectedDevice != null) {
                        if (callback != null) {
                            callback.onDeviceFound(connectedDevice);
                        }
                        // The payload must already be set; startConfig sets it before it starts
                        // discovery.
                        connectDevice(connectedDevice, payloadBytes);
                    }
                }
            }
        }
    };

    /**
     * Connector listeners are set once here; because the instance is a singleton, each later
     * session reuses them.
     */
    private BleGenieSoundBoxConfig() {
        bleConnector.setDataListener(dataListener);
        bleConnector.setConnectionStateListener(connectionStateListener);
    }

    public void setCallback(SmartConfigListener callback) {
        this.callback = callback;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking after creation, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static BleGenieSoundBoxConfig getInstance() {
        if (instance == null) {
            synchronized (BleGenieSoundBoxConfig.class) {
                if (instance == null) {
                    instance = new BleGenieSoundBoxConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 天猫精灵音箱配网；
     *
     * @param context  上下文，用于去校验蓝牙是否打开
     * @param ssid     连接的wifi名称
     * @param bssid    连接的wifi的mac
     * @param pass     连接的wifi的密码
     * @param region   连接的wifi的region
     * @param targetMac 连接的天猫精灵mac，指定时优先从缓存的设备中查找
     * @return 如果成功，那么则开始了配网流程，后续流程使用回调
     *          若失败，表示蓝牙不可用
     */
    public boolean startConfig(Context context, String ssid, String bssid, String pass, String region, String targetMac) {
        // Also returns false for a null context, because isBleUnavailable treats null as
        // unavailable; this means getApplicationContext below is never reached with null.
        if (isBleUnavailable(context)) {
            return false;
        }

        // Restarting a running session calls stopConfig, which clears the callback, so setCallback
        // has to be called after this method in that case.
        if (provisioning.get()) {
            stopConfig();
        }
        provisioning.set(true);
        // Cleared before the lookup so that a speaker left over from an earlier session is never
        // reused.
        connectedDevice = null;
        this.targetMac = targetMac;

        BleGenieSoundBoxConfig.context = context.getApplicationContext();
        // 1. 查找缓存的设备
        connectedDevice = findCachedDevice(targetMac);
        // 2. 准备配网的数据
        byte[] payload = PayloadBuilder.build(ssid, bssid, pass, region);
        this.payloadBytes = payload;

        // 3. 如果本地有缓存的设备，那么尝试直接连过去，不用扫描了
        if (connectedDevice == null) {
            // Discovery is limited to the speaker type; results arrive in discoveryListener, which
            // applies the same MAC filter as the cache lookup.
            EnumSet set = EnumSet.of(DiscoveryType.GENIE_SOUND_BOX);
            LocalDeviceMgr.getInstance().startDiscovery(BleGenieSoundBoxConfig.context, set, null, discoveryListener);
        } else {
            // The cached path connects at once without calling the listener's onDeviceFound.
            connectDevice(connectedDevice, payload);
        }

        return true;
    }

    /**
     * Returns the first cached SmartSpeakerBLEDevice whose Wi-Fi MAC equals targetMac, ignoring
     * case, or the first one at all when targetMac is empty; returns null when the cache has no
     * match or returns null. The MAC is passed as the cache key and is also checked again on each
     * entry.
     */
    private SmartSpeakerBLEDevice findCachedDevice(String targetMac) {
        List list = null;
        if (TextUtils.isEmpty(targetMac)) {
            list = CacheManager.getInstance().getCache(CacheType.GENIE_SOUND_BOX_DEVICE, new String[0]);
        } else {
            list = CacheManager.getInstance().getCache(CacheType.GENIE_SOUND_BOX_DEVICE, new String[]{targetMac});
        }

        if (list != null) {
            for (Object o : list) {
                if (o instanceof SmartSpeakerBLEDevice) {
                    SmartSpeakerBLEDevice device = (SmartSpeakerBLEDevice) o;
                    if (TextUtils.isEmpty(targetMac)
                            || device.getWifiMacAddress().equalsIgnoreCase(targetMac)) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true when the API level is below JELLY_BEAN_MR2, when the context is null, when the
     * BLE feature is missing, when there is no manager or adapter, or when the adapter is switched
     * off; only an enabled adapter yields false.
     */
    private boolean isBleUnavailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && context != null) {
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                AwssLog.error(TAG, "Not Support BLE V:" + Build.VERSION.SDK_INT);
                return true;
            }

            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return true;
            }

            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter == null) {
                return true;
            }

            return !mBluetoothAdapter.isEnabled();
        }
        return true;
    }

    /**
     * Stops discovery first so scanning does not run during the connect, counts the attempt toward
     * the reconnect budget, and sets the pending data before connect so the connector has the
     * payload ready when the link comes up.
     */
    private void connectDevice(SmartSpeakerBLEDevice device, byte[] data) {
        AwssLog.debug(TAG, "try to connect device " + device.getWifiMacAddress());
        LocalDeviceMgr.getInstance().stopDiscovery();
        BluetoothDevice deviceInstance = device.getBluetoothDevice();

        reconnectCount.incrementAndGet();
        bleConnector.setPendingData(data);
        bleConnector.connect(deviceInstance).retry(10, 1500).enqueue();
    }

    /**
     * Maps each exact reply text from the speaker to the code passed to onError; only codes from
     * 3006 to 3018 have their own messages in getErrorMessage.
     */
    enum WiFiError {
        WIFI_OK("OK", -2),
        WIFI_SUCCESS("ERR:00", 4001),
        WIFI_ZCONFIG_TIMEOUT("ERR:01", 3012),
        WIFI_SCAN_FAILED("ERR:02", 3013),
        WIFI_NETWORK_NOT_FOUND("ERR:03", 3014),
        WIFI_AP_REJECT("ERR:04", 3007),
        WIFI_WRONG_KEY("ERR:05", 3006),
        WIFI_DHCP_START_FAILED("ERR:06", 3015),
        WIFI_DHCP_TIMEOUT("ERR:07", 3016),
        WIFI_GW_CONN_TIMEOUT("ERR:08", 3017),
        WIFI_GW_AUTH_TIMEOUT("ERR:09", 3018),
        INTERNAL_MSG("MSG:", 4002);
        private String msg;
        private int code;

        WiFiError(String msg, int code) {
            this.msg = msg;
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Turns a WiFiError code into a localized string from the current static context; any code not
     * listed falls back to genie_unknown_error.
     */
    private String getErrorMessage(int errCode) {
        String msg = "";
        switch (errCode) {
            case 3012:
                msg = context.getString(R.string.device_wait_password_timeout);
                break;
            case 3013:
                msg = context.getString(R.string.genie_box_scan_result_error);
                break;
            case 3014:
                msg = context.getString(R.string.device_find_network_error);
                break;
            case 3007:
                msg = context.getString(R.string.ap_error);
                break;
            case 3006:
                msg = context.getString(R.string.password_error);
                break;
            case 3015:
                msg = context.getString(R.string.password_error);
                break;
            case 3016:
                msg = context.getString(R.string.device_dhcp_timeout);
                break;
            case 3017:
                msg = context.getString(R.string.device_connect_gateway_timeout);
                break;
            case 3018:
                msg = context.getString(R.string.device_auth_failed);
                break;
            default:
                msg = context.getString(R.string.genie_unknown_error);
                break;
        }
        return msg;
    }

    public boolean isConnected() {
        return connected.get();
    }

    /**
     * Clears provisioning first, so discovery callbacks and reconnect tasks already in flight bail
     * out, then cancels the pending reconnect and resets the counter, so the next session starts
     * with a full reconnect budget.
     */
    public void stopConfig() {
        AwssLog.debug(TAG, "stopConfig...");
        provisioning.set(false);
        if (reconnectFuture != null) {
            reconnectFuture.cancel(false);
            reconnectFuture = null;
        }
        LocalDeviceMgr.getInstance().stopDiscovery();
        connected.set(false);
        callback = null;
        payloadBytes = null;
        reconnectCount.set(0);
        bleConnector.resetConnection();
        connectedDevice = null;
        targetMac = null;
    }
}
