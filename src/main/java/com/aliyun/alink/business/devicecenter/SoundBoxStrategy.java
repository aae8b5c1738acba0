/*
 * Provisions a sound box in four steps: it fetches an auth token from the server, sends WiFi
 * credentials plus that token to the device, then polls the server for the auth result until a
 * device uuid comes back. The credentials go out over up to three channels: WiFi broadcast,
 * encoded audio and BLE. startConfig must run first, because it checks the params, registers the
 * EventBus subscriber, loads the poll interval and starts the timer. Besides the timed poll on the
 * main-thread handler, ACCS messages and BLE send-start callbacks trigger extra result queries.
 * The shared queryCount limits both token retries and polling, and provisionFinished stops late
 * callbacks from acting once the run ends.
 */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.iot.bluetoothlesdk.SmartSpeakerBLEDevice;
import com.alibaba.ailabs.tg.basebiz.user.UserManager;
import com.alibaba.ailabs.tg.mtop.data.AuthInfoModel;
import com.alibaba.ailabs.tg.permission.runtime.Permission;
import com.alibaba.ailabs.tg.utils.BizUtils;
import com.alibaba.ailabs.tg.utils.StringUtils;
import com.alibaba.coin.module.AINetSoundConfig;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.config.genie.network.data.GetAuthResultBean;
import com.aliyun.alink.business.devicecenter.config.genie.network.request.DeviceReconnectRequest;
import com.aliyun.alink.business.devicecenter.config.genie.network.request.GetAuthCodeRequest;
import com.aliyun.alink.business.devicecenter.config.genie.network.request.GetAuthResultRequest;
import com.aliyun.alink.business.devicecenter.config.genie.network.resp.GetAuthCodeMtopResp;
import com.aliyun.alink.business.devicecenter.config.genie.network.resp.GetAuthResultResp;
import com.aliyun.alink.business.devicecenter.config.genie.smartconfig.ble.BleGenieSoundBoxConfig;
import com.taobao.orange.OrangeConfig;
import com.ut.mini.UTAnalytics;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 天猫精灵音箱配网策略
 */
public class SoundBoxStrategy extends AbstractProvisionStrategy implements ConfigStrategy {

    /**
     * Limit for queryCount during result polling: each empty or failed result increments it, and
     * rescheduling stops once the increment reaches 20.
     */
    private static final int QUERY_TIMES = 20;
    private static final String TAG = "SoundBoxStrategy";

    /**
     * Handler message ids: MSG_WIFI_START defers the WiFi resend, MSG_WIFI_START + 1 is its
     * 8-second follow-up, and MSG_QUERY fires the next auth-result query.
     */
    private static final int MSG_WHAT_BASE = 0x2100;
    private static final int MSG_WIFI_START = MSG_WHAT_BASE + 0x0;
    private static final int MSG_QUERY = MSG_WHAT_BASE + 0x2;

    private Context context;

    /**
     * Counts retries for both phases: up to 5 attempts for the auth token, then, after a reset
     * when a token arrives, up to QUERY_TIMES for the result poll.
     */
    private AtomicInteger queryCount = new AtomicInteger(0);
    /**
     * Delay in milliseconds between result queries; loadTimeSlice resets it on each start, and no
     * path in that method leaves it above 5000.
     */
    private int timeSlice = 5 * 1000;
    /**
     * BLE mac from the params; a non-empty value counts as a usable BLE link when deciding whether
     * to defer WiFi or skip sound.
     */
    private String mac = "";
    /**
     * Tokens received so far; the set drops duplicates, and all of them are resent over WiFi and
     * sent together in every result query.
     */
    private Set<String> authCodes = new HashSet<>();
    /**
     * Set when the run is cancelled or succeeds, and cleared at startConfig; ACCS messages, BLE
     * send-start, the poll and onProvisionSuccess check it.
     */
    private AtomicBoolean provisionFinished = new AtomicBoolean(false);
    private AuthInfoModel authInfo;

    private AINetSoundConfig soundConfig;
    private BleGenieSoundBoxConfig bleConfig;
    private SmartConfigSender wifiProvisioner;

