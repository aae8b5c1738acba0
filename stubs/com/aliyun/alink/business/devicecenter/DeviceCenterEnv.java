/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

/**
 * Which host the SDK runs in, from the setting "devicecenter.env": "ilop" (an Aliyun Living Link app,
 * the default), "tg" (the Tmall Genie app) or "genie" (a Genie-enabled app). The Genie strategies and
 * their gateway (MTOP) requests work only in the latter two.
 */
public class DeviceCenterEnv {
    private static String env() {
        return System.getProperty("devicecenter.env", "ilop");
    }

    public static boolean isTgEnv() {
        return "tg".equals(env());
    }

    public static boolean isGenieEnv() {
        return isTgEnv() || "genie".equals(env());
    }

    public static boolean hasTGBleScanAbility() {
        return isTgEnv();
    }

    public static boolean hasMTopAbility() {
        return isGenieEnv();
    }
}
