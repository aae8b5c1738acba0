/* Stand-in for the Genie fork of greenrobot EventBus (tagged subscriptions, MessageEvent), which no registry serves. */
package org.greenrobot.eventbus;

/** An event posted under a tag, carrying one object. */
public class MessageEvent<T> {
    private final String tag;
    private final T obj;

    public MessageEvent(String tag, T obj) {
        this.tag = tag;
        this.obj = obj;
    }

    public String getTag() {
        return tag;
    }

    public T getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "MessageEvent{tag=" + tag + ", obj=" + obj + '}';
    }
}
