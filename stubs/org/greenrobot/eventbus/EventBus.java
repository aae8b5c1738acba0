/*
 * Stand-in for the tagged EventBus the provisioning SDK builds on (org.greenrobot.eventbus with
 * @Subscribe(tags) and MessageEvent), which no registry serves. Registered objects' @Subscribe methods get each
 * posted event their one parameter accepts; a method with tags gets only MessageEvents posted under one of
 * them. Methods run on the thread their ThreadMode names.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static final EventBus defaultInstance = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                if (subscribe.tags().length > 0 && !(event instanceof MessageEvent
                        && Arrays.asList(subscribe.tags()).contains(((MessageEvent<?>) event).getTag()))) continue;
                deliver(subscribe.threadMode(), subscriber, method, event);
            }
        }
    }

    private void deliver(ThreadMode mode, Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        };
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        switch (mode) {
            case MAIN:
                if (onMain) call.run(); else main.post(call);
                break;
            case BACKGROUND:
                if (onMain) background.execute(call); else call.run();
                break;
            case ASYNC:
                background.execute(call);
                break;
            default:
                call.run();
        }
    }
}
