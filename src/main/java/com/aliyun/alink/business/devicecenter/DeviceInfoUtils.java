/*
 * Checks that a device payload carries a productKey and deviceName and, if it also has a token, a
 * remaining time that is a positive integer.
 */
package com.aliyun.alink.business.devicecenter;

import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.channel.coap.response.DevicePayload;

public class DeviceInfoUtils {
    public static boolean isPayloadValid(DevicePayload payload) {
        if (payload == null) {
            return false;
        }
        String pk = payload.productKey;
        String dn = payload.deviceName;
        String token = payload.token;
        String remainTime = payload.remainTime;
        // Example: token "t" with remainTime "0" or "abc" fails, token "t" with "30" passes, and
        // an empty token passes whatever remainTime holds.
        return !TextUtils.isEmpty(pk) && !TextUtils.isEmpty(dn)
                && ((!TextUtils.isEmpty(token) && isRemainTimeValid(remainTime))
                || TextUtils.isEmpty(token));
    }

    private static boolean isRemainTimeValid(String remainTime) {
        if (TextUtils.isEmpty(remainTime) || !TextUtils.isDigitsOnly(remainTime)) {
            return false;
        }

        try {
            // Digits-only text can still overflow int, as with "99999999999"; that
            // NumberFormatException is caught and counts as invalid.
            int time = Integer.parseInt(remainTime);
            return time > 0;
        } catch (Exception e) {
            AwssLog.warn("DeviceInfoUtils", "isRemainTimeValid remainTime=" + remainTime + ",e=" + e);
            return false;
        }
    }

}
