/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import android.os.Handler;
import android.os.Looper;

/** Calls its listener on the main thread once the time is up, unless stopped before. */
public class ProvisionTimer {
    public interface TimeoutListener {
        void onTimeout();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void start(long millis, final TimeoutListener listener) {
        stop();
        pending = listener::onTimeout;
        handler.postDelayed(pending, millis);
    }

    public void stop() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
