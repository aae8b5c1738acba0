/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/** The app's context (through AppContextHolder), the main thread, and the trace id of the current provisioning. */
public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String traceId = "";

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getApplicationContext();
    }

    public Context getAppContext() {
        return getContext();
    }

    public void post(Runnable task) {
        main.post(task);
    }

    public String getTraceId() {
        return traceId;
    }

    /** Starts a new trace for a provisioning about to begin. */
    public void newTrace() {
        traceId = UUID.randomUUID().toString();
    }
}
