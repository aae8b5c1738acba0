/*
 * Stand-in for LiveEventBus (io.github.jeremyliao:live-event-bus-x). The only served version, 1.8.0, can't take
 * both forms the app calls: an untyped get(key).post(x) beside get<T>(key), and config().supportBroadcast(ctx).
 * Only the members the app calls: one event channel per key over LiveData, posts delivered on the main thread,
 * observers get the events posted after they subscribe.
 */
package com.jeremyliao.liveeventbus

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEventBus {
    companion object {
        private val buses = HashMap<String, Channel>()
        private val config = Config()

        /** Untyped channel: get(key).post(x). */
        @JvmStatic
        fun get(key: String): Observable<Any?> = channel(key)

        /** Typed by the caller: get<T>(key). */
        @JvmStatic
        fun <T> get(key: CharSequence): Observable<T> = channel(key.toString())

        @JvmStatic
        fun <T> get(key: String, type: Class<T>?): Observable<T> = channel(key)

        @JvmStatic
        fun config(): Config = config

        @Suppress("UNCHECKED_CAST")
        private fun <T> channel(key: String): Observable<T> = synchronized(buses) {
            buses.getOrPut(key) { Channel(key) } as Observable<T>
        }

        internal fun drop(key: String, channel: Channel) = synchronized(buses) {
            if (buses[key] === channel) buses.remove(key)
        }
    }

    internal class Channel(private val key: String) : Observable<Any?> {
        private val main = Handler(Looper.getMainLooper())
        private val data = MutableLiveData<Any?>()
        private var version = 0

        override fun post(value: Any?) {
            if (Looper.myLooper() == Looper.getMainLooper()) emit(value) else main.post { emit(value) }
        }

        override fun postDelay(value: Any?, delay: Long) {
            main.postDelayed({ emit(value) }, delay)
        }

        private fun emit(value: Any?) {
            version++
            data.value = value
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val since = version
            // only what is posted from now on
            val wrapper = Observer<Any?> { if (version > since) observer.onChanged(it) }
            if (config.alwaysActive) {
                // delivered while the owner lives, not only while it is started
                data.observeForever(wrapper)
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            remove(wrapper)
                        }
                    }
                })
            } else {
                data.observe(owner, wrapper)
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            // LiveData drops its own observer on the same event; count after it has
                            main.post { remove(null) }
                        }
                    }
                })
            }
        }

        private fun remove(wrapper: Observer<Any?>?) {
            if (wrapper != null) data.removeObserver(wrapper)
            if (config.autoClear && !data.hasObservers()) drop(key, this)
        }
    }
}

interface Observable<T> {
    fun post(value: T?)
    fun postDelay(value: T?, delay: Long)
    fun observe(owner: LifecycleOwner, observer: Observer<T>)
}

class Config {
    internal var alwaysActive = true
    internal var autoClear = false
    internal var context: Context? = null

    /** Keeps the application context; events are sent within this process only. */
    fun supportBroadcast(context: Context): Config = apply { this.context = context.applicationContext }

    fun autoClear(clear: Boolean): Config = apply { autoClear = clear }

    fun lifecycleObserverAlwaysActive(active: Boolean): Config = apply { alwaysActive = active }
}
