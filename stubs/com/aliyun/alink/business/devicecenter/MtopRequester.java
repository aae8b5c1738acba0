/*
 * Stand-in for the SDK's requester to Alibaba's MTOP gateway, a server that can't be had here: every
 * request fails, on the main thread, with "MTOP_UNAVAILABLE"; a cancelled request reports nothing.
 */
package com.aliyun.alink.business.devicecenter;

public class MtopRequester {
    private final boolean needEcode;
    private volatile boolean cancelled;

    public MtopRequester(boolean needEcode) {
        this.needEcode = needEcode;
    }

    public void send(final DeviceCenterRequest request, Class<?> responseType, final MtopCallback callback) {
        cancelled = false;
        AppContextProvider.getInstance().post(() -> {
            if (!cancelled && callback != null) {
                callback.onFail(new DCError("MTOP_UNAVAILABLE", "no gateway for " + request.getClass().getSimpleName()
                        + (needEcode ? " (ecode)" : "")), null);
            }
        });
    }

    public void sendRequest(DeviceCenterRequest request, Class<?> responseType, MtopCallback callback) {
        send(request, responseType, callback);
    }

    public void cancel() {
        cancelled = true;
    }

    public void cancelRequest() {
        cancel();
    }
}
