/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter.api.config;

public class ProvisionConfigCenter {
    private static final ProvisionConfigCenter INSTANCE = new ProvisionConfigCenter();
    private ProvisionConfigParams params = new ProvisionConfigParams();

    public static ProvisionConfigCenter getInstance() {
        return INSTANCE;
    }

    public ProvisionConfigParams getProvisionConfiguration() {
        return params;
    }

    public void setProvisionConfiguration(ProvisionConfigParams params) {
        this.params = params;
    }

    public ProvisionConfigParams getProvisionConfigParams() {
        return params;
    }
}
