/*
 * Stand-in for the tagged EventBus the provisioning SDK builds on (org.greenrobot.eventbus with
 * @Subscribe(tags) and MessageEvent), which no registry serves: greenrobot's served EventBus has neither.
 * The thread a subscriber method is called on.
 */
package org.greenrobot.eventbus;

public enum ThreadMode {
    POSTING, MAIN, BACKGROUND, ASYNC
}
