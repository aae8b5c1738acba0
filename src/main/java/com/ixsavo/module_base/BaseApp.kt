package com.ixsavo.module_base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Application base: owns the app-wide ViewModelStore behind getAppViewModelProvider(), and hands
 * ARouter its route tables before ARouter.init runs.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        registerRouteTables()
    }

    /** ViewModels that live as long as the application. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    /**
     * Registers the route tables by class name, as ARouter's build-time register plugin does in
     * LogisticsCenter.loadRouterMap; ARouter.init then skips its scan of the APK's dex files
     * (which finds nothing where classes don't come from a dex file).
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in ROUTE_TABLES) {
            val table = "com.alibaba.android.arouter.routes.ARouter$$$name"
            if (runCatching { Class.forName(table) }.isSuccess) register.invoke(null, table)
        }
    }

    companion object {
        /** ARouter's own tables, then one root per module. */
        private val ROUTE_TABLES = listOf(
            "Root$\$arouterapi", "Providers$\$arouterapi",
            "Root$\$app", "Root$\$user", "Root$\$module_robot"
        )
    }
}
