/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;

/** One way of finding devices (BLE speakers, the cloud's silent devices, ...). */
public interface IDiscoverChain {
    void startDiscover(IDeviceDiscoveryListener listener);

    void stopDiscover();
}
