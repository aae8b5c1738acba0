/* Stand-in for the Aliyun IoT SDK's tools (not served): level-filtered logging to android.util.Log. */
package com.aliyun.alink.linksdk.tools;

import android.util.Log;

public class ALog {
    private static byte level = Log.DEBUG;

    public static void setLevel(byte logLevel) {
        level = logLevel;
    }

    public static void llog(byte logLevel, String tag, String msg) {
        if (logLevel >= level) Log.println(logLevel, tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        llog((byte) Log.INFO, tag, msg);
    }
}
