/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

/** Result of a gateway request. A failure goes to onFail, which hands it on to onFailure. */
public abstract class MtopCallback {
    public abstract void onSuccess(Object data);

    public void onFail(DCError error, Object data) {
        onFailure(error, data);
    }

    public void onFailure(DCError error, Object data) {
    }
}
