/*
 * Stand-in for LogUtils (com.apkfuns.logutils), which no registry serves. Only the members the app calls:
 * messages go to Logcat, and those the file filter accepts to the day's log file through a LogFileEngine.
 */
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {
    private static final LogConfig logConfig = new LogConfig();
    private static final Log2FileConfig log2FileConfig = new Log2FileConfig();

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return logConfig;
    }

    public static Log2FileConfig getLog2FileConfig() {
        return log2FileConfig;
    }

    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    public static void d(Object msg) {
        new Printer(null).d(msg);
    }

    public static void d(String msg, Object... args) {
        new Printer(null).d(msg, args);
    }

    /** Logs at one level; the level numbers are those of android.util.Log (VERBOSE 2 ... ERROR 6). */
    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(Object msg) {
            print(Log.DEBUG, msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
        }

        public void d(String msg, Object... args) {
            print(Log.DEBUG, args == null || args.length == 0 ? msg : String.format(msg, args));
        }

        private void print(int level, String msg) {
            if (!logConfig.allowLog) return;
            String prefix = logConfig.tagPrefix == null ? "LogUtils" : logConfig.tagPrefix;
            String fullTag = tag == null ? prefix : prefix + "-" + tag;
            Log.println(level, fullTag, msg);
            log2FileConfig.write(level, tag == null ? prefix : tag, logConfig.format(msg));
        }
    }
}
