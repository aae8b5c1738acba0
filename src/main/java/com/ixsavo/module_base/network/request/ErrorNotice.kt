package com.ixsavo.module_base.network.request

import java.util.Collections
import java.util.WeakHashMap

/**
 * Hands server error codes to the registered screens (each BaseVmActivity registers itself), which
 * send the user to login on an expired session or show the message.
 */
object ErrorNotice {

    interface ErrorListener {
        fun onNotify(code: Int, msg: String)
    }

    private val listeners = Collections.newSetFromMap(WeakHashMap<ErrorListener, Boolean>())

    @JvmStatic
    fun reg(listener: ErrorListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    /** Tells every registered screen of the error. */
    @JvmStatic
    fun post(code: Int, msg: String) {
        synchronized(listeners) { listeners.toList() }.forEach { it.onNotify(code, msg) }
    }
}
