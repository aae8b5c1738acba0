/*
 * Stand-in for the tagged EventBus (org.greenrobot.eventbus), which no registry serves: an event posted under a
 * tag, carrying an object.
 */
package org.greenrobot.eventbus;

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
        return "MessageEvent{tag=" + tag + ", obj=" + obj + "}";
    }
}
