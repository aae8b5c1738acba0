/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

/** Records provisioning events through PerformanceLogger, under the current trace. */
public class ProvisionTracker {
    public static void track(String event, String value) {
        PerformanceLogger.logEventWithParams("ProvisionTracker", event, PerformanceLogger.toJsonParams("value", value));
    }

    public static void trackEvent(String event, String value) {
        track(event, value);
    }
}
