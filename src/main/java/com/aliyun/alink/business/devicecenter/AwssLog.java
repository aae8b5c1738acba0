/*
 * Static logging facade. The four level methods send messages to one shared logger created with
 * the AWSS- prefix, while logWithTag goes straight to ALog and prepends that prefix to the tag
 * itself.
 */
package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.log.HLoggerFactory;
import com.aliyun.alink.linksdk.tools.log.ILogger;

public class AwssLog {

    private static ILogger mRealLogger = new HLoggerFactory().getInstance("AWSS-");


    public static void debug(String tag, String msg) {
        mRealLogger.d(tag, passThrough(msg));
    }

    public static void info(String tag, String msg) {
        mRealLogger.i(tag, passThrough(msg));
    }

    public static void warn(String tag, String msg) {
        mRealLogger.w(tag, passThrough(msg));
    }

    public static void error(String tag, String msg) {
        mRealLogger.e(tag, passThrough(msg));
    }

    /**
     * Returns the message unchanged; each logging method routes its text through here.
     */
    private static String passThrough(String msg) {

        return msg;
    }

    public static void logWithTag(byte logLevel, String tag, String msg) {
        ALog.llog(logLevel, "AWSS-" + tag, passThrough(msg));
    }

    public static void setLogLevel(byte level) {
        ALog.setLevel(level);
    }
}
