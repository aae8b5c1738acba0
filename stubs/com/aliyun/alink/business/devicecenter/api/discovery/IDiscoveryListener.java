/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.discovery;

/** The app's name for IDeviceDiscoveryListener. */
public interface IDiscoveryListener extends IDeviceDiscoveryListener {
}
