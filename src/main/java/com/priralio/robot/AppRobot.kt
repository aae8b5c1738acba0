/*
 * Sets up the application process at startup. It first gives each module's ELContext the
 * application, then, only in the main process, starts key-value storage, launch-time records,
 * routing, the event bus, language and region, shared view models, load-state pages, refresh
 * headers and screen sizing. Analytics, crash reporting and file logging start in initAli, which
 * this path calls only after privacy consent. Other code reaches the application and its view
 * models through the companion fields, so onCreate must fill them before they are read.
 */
package com.priralio.robot

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.openaccount.ConfigManager
import com.aliyun.alink.linksdk.tools.ThreadTools
import com.aliyun.iot.aep.sdk.IoTSmart
import com.apkfuns.log2file.LogFileEngineFactory
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.priralio.robot.event.AppViewModel
import com.priralio.robot.event.EventViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.ldrobot.base_library.LDSdkInit
import com.ldrobot.base_library.utils.DensityUtil
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import com.umeng.umcrash.UMCrashCallback
import com.ixsavo.module_base.BaseApp
import com.ixsavo.module_base.SDKInitHelper
import com.ixsavo.module_base.isAgreePrivacy
import com.ixsavo.module_base.network.NetworkMonitorManager
import com.ixsavo.module_base.util.ForegroundCallbacks
import com.ixsavo.module_base.util.getUUID
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.loadCallBack.EmptyCallback
import com.ixsavo.module_base.util.loadCallBack.ErrorCallback
import com.ixsavo.module_base.util.loadCallBack.LoadingCallback
import com.ixsavo.module_base.util.setUUID
import me.jessyan.autosize.AutoSize
import java.util.Locale
import java.util.UUID

