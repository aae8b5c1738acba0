/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.config;

import java.util.ArrayList;
import java.util.List;

public class ProvisionConfigParams {
    /** Names of device hotspots start with one of these. */
    public List<String> deviceApPrefixList = new ArrayList<>();
    /** SoftAP: don't ask the user to go back to the home Wi-Fi after the device took it. */
    public boolean ignoreSoftAPRecoverWiFi;
    public boolean enableGlobalCloudToken;
    /** Cloud silent discovery: how far back, in seconds, devices seen by the cloud count. */
    public long timeWindow;
}
