/*
 * Stand-in for Orange, Alibaba's remote configuration service, which can't be had here. Its values are
 * read from the settings "orange.<key>"; a key that is not set gives the default.
 */
package com.taobao.orange;

public class OrangeConfig {
    private static final OrangeConfig INSTANCE = new OrangeConfig();

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public String getCustomConfig(String key, String defaultValue) {
        return System.getProperty("orange." + key, defaultValue);
    }
}
