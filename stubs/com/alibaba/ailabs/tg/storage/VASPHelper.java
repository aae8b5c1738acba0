/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.storage;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.AppContextHolder;

/** Key-value settings of the Genie SDK, kept in the app's shared preferences. */
public class VASPHelper {
    private static final VASPHelper INSTANCE = new VASPHelper();

    public static VASPHelper getInstance() {
        return INSTANCE;
    }

    public int get(String key, int defaultValue) {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences("vasp", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
