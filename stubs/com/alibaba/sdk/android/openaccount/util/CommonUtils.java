/* Stand-in for Alibaba's OpenAccount SDK helpers (not served): a short toast in the running application. */
package com.alibaba.sdk.android.openaccount.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class CommonUtils {
    public static void toast(String message) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
