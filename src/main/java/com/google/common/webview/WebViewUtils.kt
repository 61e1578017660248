/*
 * Gathers helpers for the app's embedded web view: window and settings setup, back-key handling,
 * detaching the view, and Gson-based JSON conversion. It also holds URL checks that decide toolbar
 * visibility or hand links to other apps or native screens. Most URL decisions branch on
 * WebUrlConfig.isNativeCore and compare URLs against the H5 base URL and a fixed set of host
 * strings.
 */
package com.google.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.manager.g_2
import com.google.base.arouter.RouterPathMapEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import app.web.config.WebUrlConfig
import java.lang.reflect.Type

object WebViewUtils {
    //----------------------------------------------webview 配置类相关-------------------------------------►

    @JvmStatic
    fun compatVideoPlay(activity: Activity) {
        val window = activity.window
        window.setFormat(PixelFormat.TRANSLUCENT)
        try {
            // parseInt can throw on an unexpected SDK string. The catch logs the exception and
            // keeps the translucent format already set.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                // Build.VERSION.SDK is the API level as a string; from level 11 up, the window is
                // marked hardware accelerated.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (e: Exception) {
            LogUtils.d(e)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setDefaultWebViewSetting(w: WebView?) {
        if (w == null) return

        val settings = w.settings
        settings.setJavaScriptEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setAllowFileAccess(true)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setDatabaseEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setBlockNetworkImage(false)
        settings.setDefaultTextEncodingName("UTF-8")
        settings.setAllowContentAccess(true)
        // Fixed at 100 percent so page text keeps its own size whatever the system font scale is.
        settings.setTextZoom(100)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setSupportMultipleWindows(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAppCacheEnabled(true)
        // The cache is given no practical size cap. Both the cache and database files go under
        // app-private directories obtained from getDir with mode 0.
        settings.setAppCacheMaxSize(Long.MAX_VALUE)
        settings.setAppCachePath(w.context.getDir("appcache", 0).path)
        settings.setDatabasePath(w.context.getDir("databases", 0).path)
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        w.removeJavascriptInterface("searchBoxJavaBridge_")
        // The static platform call turns on remote debugging for every web view in the process,
        // and it runs only when the debug host is configured.
        if (WebUrlConfig.isDebugHost) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)
        }
        // The suffix is appended to the existing agent string, so pages still see the default
        // agent plus these tokens.
        settings.setUserAgentString(settings.userAgentString + ";webank/h5face;webank/2.0")
        settings.setMediaPlaybackRequiresUserGesture(false)
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        w.isVerticalScrollBarEnabled = false
        w.isHorizontalScrollBarEnabled = false
        // Scroll bars are turned off both on the view and on its extension; the ?. calls skip the
        // extension when it is null.
        w.x5WebViewExtension?.setVerticalScrollBarEnabled(false)
        w.x5WebViewExtension?.setHorizontalScrollBarEnabled(false)
        //适配刘海屏
        w.settingsExtension?.setDisplayCutoutEnable(true)
        // A transparent color plus zero alpha on the background lets whatever is behind the view
        // show through until the page paints.
        w.setBackgroundColor(Color.TRANSPARENT)
        w.background.alpha = 0
    }

    @JvmStatic
    fun destroyWebView(w: WebView?) {
        // Only detaches the view from its parent; the cast expects that parent to be a ViewGroup.
        w ?: return
        val parent = w.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(w)
        }
    }

    /**
     * 监听back事件
     * @return onKey是否应该消费事件。
     */
    @JvmStatic
    fun hookKeyCode(webView: WebView, keyCode: Int): Boolean {
        // Returns true only when back was pressed and there is history, after stepping back one
        // page. Otherwise the caller handles the key.
        return if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    fun showNativeToolbar(url: String?): Boolean {
        if (url == null) return false
        return if (WebUrlConfig.isNativeCore) {
            !url.startsWith(WebUrlConfig.getH5BaseUrl().replace("#", ""))
                    || url.startsWith("https://member.yeepay.com")
                    || url.contains("testpnr.com")
                    || url.contains("cloudpnr.com")
        } else {
            !(url.startsWith(WebUrlConfig.getH5BaseUrl().replace("#", ""))
                    || url.startsWith("https://member.yeepay.com")
                    || url.contains("testpnr.com")
                    || url.contains("cloudpnr.com"))
        }
    }
    //------------------------------------------------------------------------◄


    @JvmStatic
    fun <T> object2Json(any: T): String {
        // Any serialization error yields an empty string rather than an exception.
        return try {
            Gson().toJson(any)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun <T> json2Obj(json: String, type: Type): T {
        return try {
            Gson().fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        } as T
    }


    fun interceptorWithUrl(url: String): Boolean {
        when {
            // Links with these two schemes are opened through an ACTION_VIEW intent and reported
            // as handled with true.
            url.startsWith("weixin://") || url.startsWith("alipays://platformapi/startApp") -> {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                    ActivityUtils.startActivity(this)
                }
                return true
            }
            WebUrlConfig.isNativeCore -> {
                // Only a URL that RouterPathMapEnum.findByUrl matches returns true here; a miss
                // falls through to the final false.
                RouterPathMapEnum.findByUrl(url)?.let {
                    g_2.e(url)//跳原生界面
                    return true
                }
            }
            else -> return false
        }
        return false
    }

    fun optimizedPage(webView: WebView, url: String?) {
        url ?: return
        // Does nothing outside native-core mode or for URLs that already carry hide_head=1. That
        // check also keeps the rewritten URL from being reloaded again when it passes through
        // here.
        if (!WebUrlConfig.isNativeCore) return
        if ((url.contains("testpnr.com")) || url.contains("cloudpnr.com")) {
            if (!url.contains("hide_head=1")) {
                //删除H5加载页面的顶部toolBar
                webView.loadUrl(
                    if (url.contains("?")) {
                        url + "&hide_head=1"
                    } else {
                        url + "?hide_head=1"
                    }
                )
            }
        }

    }


    private fun hideHfPayH5HeadBarElement(webView: WebView) {
        val stringBuilder = StringBuilder("javascript:")
            .append("var newScript = document.createElement(\"script\");")
            .append("try{document.getElementsByClassName('head-bar')[0].remove();}catch(err){console.log('移除head-bar元素出错')}")
            .append("try{document.getElementsByClassName('head-bar-box van-nav-bar van-hairline--bottom')[0].remove();}catch(err){console.log('移除head-bar-box元素出错')}")
            .append("try{document.getElementsByClassName('van-nav-bar__content')[0].remove();}catch(err){console.log('移除van-nav-bar__content元素出错')}")
            .append("try{document.getElementsByClassName('uni-body pages-walletAccount-certificates')[0].style.setProperty('--content', '0px');}catch(err){console.log('修改--content样式出错')}")
            .append("document.body.appendChild(newScript);")
        webView.loadUrl("$stringBuilder;")
    }

}
