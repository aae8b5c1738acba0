/*
 * Stand-in for the Aliyun IoT SDK's mobile channel (not served). Instead of MQTT it polls (twice a second) the
 * stand-in cloud (/mobile/poll, as the logged-in account) for the pushes of that account's devices
 * (/thing/properties, /thing/status, /thing/events, thing/event/notify) and hands each to the
 * downstream listeners on the main thread. State changes go to the connect listeners.
 */
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloudClient;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobileChannel {
    private static final MobileChannel INSTANCE = new MobileChannel();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IMobileDownstreamListener> downstream = new CopyOnWriteArrayList<>();
    private final List<IMobileConnectListener> connect = new CopyOnWriteArrayList<>();
    private volatile MobileConnectState state = MobileConnectState.DISCONNECTED;
    private Thread poller;
    private long cursor = -1;
    private String session;

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    /**
     * The context and config go unused in this stub, which only polls, whereas the SDK's channel
     * takes its connection settings from the config.
     */
    public synchronized void startConnect(Context context, MobileConnectConfig config, IMobileConnectListener listener) {
        registerConnectListener(true, listener);
        if (poller != null) return;
        setState(MobileConnectState.CONNECTING);
        poller = new Thread(this::poll, "mobile-channel");
        poller.setDaemon(true);
        poller.start();
    }

    public void registerDownstreamListener(boolean sticky, IMobileDownstreamListener listener) {
        if (listener != null && !downstream.contains(listener)) downstream.add(listener);
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        downstream.remove(listener);
    }

    public void registerConnectListener(boolean sticky, IMobileConnectListener listener) {
        if (listener != null && !connect.contains(listener)) connect.add(listener);
    }

    public void unRegisterConnectListener(IMobileConnectListener listener) {
        connect.remove(listener);
    }

    private void poll() {
        while (true) {
            String token = IoTCredentialManageImpl.currentToken();
            try {
                if (token == null) throw new IllegalStateException("not logged in");
                if (!token.equals(session)) {
                    // a new login is a new connection: what happened since the login is pushed
                    session = token;
                    cursor = -1;
                    setState(MobileConnectState.CONNECTING);
                }
                Map<String, Object> params = new HashMap<>();
                params.put("cursor", cursor);
                JSONObject answer = new JSONObject(IoTCloudClient.post("/mobile/poll", UUID.randomUUID().toString(),
                        "1.0.0", token, params, 15000));
                if (answer.optInt("code") != 200) throw new IllegalStateException(answer.optString("message"));
                JSONObject data = answer.getJSONObject("data");
                cursor = data.getLong("cursor");
                setState(MobileConnectState.CONNECTED);
                JSONArray messages = data.getJSONArray("messages");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    deliver(m.getString("topic"), m.getString("payload"));
                }
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                setState(state == MobileConnectState.CONNECTED ? MobileConnectState.DISCONNECTED
                        : state == MobileConnectState.CONNECTING ? MobileConnectState.CONNECTFAIL : state);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void deliver(String topic, String payload) {
        main.post(() -> {
            for (IMobileDownstreamListener l : downstream) {
                if (l.shouldHandle(topic)) l.onCommand(topic, payload);
            }
        });
    }

    private void setState(MobileConnectState next) {
        if (next == state) return;
        state = next;
        main.post(() -> {
            for (IMobileConnectListener l : connect) l.onConnectStateChange(next);
        });
    }
}
