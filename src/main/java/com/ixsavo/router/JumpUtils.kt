/*
 * Each JumpActivity overload builds an ARouter Postcard for the path and attaches typed extras
 * with with* calls. It then hands the Postcard to go, which navigates. Keys carry position, not
 * meaning: the receiver's injector must read each slot with the same key and the same type the
 * sender used. SkipActivity does not use ARouter. It opens a URL through an ACTION_VIEW intent.
 */
package com.ixsavo.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Browser
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens screens by their ARouter path. Extras go under FIRSTTAG, SECENDTAG and THIRDTAG, in the
 * order given, which is where the screens' injectors read them.
 */
object JumpUtils {
    /**
     * These values match the literals the injectors read, such as getStringExtra("FIRSTTAG"). If
     * one side is renamed, the injector finds no extra and keeps the field's current value.
     */
    const val FIRSTTAG = "FIRSTTAG"
    const val SECENDTAG = "SECENDTAG"
    const val THIRDTAG = "THIRDTAG"

    /**
     * All routed overloads end up here. context may be null, and JumpActivityWithParceble(path,
     * first) always passes null.
     */
    private fun go(context: Context?, postcard: Postcard) {
        postcard.navigation(context)
    }

    @JvmStatic
    fun JumpActivity(context: Context?, path: String) = go(context, ARouter.getInstance().build(path))

    /**
     * The receiver must read the value with getIntExtra under FIRSTTAG. ResultActivity's injector,
     * for example, reads FIRSTTAG this way.
     */
    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: Int) =
        go(context, ARouter.getInstance().build(path).withInt(FIRSTTAG, first))

    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: String?) =
        go(context, ARouter.getInstance().build(path).withString(FIRSTTAG, first))

    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: String?, second: String?) =
        go(context, ARouter.getInstance().build(path).withString(FIRSTTAG, first).withString(SECENDTAG, second))

    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: String?, second: Int) =
        go(context, ARouter.getInstance().build(path).withString(FIRSTTAG, first).withInt(SECENDTAG, second))

    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: Int, second: String?) =
        go(context, ARouter.getInstance().build(path).withInt(FIRSTTAG, first).withString(SECENDTAG, second))

    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: Int, second: Int) =
        go(context, ARouter.getInstance().build(path).withInt(FIRSTTAG, first).withInt(SECENDTAG, second))

    @JvmStatic
    fun JumpActivity(context: Context?, path: String, first: String?, second: String?, third: String?) =
        go(context, ARouter.getInstance().build(path).withString(FIRSTTAG, first).withString(SECENDTAG, second)
            .withString(THIRDTAG, third))

    @JvmStatic
    fun JumpActivityWithParceble(path: String, first: Parcelable?) =
        go(null, ARouter.getInstance().build(path).withParcelable(FIRSTTAG, first))

    @JvmStatic
    fun JumpActivityWithParceble(context: Context?, path: String, first: Parcelable?) =
        go(context, ARouter.getInstance().build(path).withParcelable(FIRSTTAG, first))

    @JvmStatic
    fun JumpActivityWithParceble(context: Context?, path: String, first: Parcelable?, second: Parcelable?) =
        go(context, ARouter.getInstance().build(path).withParcelable(FIRSTTAG, first).withParcelable(SECENDTAG, second))

    /**
     * Each slot has its own type. For example, (item, 3, 7) puts item under FIRSTTAG, 3 under
     * SECENDTAG and 7 under THIRDTAG, all read as Parcelable, Int and Int.
     */
    @JvmStatic
    fun JumpActivityWithParceble(context: Context?, path: String, first: Parcelable?, second: Int, third: Int) =
        go(context, ARouter.getInstance().build(path).withParcelable(FIRSTTAG, first).withInt(SECENDTAG, second)
            .withInt(THIRDTAG, third))

    /** Opens a web page (a shop link) in the browser, asking for the page in the given language. */
    @JvmStatic
    fun SkipActivity(context: Context?, url: String, language: String) {
        // A null context makes the call return without opening anything.
        val ctx = context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Browser.EXTRA_HEADERS, Bundle().apply { putString("Accept-Language", language) })
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. An
        // Activity context starts the browser within its own task.
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
