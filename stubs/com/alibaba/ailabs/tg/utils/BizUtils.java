/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.utils;

import com.alibaba.ailabs.tg.basebiz.user.UserManager;

public class BizUtils {
    /** Adds a newly provisioned device to the ids the user's auth info carries. */
    public static void joinAuthInfoModelDeviceIds(String deviceId) {
        UserManager.getAuthInfoModel().addDeviceId(deviceId);
    }
}
