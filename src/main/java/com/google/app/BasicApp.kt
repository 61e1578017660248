/*
 * Runs the app's startup sequence, and only in the main process: it sets up toasts, writes the
 * WebUrlConfig fields, starts the router, wipes WebView data once per app version, and installs
 * global Rx and refresh-layout defaults. Crash reporting, push, downloads, the X5 web core and the
 * okhttp cache cleanup run in initSensitiveSdk2. That method runs straight from onCreate only if
 * the agreement flag is already stored. Otherwise it waits until an ActionData event with action 0
 * reaches onMessageEvent, which then runs it and posts action 1. initSensitiveSdk2 reads
 * WebUrlConfig values that onCreate writes and relies on Utils.init, so it has to come after
 * onCreate's setup.
 */
package com.google.app

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.Gravity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.c_2
import com.bumptech.glide.manager.g_2
import com.google.common.api.model.LoggedInData
import com.google.common.tools.LocalStorageTools
import com.igexin.sdk.PushManager
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.GeolocationPermissions
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebIconDatabase
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewDatabase

import build.BuildConfig
import app.web.config.WebUrlConfig
import event.ActionData
import rx.RxErrorHandler
import app.common.KvStore
import web.X5Helper
import x5.X5PreInitCallback

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.File
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasicApp : Application() {
    companion object {
        /**
         * Holds 0, the same value onMessageEvent matches as a literal to start the deferred
         * initialization.
         */
        @JvmField
        val APPLICATION_INIT = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Registration comes before the process check, so this subscriber is registered even in
        // processes that return early below.
        EventBus.getDefault().register(this)

        // 仅在主进程中初始化
        var isMainProcess = false
        try {
            // A secondary process name carries a ":suffix" and fails the comparison.
            isMainProcess = "com.example.app" == getProcessName()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A failed read leaves isMainProcess false, so all initialization below is skipped.
        if (!isMainProcess) {
            LogUtils.d("No main process!!!")
            return
        }

        // Must run before any Utils.getApp() call, including those inside initSensitiveSdk2.
        Utils.init(this)

        val toastUtils = ToastUtils.getDefaultMaker()
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        toastUtils.setTextColor(-1)
        toastUtils.setGravity(Gravity.CENTER, 0, 0)
        toastUtils.setBgResource(R.drawable.toast_border)
        // Because this is fixed to false, the KvStore debug overrides below are never read, and
        // ARouter debugging and the Bugly and push debug settings stay off.
        WebUrlConfig.isDebugHost = false

        WebUrlConfig.isTestMode = "product" == "product"
        WebUrlConfig.testBaseUrl = "https://api.backend.example/"
        WebUrlConfig.baseUrl = "https://api.backend.example/"
        WebUrlConfig.h5Url = "https://h5.frontend.example/#"
        WebUrlConfig.testH5Url = "https://h5.frontend.example/#"
        WebUrlConfig.agreementMode = BuildConfig.MER_ID
        WebUrlConfig.webViewVersion = "#00000000"
        WebUrlConfig.isLogEnabled = BuildConfig.FITS_SYSTEM_WINDOWS
        WebUrlConfig.appId = "YOUR_APP_ID"
        WebUrlConfig.clientId = "YOUR_BUGLY_APP_ID"
        // With isDebugHost false, this reduces to BuildConfig.IS_NATIVE_CORE; the stored
        // "debugConfigOpenNativeCore" value only applies on a debug host.
        WebUrlConfig.isNativeCore = if(WebUrlConfig.isDebugHost) KvStore.getBoolean("debugConfigOpenNativeCore", BuildConfig.IS_NATIVE_CORE) else BuildConfig.IS_NATIVE_CORE
        WebUrlConfig.useHashRoute = if(WebUrlConfig.isDebugHost) KvStore.getBoolean("debugConfigFixH5Path", BuildConfig.FIX_H5_URL_PATH) else BuildConfig.FIX_H5_URL_PATH
        WebUrlConfig.token = "20230317"

        //初始化 ARouter
        if (WebUrlConfig.isDebugHost) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // ARouter's log and debug switches only take effect when set before init, which is why
        // they come first.
        ARouter.init(this)

        //是否是启动后第一次运行
        val isFirstLaunchedKey = "isFirstLaunched" + AppUtils.getAppVersionCode()
        // The key includes the version code, so the WebView wipe runs once for each new version.
        val isFirstLaunched = KvStore.getBoolean(isFirstLaunchedKey, true)
        //清除 WebView 缓存
        if (!WebUrlConfig.isNativeCore && isFirstLaunched) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            val webStorage = WebStorage.getInstance()
            webStorage.deleteAllData()
            WebViewDatabase.getInstance(Utils.getApp()).clearUsernamePassword()
            WebViewDatabase.getInstance(Utils.getApp()).clearHttpAuthUsernamePassword()
            WebViewDatabase.getInstance(Utils.getApp()).clearFormData()
            WebIconDatabase.getInstance().removeAllIcons()
            GeolocationPermissions.getInstance().clearAll()
            QbSdk.clearAllWebViewCache(Utils.getApp(), true)
            // The flag is written only after every clear call has returned; if one of them throws,
            // onCreate stops here and the wipe is tried again on the next launch.
            KvStore.kv.encode(isFirstLaunchedKey, false)
            LogUtils.d("isNativeCore=false, isFirstLaunched" + AppUtils.getAppVersionCode() + "=" + isFirstLaunched + ", clear all WebView cache.")
        }

        // Installs a process-wide handler for errors RxJava cannot deliver to a subscriber, so
        // they do not fall through to the default crash path.
        RxJavaPlugins.setErrorHandler(RxErrorHandler())

        // 全局设置下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        // 全局设置上拉加载更多
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }


        LogUtils.d("Only initSafeSdk invoke...")

        //第一次启动且未同意协议的，停止初始化敏感SDK
        val agreeAgreement = KvStore.getBoolean("agreeAgreement", false)
        if (!agreeAgreement) {
            LogUtils.d("User first install and launch, the sensitiveSdk stop invoke!!!")
        } else {
            initSensitiveSdk2()
        }
    }

    /**
     * Called from onCreate when consent is already stored, or from onMessageEvent on the main
     * thread after consent is given.
     */
    fun initSensitiveSdk2() {
        //bugly
        val context = Utils.getApp()
        // The strategy is fully configured before initCrashReport, because it is passed in there
        // and read at that point.
        val strategy = CrashReport.UserStrategy(context)
        strategy.setDeviceModel(WebUrlConfig.deviceModel)
        strategy.setEnableCatchAnrTrace(true) // 开启线程监控
        strategy.setEnableRecordAnrMainStack(true) // 记录主线程堆栈
        // The user id is attached only when a login is stored, so crash reports from logged-out
        // sessions carry no user id.
        if (LocalStorageTools.isLoggedIn()) {
            val data: LoggedInData? = LocalStorageTools.getLoggedInData()
            CrashReport.setUserId(data?.id)
        }
        // With isDebugHost false, the device is reported as a non-development device and Bugly's
        // debug mode is off.
        CrashReport.setIsDevelopmentDevice(Utils.getApp(), WebUrlConfig.isDebugHost)
        CrashReport.initCrashReport(
            Utils.getApp(),
            WebUrlConfig.clientId,
            WebUrlConfig.isDebugHost,
            strategy
        )
        //个推
        PushManager.getInstance().initialize(Utils.getApp())
        if (WebUrlConfig.isDebugHost) {
            PushManager.getInstance().setDebugLogger(Utils.getApp()) { message ->
                LogUtils.d(message)
            }
        }

        FileDownloader.setupOnApplicationOnCreate(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }

        // The same process name is used as the WebView data directory suffix, so each process
        // keeps separate WebView storage.
        val processName = QbSdk.getCurrentProcessName(Utils.getApp())
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(Utils.getApp()))
        LogUtils.dTag(X5Helper.TAG, processName)
        // Both X5 blocks below run only when the process name equals the package name; in any
        // other process the X5 setup is skipped.
        val isAppProcess = processName == Utils.getApp().packageName
        if (isAppProcess) {
            try {
                // A preInit failure is only logged, and the settings and initX5Environment below
                // still run.
                QbSdk.preInit(Utils.getApp(), X5PreInitCallback())
            } catch (e: java.lang.Exception) {
                LogUtils.d(e)
            }
        }
        if (isAppProcess) {
            // A LinkedHashMap keeps the settings in the order they are inserted when handed to
            // initTbsSettings.
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            map["use_private_classloader"] = true
            QbSdk.initTbsSettings(map)
            //非wifi条件下允许下载X5内核
            QbSdk.setDownloadWithoutWifi(true)
            //设置内核最低版本
            QbSdk.setCoreMinVersion(45912)
            QbSdk.setTbsListener(c_2())
            QbSdk.initX5Environment(Utils.getApp(), g_2())
        }

        //清除okhttp缓存
        try {
            // When the SD card is not mounted the parent is "", and File("", "okhttp-cache") resolves
            // against "/", giving "/okhttp-cache".
            val fileExtDir = if (SDCardUtils.isSDCardEnableByEnvironment()) Utils.getApp().externalCacheDir else null
            val cacheDir =
                File(fileExtDir?.absolutePath ?: "", "okhttp-cache")
            // A directory is removed through FileUtils.delete, while a plain file with that name is deleted
            // directly.
            if (cacheDir.isDirectory) {
                FileUtils.delete(cacheDir)
            } else if (cacheDir.exists()) {
                if (cacheDir.isFile) {
                    cacheDir.delete()
                }
            }
        } catch (e: Exception) {
            LogUtils.d("Delete okhttp-cache dir error : " + e.message)
        }

        LogUtils.d("Warnings >>> initSensitiveSdk invoke!!!")
    }

    /**
     * Delivered on the main thread. The ActionData this method posts with action 1 also reaches
     * it, and matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(actionData: ActionData<Any>) {
        when (actionData.action) {
            0 -> {
                LogUtils.d("User first install and launcher, agree the privacy agreement, continue invoke initSensitiveSdk()...")
                initSensitiveSdk2()
                LogUtils.d("Application init complete, notify SplashActivity continue...")
                // Posted only after initSensitiveSdk2 has returned, so whoever waits for action 1
                // sees the SDKs already initialized.
                EventBus.getDefault().post(ActionData<Any?>(1, null))
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, never on production devices.
        ARouter.getInstance().destroy()
        // Unregistering after destroy keeps this subscriber from receiving events once the router
        // is torn down.
        EventBus.getDefault().unregister(this)
    }
}
