package com.ixsavo.module_base.network

/**
 * Marks a method taking one NetworkState: NetworkMonitorManager calls it on each network change
 * while its object is registered.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NetworkMonitor

/** The kind of network the device is on. */
enum class NetworkState { NONE, WIFI, MOBILE }
