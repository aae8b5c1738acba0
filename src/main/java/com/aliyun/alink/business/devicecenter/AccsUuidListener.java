/*
 * Callback that receives a device uuid taken from a link-success event.
 */
package com.aliyun.alink.business.devicecenter;

public interface AccsUuidListener {
    void onUuidReceived(String uuid);
}
