/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** A device to provision or that was found. The extra info (e.g. a BLE device) is not serialized. */
public class DeviceInfo implements Serializable {
    public String productKey;
    public String deviceName;
    public String token;
    public String protocolVersion;
    public String linkType;
    public String mac;
    public String devType;
    public String userId;
    public String deviceId;
    public String icon;
    public String brand;
    public String platform;
    public String flowId;
    public String timeTmp;
    private transient Map<String, Object> extraDeviceInfo;

    public void setExtraDeviceInfo(String key, Object value) {
        if (extraDeviceInfo == null) {
            extraDeviceInfo = new HashMap<>();
        }
        extraDeviceInfo.put(key, value);
    }

    public Object getExtraDeviceInfo(String key) {
        return extraDeviceInfo == null ? null : extraDeviceInfo.get(key);
    }
}