    /**
     * Created once and reused, so the same object is registered in startConfig and unregistered in
     * stopConfig.
     */
    private AccsUuidSubscriber accsSubscriber = null;

    // auth code & auth result
    private MtopRequester authCodeSender = new MtopRequester(false);
    /**
     * Each callback is built on first use and reused for all later requests of its kind.
     */
    private MtopCallback authCodeCallback = null;
    private MtopRequester authResultSender = new MtopRequester(false);
    private MtopCallback authResultCallback = null;

    public SoundBoxStrategy() {
        super();
    }

    /**
     * Keeps the application context instead of the caller's; the error messages in this class are
     * read from it.
     */
    public SoundBoxStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Bound to the main looper, so delayed WiFi resends and timed result queries run on the main
     * thread, the same thread the EventBus subscriber uses.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WIFI_START:
                    // Fires 3 s after the first WiFi decision. If BLE is still connected, wait 8 s
                    // more before resending; otherwise resend to every token now.
                    if (bleConfig != null && bleConfig.isConnected()) {
                        trackWifiStatus("wifi_8s");
                        handler.sendEmptyMessageDelayed(MSG_WIFI_START + 1, 8 * 1000);
                    } else {
                        AwssLog.info(TAG, "start wifi provision 3s now");
                        sendWifiProvisionToAuthCodes();
                    }
                    return true;
                case MSG_WIFI_START + 1:
                    AwssLog.info(TAG, "start wifi provision 8s now");
                    sendWifiProvisionToAuthCodes();
                    return true;
                case MSG_QUERY:
                    queryAuthResult();
                    // Returning false also lets the Handler's own handleMessage see the message;
                    // the query has already been sent here.
                    return false;
                default:
                    return false;
            }
        }
    });

    @Override
    public void startConfig(ConfigCallback callback, ConfigParams params) throws Exception {
        AwssLog.info(TAG, "startConfig() called with: callback = [" + callback + "], configParams = [" + params + "]");
        this.callback = callback;
        // Cleared so that a reused instance reacts to ACCS messages and BLE callbacks again.
        this.provisionFinished.set(false);

        // Only CloudSilentParams carry the mac, reconnect id and WiFi credentials used below.
        // Anything else fails at once with subcode 60204, without stopConfig, because nothing has
        // started yet.
        if (!(params instanceof CloudSilentParams)) {
            this.errorInfo = new DCErrorCode("ParamsError", 101621)
                    .setMsg("参数错误").setSubcode(60204);
            notifyResult(null);
            return;
        }
        ProvisionTracker.trackEvent("provisionStarted","true");
        String message = context.getString(R.string.query_provision_result_timeout);
        // Preset so that a timeout reports 3005 unless a later step has already replaced
        // errorInfo.
        this.errorInfo = new DCErrorCode("ProvisionTimeout", 101621, 3005, message);

        this.configParams = (CloudSilentParams) params;

        if (!DeviceCenterEnv.isTgEnv()) {
            AwssLog.error(TAG, "ILop environment not support genieSoundBox provision");
            this.errorInfo = new DCErrorCode("ParamsError", 101621)
                    .setMsg("configParams error:").setSubcode(60204);
            notifyResult(null);
            return;
        }

        // Each ACCS link-success message triggers an extra result query until provisionFinished is
        // set; that query's reply counts against the same queryCount as the timed poll.
        if (accsSubscriber == null) {
            accsSubscriber = new AccsUuidSubscriber(new AccsUuidListener() {
                @Override
                public void onUuidReceived(String uuid) {
                    boolean finished = provisionFinished.get();
                    AwssLog.info(TAG, "onReceiveAccsMsg: provisionFinished = " + ( finished ) + "， uuid " + uuid);
                    if (!finished ) {
                        queryAuthResult();
                    } else {
                        AwssLog.info(TAG, "provision has finished");
                    }
                }
            });
        }

        AwssLog.info(TAG, "register event bus");
        // Registration happens only after the environment check, and stopConfig unregisters under
        // the same check.
        EventBus.getDefault().register(accsSubscriber);

        CloudSilentParams cloudSilentParams = (CloudSilentParams) params;
        this.mac = cloudSilentParams.mac;

        // prepare auth info
        authInfo = UserManager.getAuthInfoModel();

        // Must run before doConnectDevice schedules the first query with timeSlice.
        loadTimeSlice();

        // On timeout, the run is stopped first, and then the preset or latest error is reported.
        startTimeout(new ProvisionTimer.TimeoutListener() {
            @Override
            public void onTimeout() {
                AwssLog.info(TAG, "onTimeout...");
                stopConfig();
                if (errorInfo == null) {
                    String message = context.getString(R.string.query_provision_result_timeout);
                    errorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621, 3005, message);
                }
                notifyResult(null);
            }
        });

        // Starts the chain: get a token, then doConnectDevice, then poll for the result.
        requestAuthCode(configParams.reconnectId);
    }

    /**
     * A non-empty reconnectId selects DeviceReconnectRequest, otherwise GetAuthCodeRequest. Both
     * carry the current user's auth info, and both replies are parsed as GetAuthCodeMtopResp.
     */
    private void requestAuthCode(String reconnectId) {
        AwssLog.info(TAG, "getAuthCode: " + reconnectId);

        DeviceCenterRequest request = null;
        if (!TextUtils.isEmpty(reconnectId)) {
            DeviceReconnectRequest reconnectRequest = new DeviceReconnectRequest();
            request = reconnectRequest;
            reconnectRequest.setAuthInfo(UserManager.getInstance().getAuthInfoStr());
        } else {
            GetAuthCodeRequest authCodeRequest = new GetAuthCodeRequest();
            request = authCodeRequest;
            authCodeRequest.setAuthInfo(UserManager.getInstance().getAuthInfoStr());
        }

        if (authCodeCallback == null) {
            authCodeCallback = new MtopCallback() {
                @Override
                public void onSuccess(Object object) {
                    if (object instanceof GetAuthCodeMtopResp) {
                        GetAuthCodeMtopResp resp = (GetAuthCodeMtopResp) object;
                        handleAuthCodeResponse(resp);
                    } else {
                        AwssLog.error(TAG, "get authCode onSuccess data is not GetAuthCodeMtopResp");
                        handleAuthCodeFailure();
                    }
                }

                @Override
                public void onFail(DCError dcFailError, Object obj) {
                    AwssLog.error(TAG, "get authCode onFail " + dcFailError.toString());
                    handleAuthCodeFailure();
                }
            };
        }
        authCodeSender.send(request, GetAuthCodeMtopResp.class, authCodeCallback);
    }

    /**
     * A reply without data counts as a failed attempt. Example: queryCount starts at 0, and
     * retries go out while the count is 1 to 4. The fifth empty reply (count 5) ends the run with
     * 3004.
     */
    private void handleAuthCodeResponse(GetAuthCodeMtopResp resp) {
        if (resp == null || resp.getData() == null) {
            if (queryCount.incrementAndGet() < 5) {
                requestAuthCode(configParams.reconnectId);
            } else {
                AwssLog.warn(TAG, "getAuthInfo onResponse response error.");

                String message = context.getString(R.string.fetch_auth_code_too_many_times);
                errorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621, 3004, message);
                notifyResult(null);
                stopConfig();
            }
            return;
        }
        // Reset so that the result poll gets its full QUERY_TIMES budget.
        queryCount.set(0);
        String token = resp.getData().getModel();
        AwssLog.info(TAG, "token = " + token);
        // Stored before connecting so that sendWifiProvisionToAuthCodes and queryAuthResult
        // include this token.
        this.authCodes.add(token);

        doConnectDevice(this.configParams.deviceKey,
                token,
                this.configParams.ssid,
                this.configParams.password,
                this.configParams.flags);
    }

    /**
     * Uses the same five-attempt budget and shared counter as an empty reply, but here stopConfig
     * runs before the error is reported.
     */
    private void handleAuthCodeFailure() {
        if (queryCount.incrementAndGet() < 5) {
            requestAuthCode(configParams.reconnectId);
        } else {
            stopConfig();
            String message = context.getString(R.string.fetch_auth_code_too_many_times);
            errorInfo = new DCErrorCode("GenieSoundBoxProvisionError", 101621)
                    .setMsg(message).setSubcode(3004);
            notifyResult(null);
        }
    }

    /**
     * model is a bit mask: 1 enables WiFi, 2 sound and 4 BLE. Example: model 5 enables WiFi and
     * BLE, and model 2 enables sound only.
     */
    private void doConnectDevice(String deviceKey, String token, String ssid, String password, int model) {

        AwssLog.info(TAG, "do doConnectDevice:" + model +
                ", ssid: " + ssid +
                ", pwd: " + (TextUtils.isEmpty(password) ? "" : "******") +
                ", model: " + model);

        boolean SOUND_ENABLED = (model & 2) > 0;
        boolean WIFI_ENABLED = (model & 1) > 0;
        boolean BLE_ENABLED = (model & 4) > 0;

        Context appContext = AppContextProvider.getInstance().getContext();

        AwssLog.info(TAG, "android.os.Build.MODEL = " + Build.MODEL);
        // On this device model, BLE is always dropped. Otherwise, missing location permission
        // drops BLE, and if BLE was the only mode the run fails with 3025. Example: model 4
        // without permission fails, while model 5 continues with WiFi only.
        if (TextUtils.equals("MI 2S", Build.MODEL)) {
            AwssLog.error(TAG, "BLE is not supported by MI 2S");

            // 不支持直连配网
            BLE_ENABLED = false;
        } else if (!com.alibaba.ailabs.tg.permission.runtime.RuntimePermission.hasPermission(appContext,
                Permission.LOCATION)) {
            // 没有定位权限时不能蓝牙配网：只有蓝牙模式则报错，否则去掉蓝牙模式
            if (BLE_ENABLED && !WIFI_ENABLED && !SOUND_ENABLED) {
                stopConfig();
                String message = context.getString(R.string.provision_exception);
                errorInfo = new DCErrorCode("ParamsError", 101621, 3025, message);
                notifyResult(null);
                return;
            } else {
                BLE_ENABLED = false;
            }
        }

        // Each channel reports whether it started; one started channel is enough to begin polling.
        boolean isConnected = false;

        // send wifi provision
        if (WIFI_ENABLED) {
            isConnected = startWifiProvision(BLE_ENABLED, model, ssid, password, deviceKey, token);
        }

        // send sound provision
        boolean isSoundConnected = false;
        if (SOUND_ENABLED) {
            isSoundConnected = startSoundProvision(BLE_ENABLED, model, ssid, password, deviceKey, token);
        } else {
            // 如果静音模式没有open，那么就把静音模式的资源关闭掉
            soundConfig = AINetSoundConfig.getInstance(context);
            soundConfig.playBgm(true);
        }

        // send ble provision
        boolean isBleConnected = false;
        if (BLE_ENABLED) {
            isBleConnected = startBleProvision(ssid, password, deviceKey, token);
        } else {
            // Tracked as denied whenever BLE is not used, including when the mask never asked for
            // it.
            trackWifiStatus("denied");
        }

        // Example: with model 2, if sound setup throws, startSoundProvision returns false. WiFi
        // and BLE are off, so nothing started, and the run fails with 3024 with the model appended
        // to the message.
        if (!isConnected && !isSoundConnected && !isBleConnected) { // 在配网异常情况下回调用户配网错误
            stopConfig();
            String message = context.getString(R.string.provision_exception);
            errorInfo = new DCErrorCode("ParamsError", 101621, 3024, message + ", 设备类型" + model);
            notifyResult(null);
        } else {
            // The first result query runs after timeSlice; the result handlers chain the later
            // ones.
            handler.sendEmptyMessageDelayed(MSG_QUERY, timeSlice);
        }
    }

    /**
     * Stops all three channels and marks the run finished. Once provisionFinished is set, later
     * results no longer reschedule the poll and no longer take the success path.
     */
    private void cancelConnect() {
        AwssLog.warn(TAG, "cancel connect device !!!");

        handler.removeMessages(MSG_WIFI_START);
        handler.removeMessages(MSG_WIFI_START + 1);

        this.provisionFinished.set(true);

        if (wifiProvisioner != null) {
            AwssLog.info(TAG, "stop wifi provision !!!");
            wifiProvisioner.stopProvision2();
        }

        if (soundConfig != null) {
            AwssLog.info(TAG, "stop sound provision !!!");
            soundConfig.stopPlayAudio();
        }

        if (bleConfig != null) {
            // Matches the KITKAT check in startBleProvision, the only place bleConfig is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AwssLog.info(TAG, "stop ble provision !!!");
                bleConfig.stopConfig();
            }
        }

        if (errorInfo != null) {
            AwssLog.info(TAG, "provisionErrorInfo: " + JSON.toJSONString(errorInfo));
        }
    }

    @Override
    public void continueConfig(Map extraData) {
        AwssLog.info(TAG, "continueConfig");
    }

    @Override
    public void stopConfig() {
        AwssLog.warn(TAG, "stopConfig");
        // Runs from the timeout, from each failure after setup and from success. It stops the
        // channels before clearState, then drops the ACCS subscription so that no further message
        // triggers a query.
        cancelConnect();

        clearState();

        // Matches the registration in startConfig, which happens only in the TG environment.
        if (DeviceCenterEnv.isTgEnv()) {
            if (accsSubscriber != null) {
                AwssLog.info(TAG, "unregister event bus");
                EventBus.getDefault().unregister(accsSubscriber);
            }
        }
    }

    /**
     * Returns true in every branch, so an enabled WiFi mode on its own lets doConnectDevice start
     * polling. With bit 1 set the send goes out at once. Otherwise, if BLE is in use on an API
     * above 18 with a mac or a connected link, the send waits 3 s through MSG_WIFI_START, which
     * may add 8 s more.
     */
    private boolean startWifiProvision(boolean BLE_ENABLED, int model, String ssid, String password, String deviceKey, String authCode) {
        if (wifiProvisioner == null) {
            wifiProvisioner = SmartConfigSender.getInstance();
        }

        if ((model & 1) == 1) {// W mode
            AwssLog.info(TAG, "start wifi provision immediately");
            wifiProvisioner.startProvision(deviceKey, ssid, password, authCode);
        } else if (!BLE_ENABLED) {
            AwssLog.info(TAG, "start wifi provision");
            wifiProvisioner.startProvision(deviceKey, ssid, password, authCode);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && (!TextUtils.isEmpty(mac) || bleConfig.isConnected())) {
                trackWifiStatus("wifi_3s");
                // android 4.3以上的版本并且传入了连接成功的蓝牙mac，那么支持3s连接wifi & 8s后再次发送wifi provision
                AwssLog.info(TAG, "start wifi provision 3s later");
                handler.sendEmptyMessageDelayed(MSG_WIFI_START, 3000);
            } else {
                AwssLog.info(TAG, "start wifi provision");
                wifiProvisioner.startProvision(deviceKey, ssid, password, authCode);
            }
        }
        return true;
    }

    /**
     * Returns whether audio playback started. Sound plays when it is the only mode (model exactly
     * 2), or when BLE is off. It also plays when BLE is on but no BLE link is usable: API 18 or
     * lower, or no mac and no connected BLE. With a usable link, sound is skipped and false is
     * returned, and any exception also gives false.
     */
    private boolean startSoundProvision(boolean BLE_ENABLED, int model, String ssid, String password, String deviceKey, String authCode) {
        try {
            if (soundConfig == null) {
                soundConfig = AINetSoundConfig.getInstance(AppContextProvider.getInstance().getContext());
            }

            if (model == 2) { // 静音only
                AwssLog.info(TAG, "start sound provision");
                soundConfig.startEncodeAndPlayAudio(ssid, password, deviceKey, authCode);
                return true;
            } else {
                if (!BLE_ENABLED) {
                    AwssLog.info(TAG, "start sound provision");

                    soundConfig.startEncodeAndPlayAudio(ssid, password, deviceKey, authCode);
                    return true;
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && (!TextUtils.isEmpty(mac) || (bleConfig != null && bleConfig.isConnected()))) {
                        trackWifiStatus("sound_close");
                        // android 4.3以上的版本并且传入了蓝牙mac，那么不使用音箱配网
                        AwssLog.info(TAG, "close sound config");

                        // 如果没有使用静音配网 那么就把静音配网的资源关闭掉
                        soundConfig.playBgm(true);
                        return false;
                    } else {
                        AwssLog.info(TAG, "start sound provision");
                        soundConfig.startEncodeAndPlayAudio(ssid, password, deviceKey, authCode);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            AwssLog.error(TAG, "do doConnectDevice: thrown exception:" + Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Requires API 19 (KITKAT) or newer and returns false below it; otherwise it returns what
     * bleConfig.startConfig reports. The listener is replaced on each call, which also gives it a
     * fresh deviceFound flag.
     */
    private boolean startBleProvision(String ssid, String password, String deviceKey, String authCode) {
        boolean hasGenericSuccess = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (bleConfig == null) {
                bleConfig = BleGenieSoundBoxConfig.getInstance();
            }
            Context appContext = AppContextProvider.getInstance().getContext();
            bleConfig.setCallback(new SmartConfigListener() {
                // Makes the scan-success status fire at most once per listener.
                final AtomicBoolean deviceFound =new AtomicBoolean(false);
                @Override
                public void onDeviceFound(SmartSpeakerBLEDevice smartSpeakerBLEDevice) {
                    if (smartSpeakerBLEDevice == null) {
                        return;
                    }
                    AwssLog.info(TAG, "onFoundDevice " + smartSpeakerBLEDevice.getWifiMacAddress());
                    // 发现设备只回调一次
                    if(callback != null && !deviceFound.get()) {
                        deviceFound.set(true);
                        callback.onStatus(ProvisionStatus.SOUND_BOX_SCAN_DEVICE_SUCCESS);
                    }

                }

                @Override
                public void onSendStart() {
                    AwssLog.info(TAG, "onReceiveSuccessMsg from gatt");
                    // The device got the data over GATT, so the result is queried now instead of
                    // waiting for the next timed poll.
                    if (!provisionFinished.get()) {
                        if (callback != null) {
                            callback.onStatus(ProvisionStatus.SOUND_BOX_CONNECT_CLOUD_SUCCESS);
                        }
                        queryAuthResult();
                    }
                }

                @Override
                public void onError(int i, String errorMsg) {
                    AwssLog.info(TAG, "onReceiveErrorMsg " + i + ", " + errorMsg);
                    // The BLE error code becomes the subcode, so a BLE failure ends the run with
                    // the device's own code and message.
                    errorInfo = new DCErrorCode("GenieSoundBoxProvisionError",
                            101621,
                            i,
                            errorMsg);
                    SoundBoxStrategy.this.stopConfig();
                    notifyResult(null);
                }
            });
            hasGenericSuccess = bleConfig.startConfig(appContext, ssid, password, deviceKey, authCode, mac);
            if (hasGenericSuccess) {
                AwssLog.info(TAG, "start ble provision");
            }
        } else {
            AwssLog.error(TAG, "BLE NetConfig from Version " + Build.VERSION_CODES.KITKAT);
        }
        return hasGenericSuccess;
    }

    /**
     * Resends WiFi data once per collected token and skips empty ones. Only the delayed handler
     * messages call this, and only startWifiProvision schedules them after setting
     * wifiProvisioner.
     */
    private void sendWifiProvisionToAuthCodes() {
        for (String authCode : authCodes) {
            if (StringUtils.isEmpty(authCode)) {
                continue;
            }
            if (this.configParams != null) {
                wifiProvisioner.startProvision(this.configParams.deviceKey, this.configParams.ssid,
                        this.configParams.password, authCode);
            }
        }
    }

    /**
     * Sends every collected token as one JSON array string, so tokens a and b become ["a","b"],
     * together with the user's auth info.
     */
    private void queryAuthResult() {
        AuthInfoModel authInfoModel = this.authInfo;

        final String authCodesJson = JSON.toJSONString(this.authCodes);
        AwssLog.info(TAG, "auth result request, authCodes " + authCodesJson);
        JSON.toJSONString(authInfoModel);

        final GetAuthResultRequest request = new GetAuthResultRequest();
        request.setAuthCode(authCodesJson);
        request.setAuthInfo(UserManager.getInstance().getAuthInfoStr());
        if (authResultCallback == null) {
            authResultCallback = new MtopCallback() {
                @Override
                public void onSuccess(Object object) {
                    if (object instanceof GetAuthResultResp) {
                        GetAuthResultResp data = (GetAuthResultResp) object;
                        handleAuthResult(data);
                    } else {
                        // A success reply of the wrong type is treated like a failed query.
                        DCError dcFailError = new DCError("unknown", "getAuthResult success but data is null");
                        handleAuthResultFailure(dcFailError);
                    }
                }

                // Two server codes end the run at once: 3010 and 3011, each with the server's
                // message. Any other failure is retried through handleAuthResultFailure.
                @Override
                public void onFail(DCError dcFailError, Object object) {
                    // 配网以后，如果设备绑定状态异常时，小精灵会返回该错误码
                    if (dcFailError != null && "FAIL_BIZ_DEVICE_ALREADY_BINDED".equalsIgnoreCase(dcFailError.code)) {
                        errorInfo = new DCErrorCode("GenieSoundBoxProvisionError",
                                101621,
                                3010,
                                dcFailError.message);
                        SoundBoxStrategy.this.stopConfig();
                        notifyResult(null);
                        return;
                    }else if (dcFailError != null && "FAIL_BIZ_DEVICE_NETWORK_RECONFIG_FAILED".equalsIgnoreCase(dcFailError.code)){
                        errorInfo = new DCErrorCode("GenieSoundBoxProvisionError",
                                101621,
                                3011,
                                dcFailError.message);
                        SoundBoxStrategy.this.stopConfig();
                        notifyResult(null);
                        return;
                    }

                    handleAuthResultFailure(dcFailError);
                }
            };
        }
        authResultSender.send(request, GetAuthResultResp.class, authResultCallback);
    }

    /**
     * Success needs a non-empty uuid in data.model; anything else counts as a miss.
     */
    private void handleAuthResult(GetAuthResultResp data) {
        if (data != null) {
            AwssLog.info(TAG, "query auth result " + JSON.toJSONString(data));
        }
        if (data != null && data.getData() != null && data.getData().getModel() != null) {
            GetAuthResultBean resultData = data.getData().getModel();
            if (resultData != null && !TextUtils.isEmpty(resultData.getUuid())) {
                // 配网成功
                onProvisionSuccess(resultData);
                return;
            }
        }
        // Example: queryCount is 0 after the token. Misses 1 to 19 each schedule another query
        // after timeSlice, and the 20th miss stops the poll. After that, only the timeout or a
        // query triggered by an ACCS message or BLE send-start can end the run.
        if (!this.provisionFinished.get() && queryCount.incrementAndGet() < QUERY_TIMES) {
            // 定时查询配网状态
            handler.sendEmptyMessageDelayed(MSG_QUERY, timeSlice);
        } else {
            AwssLog.info(TAG, "query auth result with provision status " + provisionFinished.get() + ", query times " + queryCount.get());
        }
    }

    /**
     * Uses the same retry rule and shared counter as a miss in handleAuthResult.
     */
    private void handleAuthResultFailure(DCError error) {
        AwssLog.info(TAG, "query auth result failed " + error.toString());
        if (!this.provisionFinished.get() && queryCount.incrementAndGet() < QUERY_TIMES) {
            // 定时查询配网状态
            handler.sendEmptyMessageDelayed(MSG_QUERY, timeSlice);
        } else {
            AwssLog.info(TAG, "query auth result with provision status " + provisionFinished.get() + ", query times " + queryCount.get());
        }
    }

    /**
     * Returns early if the run has already ended, so two successful replies, for example from the
     * poll and from an ACCS-triggered query, report only once.
     */
    private void onProvisionSuccess(final GetAuthResultBean resultData) {
        if (this.provisionFinished.get()) {
            AwssLog.info(TAG, "provisionSuccess: provision has finished");
            return;
        }

        this.provisionFinished.set(true);

        AwssLog.info(TAG, "provisionSuccess: " + resultData.getUuid());
        queryCount.set(0);

        // stopConfig runs before the device info is built, so the channels and the subscription
        // are gone by the time the caller is notified.
        stopConfig();

        BizUtils.joinAuthInfoModelDeviceIds(resultData.getUuid());

        AwssLog.info(TAG, "config success");
        DeviceInfo deviceInfo = new DeviceInfo();
        // 对于在精灵未注册的设备，服务端没有 productKey
        deviceInfo.productKey = TextUtils.isEmpty(this.configParams.productKey) ? "makeupPK" : this.configParams.productKey;
        // Example: an empty name with uuid u1 gives deviceName u1.
        deviceInfo.deviceName = TextUtils.isEmpty(resultData.getName()) ? resultData.getUuid() : resultData.getName();
        deviceInfo.deviceId = resultData.getUuid();
        deviceInfo.mac = mac;
        deviceInfo.setExtraDeviceInfo("isAlipayMode",isAlipayMode(resultData));
        notifyResult(deviceInfo);
    }

    /**
     * True only when the product id and the sub-model id both equal 32; null gives false.
     */
    private boolean isAlipayMode(GetAuthResultBean resultData) {
        if (resultData == null)
            return false;
        if (resultData.getDeviceProductId() == 32 && resultData.getDeviceSubModelId() == 32)
            return true;
        else
            return false;
    }

    /**
     * Sends a custom analytics hit on page Page_wifi_3_working with event id 19999 and spmC as the
     * third argument. This class passes wifi_3s, wifi_8s, sound_close and denied.
     */
    private void trackWifiStatus(String spmC) {
        UTOriginalCustomHitBuilder builder = new UTOriginalCustomHitBuilder(
                "Page_wifi_3_working",
                19999,
                spmC,
                null,
                null,
                null);
        builder.setProperty("spm", "a21156.8769764");
        UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
    }

    /**
     * Outside the TG environment the interval is 5000 ms. Otherwise the remote config key
     * tgenie_url is read as JSON, and qps_link_timeslice is taken in seconds. Example: "2" gives
     * 2000 ms, "10" gives 10000 and is then capped to 5000, and bad JSON or a non-number gives
     * 3000. An empty config returns early and keeps the current value.
     */
    private void loadTimeSlice() {

        if (!DeviceCenterEnv.isTgEnv()) {
            timeSlice = 5 * 1000;
            AwssLog.error(TAG, "is not tg Env hasTGBleScanAbilityAB() "+DeviceCenterEnv.hasTGBleScanAbility()
                    +", DCEnvHelper.hasMTopAbilitiAB() "+DeviceCenterEnv.hasMTopAbility());
            return;
        }
        // 从orange读取查询的timeSlice
        String tgenieUrl = OrangeConfig.getInstance().getCustomConfig("tgenie_url", "");
        if (TextUtils.isEmpty(tgenieUrl)) {
            AwssLog.info(TAG, "tgenieUrl is empty");
            return;
        }

        // 设置查询的timeslice
        try {
            JSONObject jsonObject = JSONObject.parseObject(tgenieUrl);
            if (jsonObject != null && jsonObject.containsKey("qps_link_timeslice")) {
                String link_timeslice = jsonObject.getString("qps_link_timeslice");
                if (!TextUtils.isEmpty(link_timeslice)) {
                    timeSlice = Integer.valueOf(link_timeslice) * 1000;
                    AwssLog.info(TAG, "time slice of orange is " + timeSlice);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            AwssLog.error(TAG, "parse exception " + e.getMessage());
            timeSlice = 3 * 1000;
        }

        if (timeSlice > 5 * 1000) {
            timeSlice = 5 * 1000;
        }

        AwssLog.info(TAG, "mTimeSlice = " + timeSlice);
    }
}
