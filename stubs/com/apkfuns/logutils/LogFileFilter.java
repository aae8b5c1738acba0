/*
 * Stand-in for LogUtils (com.apkfuns.logutils): decides which messages go to the log file.
 */
package com.apkfuns.logutils;

public interface LogFileFilter {
    boolean accept(int level, String tag, String logContent);
}
