/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.app;

import android.content.Context;

import com.aliyun.alink.business.devicecenter.AppContextHolder;

/**
 * The Genie host application's static accessors. The app info reports the environment named by the
 * setting "genie.env" (ONLINE unless set to TEST).
 */
public class AbsApplication {
    private static final IAppInfo APP_INFO = new IAppInfo() {
        @Override
        public EnvMode getEnv() {
            return EnvMode.valueOf(System.getProperty("genie.env", EnvMode.ONLINE.name()));
        }
    };

    public static IAppInfo getAppInfo() {
        return APP_INFO;
    }

    public static Context getAppContext() {
        return AppContextHolder.getApplicationContext();
    }
}