class AppRobot : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        initLanguageContext(this)
        // instance and the module contexts are set before the process check, so every process has
        // them, unlike the fields assigned further down.
        instance = this
        val packageName = packageName
        val processName = ThreadTools.getProcessName(
            this,
            Process.myPid()
        )
        // Secondary processes stop here, so everything below runs only in the process whose name
        // equals the package name, including the view model fields.
        if (!packageName.equals(processName)) {
            return
        }
        Hawk.init(instance).build()
        MMKV.initialize("${instance.filesDir.absolutePath}/mmkv")

        // On first launch only app_start_time is written (yyyy-MM-dd HH:mm:ss). On later launches
        // the previous value is first copied to app_last_start_time, so the store keeps the
        // current launch time and the one before it.
        val app =MMKV.mmkvWithID("app")
        val start_time= app.decodeString("app_start_time",null)
        if(start_time==null){
            app.encode("app_start_time",TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
        }else{
            app.encode("app_last_start_time",start_time)
            app.encode("app_start_time",TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"))
        }

        NetworkMonitorManager.instance.init(this)
        //打开ARouter调试日志
        ARouter.openDebug()

        ARouter.init(this)
        // The SDK setup, file logging and analytics in initAli run on this path only when
        // isAgreePrivacy() is true.
        if (isAgreePrivacy()) {
            initAli()
            ConfigManager.getInstance().setBundleName("com.priralio.robot")
        }
        initBus()
        initRegionLanguage()

            // These lateinit fields are assigned only in the main process, so reading them in any
            // other process throws UninitializedPropertyAccessException.
            eventViewModelInstance =
                getAppViewModelProvider().get(EventViewModel::class.java)
            appViewModelInstance =
                getAppViewModelProvider().get(AppViewModel::class.java)
            DensityUtil.setContext(this)
            LDSdkInit.setDebug(false)
            // Registers loading, error and empty pages, and makes success the default state, so a
            // registered view shows its own content until another state is requested.
            LoadSir.beginBuilder()
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .setDefaultCallback(SuccessCallback::class.java)
                .commit()
            //全局设置下拉刷新头部
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                layout.setPrimaryColorsId(
                    R.color.transparent,
                    R.color.black
                ) //全局设置主题颜色
                // Every refresh layout gets a classic header that moves with the content, drawn on
                // a transparent background with black accents.
                ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate)
            }
        AutoSize.initCompatMultiProcess(instance)
        MultiDex.install(instance)
        // Any exception from registering the listener or handling the UUID is caught here, so
        // startup carries on.
        try {
           initAppStatusListener()
            val uuid = getUUID()
            // A new random UUID is stored only when none exists or the stored one is empty, so the
            // same identifier is kept once it has been saved.
            if (uuid == null || uuid.isEmpty()) {
                val uuid1 = UUID.randomUUID().toString()
                uuid1.setUUID()
            }
        } catch (e: Exception) {
        }
        }
         /**
          * Console logs use the package name as their tag prefix. File logs go to the cache
          * directory, one file per day named app-yyyyMMdd.txt, and the filter lets through only
          * entries whose tag is one of those listed.
          */
         fun initLog(packageName: String) {
            LogUtils.getLogConfig()
                .configAllowLog(true)
                .configTagPrefix(packageName)
                .configShowBorders(true)
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")

            LogUtils.getLog2FileConfig()
                .configLog2FileEnable(true)
                .configLogFileEngine(LogFileEngineFactory(this))
                .configLog2FilePath(instance.cacheDir.path)
                .configLog2FileNameFormat("app-%d{yyyyMMdd}.txt")
                .configLog2FileLevel(1)
                .configLogFileFilter { type, tag, msg ->
                    // 只有以下tag的日志写入文件
                    tag == "物模型数据" || tag == "长链接状态" || tag == "推送数据" || tag == "基本指令" || tag == "异常消息" || tag == "配网" || tag == "网络请求" || tag == "弹框失效"
                }
        }
    /**
     * 国际化
     */
    private fun initLanguageContext(app: AppRobot) {
        // Each module has its own ELContext, and all four are pointed at this application.
        ELContext.context=app
        com.ixsavo.module_base.ELContext.context=app
        com.ixsavo.module_robot.ELContext.context =app
        com.ixsavo.user.ELContext.context = app
    }


    private fun initAppStatusListener() = this.run {
        //只在主进程中注册前后台切换监听
        if (TextUtils.equals(getProcessName(instance, Process.myPid()), "com.priralio.robot")) {
            ForegroundCallbacks.init(this).addListener(object :ForegroundCallbacks.Listener{
                override fun onBecameForeground() {
                    LiveEventBus.get("ONBECAMEFOREGROUND", Boolean::class.java).post(true)
                }
                override fun onBecameBackground() {}

            })
        }
    }

    /**
     * Finds the pid in the ActivityManager's running processes. Returns null when that list is
     * null or no entry matches.
     */
    private fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }
    fun initRegionLanguage() {

        var language: Locale? = Hawk.get("LANGUAGE")
        // A stored LANGUAGE always wins. Otherwise a saved user or a Chinese system locale picks
        // Locale.CHINA and anything else picks Locale.US, and the choice is stored for later
        // launches. Example: nothing stored, no user and a French system locale gives Locale.US.
        if (language == null) {
            if (getUserInfo() != null) {
                language = Locale.CHINA
            } else if (Locale.getDefault().language == "zh") {
                language = Locale.CHINA
            } else {
                language = Locale.US
            }
            Hawk.put("LANGUAGE", language)
        }
        // Any locale other than Locale.CHINA sends en-US to the IoT SDK.
        if (language == Locale.CHINA) {
            IoTSmart.setLanguage("zh-CN")
        } else if (language == Locale.US) {
            IoTSmart.setLanguage("en-US")
        } else {
            IoTSmart.setLanguage("en-US")
        }
        WebView(this).destroy()
        var mLocale = LanguageUtils.getAppliedLanguage()
        // When the utility library has no applied language yet, the chosen locale is saved in its
        // Utils preferences as language$country. For example, Locale.US is saved as en$US.
        if (mLocale == null) {
            mLocale = language
            SPUtils.getInstance("Utils")
                .put(
                    "KEY_LOCALE",
                    mLocale.language + "$" + mLocale.country,
                    true
                )
        }
        // The same locale goes to the app context and then to the system and app Resources
        // configurations.
        LanguageUtils.updateAppContextLanguage(language, null)
        val systemConfig = Resources.getSystem()
        applyLanguage(this, systemConfig, language)
        val appConfig=resources
        applyLanguage(this, appConfig, language)
        // Region CN and code 86 are set only when no value is stored and a user is saved.
        // Otherwise they stay unset.
        if (Hawk.get<String>("REGION") == null) {
            if (getUserInfo() != null) {
                Hawk.put("REGION", "CN")
            }
        }
        if (Hawk.get<Int>("CODE") == null) {
            if (getUserInfo() != null) {
                Hawk.put("CODE", 86)
            }
        }
    }

    fun getCurrentLanguageLocale(): Locale {
        // Falls back to Locale.CHINA when no language has been applied.
        var mLocale: Locale? = LanguageUtils.getAppliedLanguage()
        if (mLocale == null) {
            mLocale = Locale.CHINA
        }
        return mLocale
    }

    /**
     * Changes the locale on the given Resources' configuration object in place. On Android N and
     * later it does this through a LocaleList with one entry.
     */
    fun applyLanguage(context: Context, resources: Resources, locale: Locale) {
        val configuration = resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }
        context.createConfigurationContext(configuration)
    }
    /**
     * Runs only through initAli. The analytics SDK is pre-initialised, then initialised with its
     * log output off, then crash protection is installed and page tracking is set to automatic.
     */
    fun initUmeng() {
        //日志开关关闭
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(
            this, "YOUR_UMENG_APP_KEY", "umeng"
        )
        UMCrash.setAppVersion("1.0.5", "release", "1")
        //初始化
        UMConfigure.init(
            this, "YOUR_UMENG_APP_KEY", "umeng",
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        //开启崩溃防护
        openCrashProtected()
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
    /**
     * 开启崩溃防护
     */
    private fun openCrashProtected() {
        // Replaces the default handler, so an uncaught exception on any thread is passed to
        // uncaughtException and reported.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            uncaughtException(
                thread,
                e
            )
        }
        val handler1 = Handler(Looper.getMainLooper())

        // The posted task runs Looper.loop() from inside the main loop. A Throwable thrown while a
        // main-thread message is handled ends only this inner loop. It is reported, and the while
        // loop starts a new one, so the main thread keeps processing messages.
        handler1.post {
            while (true) {
                try {
                    //主线程异常被捕获后继续运行消息循环
                    Looper.loop()

                } catch (e: Throwable) {
                    uncaughtException(Looper.getMainLooper().thread, e)
                }
            }
        }
    }
    /**
     * Registers a callback that adds a fixed message to crash reports, then reports the throwable
     * to analytics.
     */
    private fun uncaughtException(thread: Thread, e: Throwable) {
        //存储异常信息
        UMCrash.registerUMCrashCallback(object : UMCrashCallback {
            override fun onCallback(): String {
                return "Main Thread catch exception!!"

            }
        })
        MobclickAgent.reportError(this, e)
    }
    private fun initBus() {
        // Events can be broadcast across processes, and an event's channel is cleared once it has
        // no observers. Observers receive events even while their lifecycle is not active.
        LiveEventBus.config()
            .supportBroadcast(this)
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }
    /**
     * Starts the SDKs, file logging and analytics, which onCreate calls only after privacy
     * consent.
     */
    fun initAli() {
        //初始化阿里sdk
        SDKInitHelper.init(instance)
        initLog(packageName)
        initUmeng()
    }
    companion object {
        /**
         * Assigned at the start of onCreate in every process. Reading it before then throws.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: AppRobot

        /** Java-style accessor that screens call beside the property. */
        fun getInstance(): AppRobot = instance

        lateinit var eventViewModelInstance: EventViewModel

        lateinit var appViewModelInstance: AppViewModel
    }
}
