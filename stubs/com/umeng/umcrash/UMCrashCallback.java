/*
 * Stand-in for Umeng's crash reporting (com.umeng.umsdk:apm): gives extra text for a crash report.
 */
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
