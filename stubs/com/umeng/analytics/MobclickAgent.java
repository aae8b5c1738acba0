/*
 * Stand-in for Umeng analytics (com.umeng.umsdk:analytics). The real SDK is served, but it reports to Umeng's
 * servers, which can't be reached from here: events and errors go to Logcat (when UMConfigure's log is on)
 * and nowhere else.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final String TAG = "MobclickAgent";
    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        if (UMConfigure.isLogEnabled()) Log.d(TAG, "event " + eventId + " " + map);
    }

    public static void reportError(Context context, Throwable e) {
        if (UMConfigure.isLogEnabled()) Log.d(TAG, "error", e);
    }
}
