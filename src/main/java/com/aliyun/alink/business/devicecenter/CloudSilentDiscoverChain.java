/*
 * Asks the cloud, through one MTOP request, for silent devices tied to the current user and
 * reports them to a discovery listener. startDiscover stores the listener, lazily builds a shared
 * callback and sends the request with the user's auth info and an optional time window. On success
 * the callback converts each returned ScanDeviceInfo into a DeviceInfo and posts the whole batch
 * through AppContextProvider. stopDiscover cancels the request and drops both callback and
 * listener, so a later startDiscover builds a fresh callback. Failures and empty results are only
 * logged, never reported to the listener.
 */
package com.aliyun.alink.business.devicecenter;

import com.alibaba.ailabs.tg.basebiz.user.UserManager;
import com.alibaba.ailabs.tg.utils.ListUtils;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.config.genie.network.model.ScanDeviceInfo;
import com.aliyun.alink.business.devicecenter.config.genie.network.request.GetSilentDeviceRequest;
import com.aliyun.alink.business.devicecenter.config.genie.network.resp.GetSilentDeviceResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches silent devices from the cloud and reports them to the discovery listener.
 *
 */

public class CloudSilentDiscoverChain implements IDiscoverChain {
    private String TAG = "CloudGenieSilentDiscoverChain";
    private MtopRequester requester = null;
    private MtopCallback callback = null;
    private IDeviceDiscoveryListener listener = null;
    /**
     * The params reference is taken once, at construction; if it is null, no time window is ever
     * set on the request.
     */
    private ProvisionConfigParams provisionParams = null;

    public CloudSilentDiscoverChain() {
        requester = new MtopRequester(false);
        provisionParams = ProvisionConfigCenter.getInstance().getProvisionConfigParams();
    }

    @Override
    public void startDiscover(IDeviceDiscoveryListener listener) {
        this.listener = listener;
        // Must run before sendRequest: after stopDiscover the callback field is null and would
        // otherwise be sent as null.
        ensureCallback();
        GetSilentDeviceRequest request = new GetSilentDeviceRequest();
        request.setAuthInfo(UserManager.getInstance().getAuthInfoStr());
        if (provisionParams != null) {
            request.setTime(provisionParams.timeWindow);
        }
        requester.sendRequest(request, GetSilentDeviceResp.class, callback);
    }

    private void ensureCallback() {
        if (callback == null) {
            callback = new MtopCallback() {
                @Override
                public void onSuccess(Object data) {
                    AwssLog.info(TAG, "get cloud silent device success");
                    if (data instanceof GetSilentDeviceResp) {
                        GetSilentDeviceResp resp = (GetSilentDeviceResp) data;
                        // The call can succeed at transport level while the inner data reports
                        // failure; that case logs the server's code and message instead of
                        // notifying.
                        if (resp.getData().isSuccess()) {
                            List<ScanDeviceInfo> model = resp.getData().getModel();
                            // A null or empty model list produces no listener call at all, so
                            // listeners are never told about zero devices.
                            if (!ListUtils.isEmpty(model)) {
                                List<DeviceInfo> devicesFound = new ArrayList<DeviceInfo>();
                                for (ScanDeviceInfo deviceInfo : model) {
                                    addDeviceInfo(devicesFound, deviceInfo);
                                }
                                notifyDevicesFound(devicesFound);
                            } else {
                                AwssLog.warn(TAG, "the silence device is currently empty");
                            }
                        } else {
                            AwssLog.error(TAG, "get cloud silent device fail:errCode:" + resp.getData().getMsgCode() + ";errMsg:" + resp.getData().getMsgInfo());
                        }
                    }
                }

                @Override
                public void onFailure(DCError error, Object data) {
                    AwssLog.error(TAG, "get cloud silent device fail:errorCode:" + error.code + ";errorMsg:" + error.message);
                }
            };
        }
    }

    /**
     * Copies the identifying and display fields one by one into a new DeviceInfo and appends it;
     * fields not set here keep their DeviceInfo defaults.
     */
    private void addDeviceInfo(List<DeviceInfo> deviceInfos, ScanDeviceInfo scanDeviceInfo) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.userId = scanDeviceInfo.getUserId();
        deviceInfo.deviceId = scanDeviceInfo.getDevId();
        deviceInfo.devType = scanDeviceInfo.getDevType();
        deviceInfo.icon = scanDeviceInfo.getIcon();
        deviceInfo.brand = scanDeviceInfo.getBrand();
        deviceInfo.productKey = scanDeviceInfo.getProductKey();
        deviceInfo.deviceName = scanDeviceInfo.getDeviceName();
        deviceInfo.platform = scanDeviceInfo.getPlatform();
        deviceInfo.flowId = scanDeviceInfo.getFlowId();
        deviceInfo.timeTmp = scanDeviceInfo.getTimeTmp();
        deviceInfos.add(deviceInfo);
    }

    private void notifyDevicesFound(final List<DeviceInfo> deviceInfos) {
        AppContextProvider.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The listener field is read when the runnable runs, not when it is posted, so a
                // stopDiscover in between suppresses the notification.
                if (listener != null) {
                    listener.onDeviceFound(DiscoveryType.CLOUD_GENIE_SILENT_DEVICE, deviceInfos);
                }
            }
        });
    }

    @Override
    public void stopDiscover() {
        requester.cancelRequest();
        callback = null;
        listener = null;
    }
}
