/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import java.util.Map;

/** One way of getting a device onto the Wi-Fi. */
public interface ConfigStrategy {
    void startConfig(ConfigCallback callback, ConfigParams params) throws Exception;

    void continueConfig(Map options);

    void stopConfig();
}
