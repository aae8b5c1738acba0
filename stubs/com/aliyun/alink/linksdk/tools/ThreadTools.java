/* Stand-in for the Aliyun IoT SDK's linksdk tools (not served): thread and process helpers. */
package com.aliyun.alink.linksdk.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadTools {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The name of the process with the given pid; the package's name when the system lists none. */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
                if (p.pid == pid) return p.processName;
            }
        }
        return context.getPackageName();
    }

    /** Runs the task after the delay, on the main thread or on a worker thread. */
    public static void submitTask(Runnable task, boolean onMainThread, long delayMillis) {
        if (onMainThread) {
            MAIN.postDelayed(task, delayMillis);
        } else {
            POOL.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
