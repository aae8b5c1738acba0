/*
 * Stand-in for LogUtils (com.apkfuns.logutils): writes log lines to a file.
 */
package com.apkfuns.logutils;

import java.io.File;

public interface LogFileEngine {
    void writeToFile(File logFile, String logContent);

    void flushAsync();
}
