/*
 * Stand-in for LogUtils' file engine (com.apkfuns.log2file), which no registry serves: appends log lines to the
 * log file on a background thread, in the order they were logged.
 */
package com.apkfuns.log2file;

import android.content.Context;

import com.apkfuns.logutils.LogFileEngine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileEngineFactory implements LogFileEngine {
    private static final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "log2file");
        t.setDaemon(true);
        return t;
    });

    public LogFileEngineFactory(Context context) {
    }

    @Override
    public void writeToFile(File logFile, String logContent) {
        writer.execute(() -> {
            File dir = logFile.getParentFile();
            if (dir != null) dir.mkdirs();
            try (Writer out = new FileWriter(logFile, true)) {
                out.write(logContent);
                out.write('\n');
            } catch (IOException ignored) {
                // a log line that can't be written is dropped, as logging must not break the app
            }
        });
    }

    /** Each line is written as it comes; this only lets the writes queued so far finish in order. */
    @Override
    public void flushAsync() {
        writer.execute(() -> { });
    }
}
