/* Stand-in for the Genie fork of greenrobot EventBus (tagged subscriptions, MessageEvent), which no registry serves. */
package org.greenrobot.eventbus;

public enum ThreadMode {
    POSTING, MAIN
}
