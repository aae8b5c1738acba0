/*
 * Subscribes to the tagged link-success event on the EventBus and handles it on the main thread.
 * It pulls model.uuid out of the event's JSON payload and hands it to the listener given at
 * construction. The subscriber must be registered on the bus before any event reaches it.
 */
package com.aliyun.alink.business.devicecenter;

import com.alibaba.ailabs.tg.bean.AccsEventMsg;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccsUuidSubscriber {

    private AccsUuidListener listener;

    public AccsUuidSubscriber(AccsUuidListener authResultListener) {
        listener = authResultListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, tags = "alibaba.genie.qps.linkSuccessStatus")
    public void onAccsEvent(MessageEvent<AccsEventMsg> event) {
        AwssLog.info("GenieAccsSubscriber", "onAccsEvent " + event.toString());
        if (listener != null && event != null) {
            AccsEventMsg data = event.getObj();
            String uuid = parseUuid(data.getData());
            listener.onUuidReceived(uuid);
        }
    }

    /**
     * Example: the text {"model":{"uuid":"u1"}} gives "u1". Unparsable text gives an empty string,
     * and so does JSON with no model object. If model exists but has no uuid key, fastjson's
     * getString returns null, and that null goes to the listener.
     */
    private String parseUuid(String uuid) {
        try {
            JSONObject jsonObject = JSON.parseObject(uuid);
            JSONObject model = jsonObject == null ? null : jsonObject.getJSONObject("model");
            return model == null ? "" : model.getString("uuid");
        } catch (JSONException e) {
            return "";
        }
    }
}
