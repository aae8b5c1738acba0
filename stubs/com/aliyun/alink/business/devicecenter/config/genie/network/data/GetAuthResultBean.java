/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.config.genie.network.data;

import java.io.Serializable;

/** The device the cloud saw come online with one of the auth codes. */
public class GetAuthResultBean implements Serializable {
    private String uuid;
    private String name;
    private int deviceProductId;
    private int deviceSubModelId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeviceProductId() {
        return deviceProductId;
    }

    public void setDeviceProductId(int deviceProductId) {
        this.deviceProductId = deviceProductId;
    }

    public int getDeviceSubModelId() {
        return deviceSubModelId;
    }

    public void setDeviceSubModelId(int deviceSubModelId) {
        this.deviceSubModelId = deviceSubModelId;
    }
}
