/*
 * Stand-in for StringUtil of Alibaba's mobile-service (push) SDK (com.alibaba.sdk.android.ams), which no
 * registry serves; the app uses only its empty-text check.
 */
package com.alibaba.sdk.android.ams.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
