/*
 * Stand-in for LogUtils (com.apkfuns.logutils): how messages are printed. The tag format knows %d{date
 * pattern}, %t (thread) and %c (calling class).
 */
package com.apkfuns.logutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogConfig {
    private static final Pattern DATE = Pattern.compile("%d\\{([^}]*)\\}");
    private static final Pattern CLASS = Pattern.compile("%c(\\{[^}]*\\})?");

    boolean allowLog = true;
    String tagPrefix;
    boolean showBorders;
    String formatTag;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configTagPrefix(String prefix) {
        this.tagPrefix = prefix;
        return this;
    }

    public LogConfig configShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        return this;
    }

    public LogConfig configFormatTag(String formatTag) {
        this.formatTag = formatTag;
        return this;
    }

    String format(String msg) {
        if (formatTag == null) return msg;
        Matcher m = DATE.matcher(formatTag);
        StringBuffer head = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(head, Matcher.quoteReplacement(
                    new SimpleDateFormat(m.group(1), Locale.ROOT).format(new Date())));
        }
        m.appendTail(head);
        String text = head.toString().replace("%t", Thread.currentThread().getName());
        text = CLASS.matcher(text).replaceAll(Matcher.quoteReplacement(caller()));
        if (showBorders) msg = "| " + msg.replace("\n", "\n| ");
        return text + " " + msg;
    }

    private static String caller() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().startsWith("com.apkfuns.logutils.")) return e.getClassName();
        }
        return "";
    }
}
