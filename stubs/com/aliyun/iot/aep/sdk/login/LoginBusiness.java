/*
 * Stand-in for the Aliyun IoT SDK's account login (not served). authCodeLogin hands the auth token
 * the vendor's server issued at login to the stand-in cloud (/account/authCodeLogin), which answers
 * with the IoT session of that account; the session is kept by IoTCredentialManageImpl. Answers come
 * on the main thread.
 */
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloudClient;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;

import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

public class LoginBusiness {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        new Thread(() -> {
            int code;
            String message;
            try {
                JSONObject answer = new JSONObject(IoTCloudClient.post("/account/authCodeLogin", UUID.randomUUID().toString(),
                        "1.0.0", null, Collections.singletonMap("authCode", authCode), 15000));
                code = answer.optInt("code");
                message = answer.optString("message");
                if (code == 200) IoTCredentialManageImpl.getInstance(null).setCredential(answer.getJSONObject("data"));
            } catch (Exception e) {
                code = -1;
                message = String.valueOf(e.getMessage());
            }
            int c = code;
            String m = message;
            MAIN.post(() -> {
                if (c == 200) callback.onLoginSuccess();
                else callback.onLoginFailed(c, m);
            });
        }, "iot-login").start();
    }

    public static void logout(ILogoutCallback callback) {
        IoTCredentialManageImpl.getInstance(null).setCredential(null);
        MAIN.post(callback::onLogoutSuccess);
    }
}
