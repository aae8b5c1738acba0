/*
 * Stand-in for the Tencent QQ SDK (com.tencent.tauth, com.tencent.connect), which no registry serves. Sign-in
 * services are not rebuilt: this plays QQ for a user who is signed in and agrees. login() answers on the main
 * thread with what QQ hands back, {"ret":0, "openid", "access_token", "expires_in"}, with an open ID and token
 * the stand-in makes, so the app goes on to its own server call. Nothing goes over the network.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public class Tencent {
    public static final String KEY_RESPONSE = "key_response";
    private static boolean permissionGranted;

    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** The app tells the SDK that the user accepted its privacy terms; sign-in is refused until then. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    /** Answers the listener on the main thread; returns 0 when the sign-in started. */
    public int login(Activity activity, IUiListener listener, Map<String, Object> params) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!permissionGranted) {
            main.post(() -> listener.onError(new UiError(-1, "permission not granted", null)));
            return -1;
        }
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0)
                    .put("openid", UUID.nameUUIDFromBytes((appId + "/user").getBytes()).toString().replace("-", "").toUpperCase())
                    // the user's token stays the same while it is valid (expires_in), as QQ hands it back
                    .put("access_token", UUID.nameUUIDFromBytes((appId + "/user/token").getBytes()).toString().replace("-", "").toUpperCase())
                    .put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(answer));
        return 0;
    }

    /** Hands a sign-in answer that came back as an activity result to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null || listener == null) return false;
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), response));
        }
        return true;
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
