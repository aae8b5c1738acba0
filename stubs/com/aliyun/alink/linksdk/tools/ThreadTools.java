/* Stand-in for the Aliyun IoT SDK's tools (not served): thread and process helpers. */
package com.aliyun.alink.linksdk.tools;

import android.app.ActivityManager;
import android.content.Context;

public class ThreadTools {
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

    /** Runs the task on its own thread after the delay. */
    public static void submitTask(Runnable task, boolean ordered, long delayMillis) {
        new Thread(() -> {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                return;
            }
            task.run();
        }, "thread-tools").start();
    }
}
