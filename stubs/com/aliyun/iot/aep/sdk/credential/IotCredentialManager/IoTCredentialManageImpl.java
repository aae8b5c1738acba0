/*
 * Stand-in for the Aliyun IoT SDK's credential manager (not served). LoginBusiness stores here the
 * session the stand-in cloud gave at login (kept in SharedPreferences "iot_credential" once a context
 * is known); asyncRefreshIoTCredential asks the cloud for a new token with the refresh token.
 */
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloudClient;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;

import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

public class IoTCredentialManageImpl implements IoTCredentialManage {
    private static final IoTCredentialManageImpl INSTANCE = new IoTCredentialManageImpl();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private SharedPreferences store;
    private volatile IoTCredentialData credential;

    public static IoTCredentialManageImpl getInstance(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.store == null && context != null) {
                INSTANCE.store = context.getApplicationContext().getSharedPreferences("iot_credential", Context.MODE_PRIVATE);
                if (INSTANCE.credential == null && INSTANCE.store.contains("identity")) {
                    IoTCredentialData d = new IoTCredentialData();
                    d.identity = INSTANCE.store.getString("identity", null);
                    d.iotToken = INSTANCE.store.getString("iotToken", null);
                    d.refreshToken = INSTANCE.store.getString("refreshToken", null);
                    d.iotTokenExpireTime = INSTANCE.store.getLong("iotTokenExpireTime", 0);
                    INSTANCE.credential = d;
                }
            }
        }
        return INSTANCE;
    }

    /** The token requests with iotAuth carry, or null when no account is logged in. */
    public static String currentToken() {
        IoTCredentialData d = INSTANCE.credential;
        return d == null ? null : d.iotToken;
    }

    /** Keeps the session from a login answer ({identityId, iotToken, refreshToken, iotTokenExpire}); null clears it. */
    public synchronized void setCredential(JSONObject session) {
        IoTCredentialData d = null;
        if (session != null) {
            d = new IoTCredentialData();
            d.identity = session.optString("identityId", null);
            d.iotToken = session.optString("iotToken", null);
            d.refreshToken = session.optString("refreshToken", null);
            d.iotTokenExpireTime = System.currentTimeMillis() + session.optLong("iotTokenExpire", 0) * 1000;
        }
        credential = d;
        if (store != null) {
            SharedPreferences.Editor e = store.edit().clear();
            if (d != null) e.putString("identity", d.identity).putString("iotToken", d.iotToken)
                    .putString("refreshToken", d.refreshToken).putLong("iotTokenExpireTime", d.iotTokenExpireTime);
            e.apply();
        }
    }

    @Override
    public IoTCredentialData getIoTCredential() {
        return credential;
    }

    @Override
    public String getIoTIdentity() {
        IoTCredentialData d = credential;
        return d == null ? null : d.identity;
    }

    @Override
    public void asyncRefreshIoTCredential(IoTCredentialListener listener) {
        IoTCredentialData d = credential;
        if (d == null) {
            MAIN.post(() -> listener.onRefreshIoTCredentialFailed(new IoTCredentialManageError(401, "not logged in")));
            return;
        }
        new Thread(() -> {
            IoTCredentialManageError error;
            try {
                JSONObject answer = new JSONObject(IoTCloudClient.post("/account/refreshIoTToken", UUID.randomUUID().toString(),
                        "1.0.0", null, Collections.singletonMap("refreshToken", d.refreshToken), 15000));
                if (answer.optInt("code") == 200) {
                    setCredential(answer.getJSONObject("data"));
                    IoTCredentialData fresh = credential;
                    MAIN.post(() -> listener.onRefreshIoTCredentialSuccess(fresh));
                    return;
                }
                error = new IoTCredentialManageError(answer.optInt("code"), answer.optString("message"));
            } catch (Exception e) {
                error = new IoTCredentialManageError(-1, String.valueOf(e.getMessage()));
            }
            IoTCredentialManageError failed = error;
            MAIN.post(() -> listener.onRefreshIoTCredentialFailed(failed));
        }, "iot-credential").start();
    }
}
