/*
 * Subscribes to the same tagged link-success event as AccsUuidSubscriber, but passes the event's
 * raw data string to the listener unparsed. The listener therefore receives the whole payload
 * instead of the uuid.
 */
package com.aliyun.alink.business.devicecenter;

import com.alibaba.ailabs.tg.bean.AccsEventMsg;

import org.greenrobot.eventbus.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenieAccsSubscriber {

    private AccsUuidListener listener;

    public GenieAccsSubscriber(AccsUuidListener authResultListener) {
        listener = authResultListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, tags = "alibaba.genie.qps.linkSuccessStatus")
    public void onAccsEvent(MessageEvent<AccsEventMsg> event) {
        AwssLog.info("GenieAccsSubscriber", "onAccsEvent " + event.toString());
        if (listener != null) {
            AccsEventMsg data = event.getObj();
            String uuid = data.getData();
            listener.onUuidReceived(uuid);
        }
    }
}
