/*
 * Runs a cloud-side "silent" provisioning flow for one device. startConfig checks the params and
 * the environment, then registers an ACCS subscriber on EventBus. It then sends a single connect
 * request, arms a timeout timer and starts polling a check-bind request. A result can come from
 * the ACCS push (handleProvisionResult) or from a poll response. Both paths guard reporting with a
 * compare-and-set on provisionDone, so only the first of them reports. cancelRequests stops
 * polling and both senders; stopConfig also stops the timer and unregisters the subscriber, and
 * the timeout path calls stopConfig before reporting.
 */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.ailabs.tg.basebiz.user.UserManager;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.config.genie.network.request.CheckBindDeviceRequest;
import com.aliyun.alink.business.devicecenter.config.genie.network.request.ConnectSilentDeviceRequest;
import com.aliyun.alink.business.devicecenter.config.genie.network.resp.CheckBindDeviceResp;
import com.aliyun.alink.business.devicecenter.config.genie.network.resp.ConnectSilentDeviceResp;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudSilentStrategy extends AbstractProvisionStrategy implements ConfigStrategy {
    private String tag = "CloudSilentStrategy";
    /**
     * Sends the one-off connect request; cancelRequests cancels it along with bindSender.
     */
    private MtopRequester connectSender = new MtopRequester(false);
    private MtopRequester bindSender = new MtopRequester(false);
    private MtopCallback connectCallback = null;
    private MtopCallback bindCallback = null;
    private GenieAccsSubscriber accsSubscriber;
    /**
     * Defaults to the app-wide context, and the Context constructor replaces it with the
     * application context; it is read only to build the timeout message.
     */
    private Context context = AppContextProvider.getInstance().getContext();
    /**
     * Handle to the repeating check-bind task; each startPolling replaces it, and it is cancelled
     * by cancelRequests or by the task itself once provisionDone is set.
     */
    private ScheduledFuture pollingTask = null;
    /**
     * Set true by whichever of the push handler or the bind poll callback wins the
     * compare-and-set; startConfig resets it so a reused strategy can report again.
     */
    private AtomicBoolean provisionDone = new AtomicBoolean(false);

    public CloudSilentStrategy() {
    }

    public CloudSilentStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void startConfig(ConfigCallback callback, ConfigParams configParams) throws Exception {
        AwssLog.info(tag, "startConfig() called with: callback = [" + callback + "], configParams = [" + configParams + "]");
        this.callback = callback;
        // A wrong params type reports ParamsError subcode 60204 and returns before provisionDone
        // is reset or params is assigned.
        if (!(configParams instanceof CloudSilentParams)) {
            error = new DCErrorCode("ParamsError", 101622)
                    .setMsg("参数错误")
                    .setSubcode(60204);
            reportResult(null);
            return;
        }
        provisionDone.set(false);
        this.params = (CloudSilentParams) configParams;

        // Outside the Genie environment the flow stops with subcode 60211 before anything is
        // registered or sent.
        if (!DeviceCenterEnv.isGenieEnv()) {
            AwssLog.error(tag, "ILop environment not support cloud silent device provision");
            error =
                    new DCErrorCode("ParamsError", 101622)
                            .setMsg("非猫精环境，不允许静默配网:")
                            .setSubcode(60211);
            reportResult(null);
            return;
        }

        // The subscriber is built once and reused, so later startConfig calls register the same
        // instance.
        if (accsSubscriber == null) {
            accsSubscriber = new GenieAccsSubscriber(new AccsUuidListener() {
                @Override
                public void onUuidReceived(String response) {
                    if (TextUtils.isEmpty(response)) {
                        AwssLog.error(tag, "receive accs msg is null");
                        return;
                    }
                    AwssLog.info(tag, "onReceiveAccsMsg: provisionFinished = " + response);
                    handleProvisionResult(response);
                }
            });
        }
        AwssLog.info(tag, "register event bus");
        EventBus.getDefault().register(accsSubscriber);

        // The connect callback only logs, so success or failure of this request never ends the
        // flow; the outcome comes from the push or from polling.
        sendConnectRequest();
        startProvisionTimer(new ProvisionTimer.TimeoutListener() {
            @Override
            public void onTimeout() {
                AwssLog.info(tag, "onTimeout...");
                stopConfig();
                // An error already set earlier is kept; otherwise the timeout reports
                // ProvisionTimeout 101617 with subcode 62002.
                if (error == null) {
                    String msg = context.getString(R.string.query_provision_result_timeout);
                    error = new DCErrorCode("ProvisionTimeout", 101617, 62002, msg);
                }
                reportResult(null);
            }
        });

        // 使用轮询的方法，通过绑定接口获取配网状态
        startPolling();
    }

    private void startPolling() {
        if (pollingTask != null) {
            pollingTask.cancel(false);
        }
        // The first check runs after a 10000 ms delay, then repeats every 2000 ms until cancelled.
        pollingTask = TaskScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The task cancels itself once the flag is set, which covers the case where the
                // push path finished first.
                if (provisionDone.get()) {
                    pollingTask.cancel(false);
                    return;
                }
                sendCheckBindRequest();
            }
        }, 10 * 1000, 2 * 1000, TimeUnit.MILLISECONDS);
    }

    private void handleProvisionResult(String response) {
        try {
            // Expects a body shaped like {"model":{"bindResult":true}}; a missing bindResult reads
            // as false, while a missing model throws JSONException, which is only printed, so
            // nothing is reported and the timer still runs.
            boolean bindResult = new JSONObject(response).getJSONObject("model")
                    .optBoolean("bindResult");
            // Requests are cancelled before the compare-and-set, so even a duplicate push that
            // loses the race still stops polling.
            cancelRequests();
            if (!provisionDone.compareAndSet(false, true)) {
                return;
            }
            // A false bindResult from the push fails the flow at once with BindFail 101619,
            // subcode 62003.
            if(bindResult) {
                notifySuccess();
            } else {
                error = new DCErrorCode("BindFail", 101619)
                        .setMsg("请保证设备未断电且已处于配网状态")
                        .setSubcode(62003);
                reportResult(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void continueConfig(Map options) {
        // Nothing resumes here; the flow only needs startConfig.
        AwssLog.info(tag, "continueConfig");
    }

    @Override
    public void stopConfig() {
        AwssLog.info(tag, "stopConfig");
        cancelRequests();
        stopProvisionTimer();

        // Outside Genie, startConfig returned before registering the subscriber, so there is
        // nothing to unregister.
        if (!DeviceCenterEnv.isGenieEnv()) {
            return;
        }
        if (accsSubscriber != null) {
            AwssLog.info(tag, "unregister event bus");
            EventBus.getDefault().unregister(accsSubscriber);
        }
    }

    private void sendConnectRequest() {
        // The connect request carries the current user's auth info plus the device, platform, time
        // and flow fields from params.
        initConnectCallback();
        ConnectSilentDeviceRequest request = new ConnectSilentDeviceRequest();
        request.setAuthInfo(UserManager.getInstance().getAuthInfoStr());
        request.setDeviceId(params.deviceId);
        request.setProductKey(params.productKey);
        request.setDeviceName(params.deviceName);
        request.setPlatform(params.platform);
        request.setTime(params.time);
        request.setFlowId(params.flowId);
        connectSender.send(request, ConnectSilentDeviceResp.class, connectCallback);
    }

    private void sendCheckBindRequest() {
        // Created lazily on the first poll and reused by every later poll.
        if(bindCallback == null) {
            bindCallback = new MtopCallback() {
                @Override
                public void onSuccess(Object response) {
                    if (response instanceof CheckBindDeviceResp) {
                        boolean bindResult = ((CheckBindDeviceResp) response).getData().getModel();
                        AwssLog.info(tag, "bind device result:" + bindResult);
                        // Only a true model ends the flow here; false responses and failures are
                        // just logged, so polling goes on until the push arrives or the timer
                        // fires.
                        if (bindResult && provisionDone.compareAndSet(false, true)) {
                            cancelRequests();
                            notifySuccess();
                        }
                    }
                }

                @Override
                public void onFailure(DCError error, Object response) {
                    AwssLog.error(tag, "bind silent device fail:errorCode:" + error.code + ";errorMsg:" + error.message);
                }
            };
        }
        CheckBindDeviceRequest request = new CheckBindDeviceRequest();
        request.setAuthInfo(UserManager.getInstance().getAuthInfoStr());
        // Unlike the connect request, this check also sends userId but omits time and flowId.
        request.setUserId(params.userId);
        request.setProductKey(params.productKey);
        request.setDeviceName(params.deviceName);
        request.setDeviceId(params.deviceId);
        request.setPlatform(params.platform);
        bindSender.send(request, CheckBindDeviceResp.class, bindCallback);

    }

    private void notifySuccess() {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Empty deviceId and deviceName become "", an empty productKey becomes "makeupPK", and mac
        // is passed through unchanged.
        deviceInfo.deviceId = TextUtils.isEmpty(params.deviceId) ? "" : params.deviceId;
        deviceInfo.productKey = TextUtils.isEmpty(params.productKey) ? "makeupPK" : params.productKey;
        deviceInfo.deviceName = TextUtils.isEmpty(params.deviceName) ? "" : params.deviceName;
        deviceInfo.mac = params.mac;
        reportResult(deviceInfo);
    }

    private void initConnectCallback() {
        if (connectCallback == null) {
            connectCallback = new MtopCallback() {
                @Override
                public void onSuccess(Object response) {
                    if (response instanceof ConnectSilentDeviceResp) {
                        String msg = ((ConnectSilentDeviceResp) response).getData().getModel();
                        AwssLog.info(tag, "send connect device:" + msg);
                    }
                }

                @Override
                public void onFailure(DCError error, Object response) {
                    AwssLog.error(tag, "send connect device fail:errorCode:" + error.code + ";errorMsg:" + error.message);
                }
            };
        }
    }

    private void cancelRequests() {
        AwssLog.info(tag, "cancel connect device !!!");
        if(pollingTask != null) {
            // cancel(false) lets a poll already running finish but stops further runs.
            pollingTask.cancel(false);
        }
        connectSender.cancel();
        bindSender.cancel();
    }

}
