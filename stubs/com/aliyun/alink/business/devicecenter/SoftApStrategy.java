/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.channel.coap.response.DevicePayload;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * SoftAP provisioning: once the phone is on the device's hotspot (else the user is asked to join it), the
 * Wi-Fi and a fresh bind token go to the device through SmartConfigSender; the device is then asked each
 * second how it is doing, until it reports being online with that token (checked by DeviceInfoUtils), an
 * error with that token (an earlier attempt's error is not this one's), or the time is up.
 */
public class SoftApStrategy extends AbstractProvisionStrategy implements ConfigStrategy {
    private static final String TAG = "SoftApStrategy";
    private final Context context;
    private ConfigParams wifi;
    private String token;
    private ScheduledFuture<?> steps;
    private volatile boolean askedToJoinAp;
    private volatile boolean wifiSent;
    private boolean stopped;

    public SoftApStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void startConfig(ConfigCallback callback, ConfigParams params) {
        this.callback = callback;
        this.wifi = params;
        errorInfo = null;
        askedToJoinAp = false;
        wifiSent = false;
        synchronized (this) {
            stopped = false;
        }
        token = newToken();
        startTimeout(() -> {
            stopConfig();
            errorInfo = new DCErrorCode("ProvisionTimeout", 101617, 62002,
                    context.getString(R.string.query_provision_result_timeout));
            notifyResult(null);
        });
        steps = TaskScheduler.scheduleAtFixedRate(this::step, 0, 1, TimeUnit.SECONDS);
    }

    private void step() {
        if (!onDeviceAp()) {
            if (!askedToJoinAp) {
                askedToJoinAp = true;
                callback.onStatus(ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP);
            }
            return;
        }
        if (!sendWifiOnce()) {
            return;
        }
        JSONObject state = DeviceLink.askState(context);
        if (state == null) {
            return;
        }
        if ("error".equals(state.getString("state")) && token.equals(state.getString("token"))) {
            finish(null, new DCErrorCode("DeviceWiFiError", 101618, state.getIntValue("code"), state.getString("message")));
        } else if ("online".equals(state.getString("state")) && token.equals(state.getString("token"))) {
            DevicePayload payload = state.toJavaObject(DevicePayload.class);
            if (!DeviceInfoUtils.isPayloadValid(payload)) {
                finish(null, new DCErrorCode("DevicePayloadInvalid", 101618, 0, state.toJSONString()));
                return;
            }
            DeviceInfo device = new DeviceInfo();
            device.productKey = payload.productKey;
            device.deviceName = payload.deviceName;
            device.token = payload.token;
            if (!ProvisionConfigCenter.getInstance().getProvisionConfigParams().ignoreSoftAPRecoverWiFi) {
                callback.onStatus(ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI);
            }
            finish(device, null);
        }
    }

    /** Starts the sender the first time; false once stopped, so that a step still running then sends nothing. */
    private synchronized boolean sendWifiOnce() {
        if (stopped) {
            return false;
        }
        if (!wifiSent) {
            wifiSent = true;
            AwssLog.info(TAG, "sending the Wi-Fi to the device");
            SmartConfigSender.getInstance().startProvision("", wifi.ssid, wifi.password, token);
        }
        return true;
    }

    private boolean onDeviceAp() {
        String ssid = AddDeviceBiz.getInstance().getCurrentSsid(context);
        ProvisionConfigParams config = ProvisionConfigCenter.getInstance().getProvisionConfigParams();
        for (String prefix : config.deviceApPrefixList) {
            if (!TextUtils.isEmpty(ssid) && ssid.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private void finish(DeviceInfo device, DCErrorCode failure) {
        synchronized (this) {
            if (stopped) {
                return;
            }
        }
        stopConfig();
        errorInfo = failure;
        notifyResult(device);
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    @Override
    public void continueConfig(Map options) {
    }

    @Override
    public void stopConfig() {
        synchronized (this) {
            stopped = true;
        }
        if (steps != null) {
            steps.cancel(false);
        }
        SmartConfigSender.getInstance().stopProvision2();
        clearState();
    }
}
