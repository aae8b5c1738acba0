package com.ixsavo.module_base.network

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets this app show notifications. */
object NotificationsCheckUtil {
    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
