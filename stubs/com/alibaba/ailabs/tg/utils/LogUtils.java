/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
