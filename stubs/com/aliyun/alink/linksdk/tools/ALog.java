/* Stand-in for the Aliyun IoT SDK's linksdk tools (not served): the members the app and the provisioning pieces call. */
package com.aliyun.alink.linksdk.tools;

import android.util.Log;

/** Log with a level: messages below it are dropped. Levels are android.util.Log's priorities. */
public class ALog {
    private static byte level = Log.DEBUG;

    public static void setLevel(byte newLevel) {
        level = newLevel;
    }

    public static void llog(byte logLevel, String tag, String msg) {
        if (logLevel >= level) {
            Log.println(logLevel, tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        llog((byte) Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        llog((byte) Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        llog((byte) Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        llog((byte) Log.ERROR, tag, msg);
    }
}
