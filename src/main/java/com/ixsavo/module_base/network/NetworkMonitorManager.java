/*
 * Carries system connectivity changes to app code. init must run first: it registers a callback
 * for any network. Each gain or loss is posted to the main thread, where the current state is
 * recomputed and passed to the registered observers' @NetworkMonitor methods, then to
 * NetworkStateManager's LiveData. register scans an object's methods once and keys the matches by
 * that object, and unregister drops them.
 */
package com.ixsavo.module_base.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.ixsavo.module_base.network.manager.NetState;
import com.ixsavo.module_base.network.manager.NetworkStateManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches the device's network from init on, and on each change calls the @NetworkMonitor methods
 * of the registered objects and posts the state to NetworkStateManager.
 */
public class NetworkMonitorManager {
    public static final NetworkMonitorManager instance = new NetworkMonitorManager();

    public static NetworkMonitorManager getInstance() {
        return instance;
    }

    /**
     * Observers are called in registration order. Registering the same object again replaces its
     * method list.
     */
    private final Map<Object, List<Method>> observers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager connectivityManager;

    public void init(Application application) {
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(),
                new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        // The state comes from the active network, not the network argument, so
                        // losing one network while another stays connected reports the one that
                        // remains.
                        mainHandler.post(() -> post(currentState()));
                    }

                    @Override
                    public void onLost(Network network) {
                        mainHandler.post(() -> post(currentState()));
                    }
                });
    }

    /** The network the device is on now. */
    public NetworkState currentState() {
        // Before init this reports NONE.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NetworkState.NONE;
        // Any connected type other than Wi-Fi, such as Ethernet, counts as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.WIFI : NetworkState.MOBILE;
    }

    public void register(Object observer) {
        List<Method> methods = new ArrayList<>();
        // getMethods only sees public methods, including inherited ones, so a private annotated
        // method is never called.
        for (Method method : observer.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(NetworkMonitor.class) && params.length == 1 && params[0] == NetworkState.class) {
                methods.add(method);
            }
        }
        // An object without matching methods is still stored, with an empty list.
        observers.put(observer, methods);
    }

    public void unregister(Object observer) {
        observers.remove(observer);
    }

    void post(NetworkState state) {
        // Iterating over a copy lets an observer register or unregister during the callback
        // without a ConcurrentModificationException.
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(observers.entrySet())) {
            for (Method method : entry.getValue()) {
                try {
                    method.invoke(entry.getKey(), state);
                } catch (ReflectiveOperationException e) {
                    // If an observer's method throws, the loop stops, and later observers and the
                    // LiveData update below are skipped.
                    throw new IllegalStateException(e);
                }
            }
        }
        // WIFI and MOBILE both give isSuccess true. setValue needs the main thread, which the
        // mainHandler posts provide.
        NetworkStateManager.getInstance().getMNetworkStateCallback().setValue(new NetState(state != NetworkState.NONE));
    }
}
