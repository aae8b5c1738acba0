/*
 * Stand-in for LogUtils (com.apkfuns.logutils): whether, where and what is written to the log file. The file
 * name format knows %d{date pattern}, so each day gets its own file.
 */
package com.apkfuns.logutils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Log2FileConfig {
    private static final Pattern DATE = Pattern.compile("%d\\{([^}]*)\\}");

    private boolean enable;
    private LogFileEngine engine;
    private String path;
    private String nameFormat = "%d{yyyyMMdd}.txt";
    private int level = 1;
    private LogFileFilter filter;

    public Log2FileConfig configLog2FileEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public Log2FileConfig configLogFileEngine(LogFileEngine engine) {
        this.engine = engine;
        return this;
    }

    public Log2FileConfig configLog2FilePath(String path) {
        this.path = path;
        return this;
    }

    public Log2FileConfig configLog2FileNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    /** The lowest level written, as android.util.Log numbers it. */
    public Log2FileConfig configLog2FileLevel(int level) {
        this.level = level;
        return this;
    }

    public Log2FileConfig configLogFileFilter(LogFileFilter filter) {
        this.filter = filter;
        return this;
    }

    /** Today's log file, or null while no folder is set. */
    public File getLogFile() {
        if (path == null) return null;
        Matcher m = DATE.matcher(nameFormat);
        StringBuffer name = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(name, Matcher.quoteReplacement(
                    new SimpleDateFormat(m.group(1), Locale.ROOT).format(new Date())));
        }
        m.appendTail(name);
        return new File(path, name.toString());
    }

    public void flushAsync() {
        if (engine != null) engine.flushAsync();
    }

    void write(int level, String tag, String content) {
        if (!enable || engine == null || path == null || level < this.level) return;
        if (filter != null && !filter.accept(level, tag, content)) return;
        engine.writeToFile(getLogFile(), content);
    }
}
