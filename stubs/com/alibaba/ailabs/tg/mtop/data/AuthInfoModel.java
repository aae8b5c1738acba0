/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.mtop.data;

import java.util.ArrayList;
import java.util.List;

/** The signed-in Genie user's auth info, sent with each gateway request. */
public class AuthInfoModel {
    private String userId;
    private final List<String> deviceIds = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void addDeviceId(String deviceId) {
        if (deviceId != null && !deviceIds.contains(deviceId)) {
            deviceIds.add(deviceId);
        }
    }
}
