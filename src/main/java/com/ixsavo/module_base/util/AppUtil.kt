package com.ixsavo.module_base.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import java.util.Date
import com.ixsavo.module_base.Ktx
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** True when a network is connected. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context = Ktx.app): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkAvailableOf")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/** True when the activity is gone or going. */
fun isDestroy(activity: Activity?): Boolean =
    activity == null || activity.isFinishing || activity.isDestroyed

/** Runs the upstream on the IO scheduler and delivers on the main thread. */
fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/** Hides the soft keyboard of the activity's focused view. */
fun hideSoftKeyboard(activity: Activity?) {
    val view = activity?.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)

/** The app's version name, e.g. "1.0.5". */
fun getAppVersionName(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

@JvmName("getAppVersionNameOf")
fun Context.getAppVersionName(): String? = getAppVersionName(this)

/** The app's version name, as the server asks for it. */
fun getAppVersion(context: Context): String = getAppVersionName(context) ?: ""

/** The app's version code, as text. */
@Suppress("DEPRECATION")
fun getAppVersionCode(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()

@JvmName("getAppVersionCodeOf")
fun Context.getAppVersionCode(): String = getAppVersionCode(this)

/** dp in pixels of this screen. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** This time in whole seconds since the epoch, as text. */
fun Date.getSecondTimestampTwo(): String = (time / 1000).toString()

/** The text with the characters from start to end (exclusive) replaced by '*', e.g. a phone number. */
fun String.hide(start: Int, end: Int): String {
    if (start >= length) return this
    val to = minOf(end, length)
    return replaceRange(start, to, "*".repeat(to - start))
}
