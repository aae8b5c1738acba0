/* Stand-in for the Aliyun IoT linksdk tools (devc part: the members the provisioning pieces call). */
package com.aliyun.alink.linksdk.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadTools {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task after the delay, on the main thread or on a worker thread. */
    public static void submitTask(Runnable task, boolean onMainThread, long delayMillis) {
        if (onMainThread) {
            MAIN.postDelayed(task, delayMillis);
        } else {
            POOL.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
