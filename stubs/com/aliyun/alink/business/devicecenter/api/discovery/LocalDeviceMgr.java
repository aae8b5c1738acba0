/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.AppContextProvider;
import com.aliyun.alink.business.devicecenter.CloudSilentDiscoverChain;
import com.aliyun.alink.business.devicecenter.DeviceInfoUtils;
import com.aliyun.alink.business.devicecenter.DeviceLink;
import com.aliyun.alink.business.devicecenter.IDiscoverChain;
import com.aliyun.alink.business.devicecenter.SoftApDiscoverChain;
import com.aliyun.alink.business.devicecenter.SoundBoxDiscoverChain;
import com.aliyun.alink.business.devicecenter.TaskScheduler;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.channel.coap.response.DevicePayload;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** Finds devices nearby, one discover chain per type asked for, and gets a provisioned device's bind token. */
public class LocalDeviceMgr {
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();
    private final List<IDiscoverChain> chains = new ArrayList<>();

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    public synchronized void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> options,
                                            IDeviceDiscoveryListener listener) {
        stopDiscovery();
        for (DiscoveryType type : types) {
            IDiscoverChain chain = null;
            if (type == DiscoveryType.SOFT_AP_DEVICE) {
                chain = new SoftApDiscoverChain(context);
            } else if (type == DiscoveryType.GENIE_SOUND_BOX) {
                chain = new SoundBoxDiscoverChain(context);
            } else if (type == DiscoveryType.CLOUD_GENIE_SILENT_DEVICE) {
                chain = new CloudSilentDiscoverChain();
            }
            // LOCAL_ONLINE_DEVICE and CLOUD_ENROLLEE_DEVICE get no chain, so asking for them finds
            // nothing in this stub, whereas the SDK searches for both kinds of device.
            if (chain != null) {
                chains.add(chain);
                chain.startDiscover(listener);
            }
        }
    }

    public synchronized void stopDiscovery() {
        for (IDiscoverChain chain : chains) {
            chain.stopDiscover();
        }
        chains.clear();
    }

    /**
     * Asks the device every interval, until the timeout, for the bind token it reports once online; the
     * answer must name the device and pass DeviceInfoUtils' payload check.
     */
    public void getDeviceToken(final Context context, final GetTokenParams params, final IOnTokenGetListerner listener) {
        final long deadline = System.currentTimeMillis() + params.timeout;
        TaskScheduler.schedule(() -> {
            while (true) {
                JSONObject state = DeviceLink.askState(context);
                DevicePayload payload = state == null || !"online".equals(state.getString("state")) ? null
                        : state.toJavaObject(DevicePayload.class);
                if (payload != null && DeviceInfoUtils.isPayloadValid(payload) && payload.token != null
                        && Objects.equals(payload.deviceName, params.deviceName)
                        && (params.productKey == null || params.productKey.equals(payload.productKey))) {
                    final GetTokenResult result = new GetTokenResult();
                    result.productKey = payload.productKey;
                    result.deviceName = payload.deviceName;
                    result.token = payload.token;
                    AppContextProvider.getInstance().post(() -> listener.onSuccess(result));
                    return null;
                }
                if (System.currentTimeMillis() + params.interval > deadline) {
                    AppContextProvider.getInstance().post(() -> listener.onFail(
                            new DCErrorCode("GetTokenTimeout", 101619).setMsg("no token from " + params.deviceName)));
                    return null;
                }
                Thread.sleep(params.interval);
            }
        }, 0, TimeUnit.MILLISECONDS);
    }
}
