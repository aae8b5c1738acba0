/*
 * Looks up the running Application through reflection on the framework's ActivityThread, so no
 * Context is needed. Any reflective failure is printed and yields null, so callers must handle a
 * null result.
 */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * app context holder
 *
 */

public class AppContextHolder {
    public static Context getApplicationContext() {
        Context mContext = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so the receiver argument passed to invoke is
            // ignored.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(activityThreadClass);
            Method getApplication = activityThread.getClass().getMethod("getApplication");
            mContext = (Context) getApplication.invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContext;
    }
}
