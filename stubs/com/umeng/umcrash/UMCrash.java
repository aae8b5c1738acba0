/*
 * Stand-in for Umeng's crash reporting (com.umeng.umsdk:apm). The real SDK is served, but it reports to Umeng's
 * servers, which can't be reached from here: it only keeps what it is given; no report is sent.
 */
package com.umeng.umcrash;

public final class UMCrash {
    static String appVersion;
    static UMCrashCallback callback;

    private UMCrash() {
    }

    public static void setAppVersion(String version, String subVersion, String buildId) {
        appVersion = version + "/" + subVersion + "/" + buildId;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
