/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

/**
 * What the strategies share: the callback, the parameters and the error of the failure to report, a
 * timer for the whole provisioning, and the reporting of the result. The two Genie strategies name
 * these differently (errorInfo/configParams/notifyResult/startTimeout and
 * error/params/reportResult/startProvisionTimer); each pair does the same.
 */
public abstract class AbstractProvisionStrategy {
    protected ConfigCallback callback;
    protected DCErrorCode errorInfo;
    protected DCErrorCode error;
    protected CloudSilentParams configParams;
    protected CloudSilentParams params;
    private final ProvisionTimer timer = new ProvisionTimer();
    private long timeoutMillis = 60 * 1000;

    public void setTimeout(int seconds) {
        timeoutMillis = seconds * 1000L;
    }

    protected void startTimeout(ProvisionTimer.TimeoutListener listener) {
        timer.start(timeoutMillis, listener);
    }

    protected void startProvisionTimer(ProvisionTimer.TimeoutListener listener) {
        startTimeout(listener);
    }

    protected void stopProvisionTimer() {
        timer.stop();
    }

    /** Ends the run's timer; the callback and the error stay, for a result reported after a stop. */
    protected void clearState() {
        stopProvisionTimer();
    }

    /** A device means success; null means failure, with errorInfo. */
    protected void notifyResult(DeviceInfo deviceInfo) {
        deliver(deviceInfo, errorInfo);
    }

    /** A device means success; null means failure, with error. */
    protected void reportResult(DeviceInfo deviceInfo) {
        deliver(deviceInfo, error);
    }

    private void deliver(DeviceInfo deviceInfo, DCErrorCode failure) {
        stopProvisionTimer();
        if (callback != null) {
            callback.onResult(deviceInfo != null, deviceInfo, deviceInfo != null ? null : failure);
        }
    }
}
