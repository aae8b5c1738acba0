/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.app;

/** What the host app tells the Genie SDK about itself: here only the server environment it runs against. */
public interface IAppInfo {
    enum EnvMode { ONLINE, TEST }

    EnvMode getEnv();
}
