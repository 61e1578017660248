/*
 * A WebView that lets page JavaScript call registered native handlers by name and optionally get
 * an answer back. The page calls nativeBridge.callHandler, and JsBridge posts the call to the
 * view's thread. callHandler then looks up the handler and gives it an OnBridgeCallback. When that
 * callback runs and the page sent a callbackId, the result is written back by evaluating a call to
 * window.nativeBridgeCallback. Handlers must be registered before the page calls them, because an
 * unknown name is dropped.
 */
package com.google.common.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.google.common.webview.jsbridge.BridgeHandler
import com.google.common.webview.jsbridge.OnBridgeCallback
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView

/**
 * 页面使用的 X5 WebView, 带 JS 桥: 页面调用 window.nativeBridge.callHandler(name, data, callbackId),
 * 结果经 window.nativeBridgeCallback(callbackId, data) 回传
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * Holds handlers by command name. Registering a name again replaces the earlier handler.
     */
    private val handlers = HashMap<String, BridgeHandler>()

    init {
        addJavascriptInterface(JsBridge(), "nativeBridge")
    }

    fun registerHandler(name: String, handler: BridgeHandler) {
        handlers[name] = handler
    }

    /** 在主线程执行页面调用的命令; 未注册的命令忽略 */
    fun callHandler(name: String, data: String?, callbackId: String?) {
        val handler = handlers[name] ?: return
        handler.handler(data, OnBridgeCallback { result ->
            if (callbackId != null) {
                val gson = Gson()
                // Gson.toJson turns both strings into quoted, escaped JavaScript literals, and a
                // null result into null. The && guard skips the call when the page defines no
                // callback function.
                evaluateJavascript("window.nativeBridgeCallback && window.nativeBridgeCallback(${gson.toJson(callbackId)}, ${gson.toJson(result)})", null)
            }
        })
    }

    private inner class JsBridge {
        @JavascriptInterface
        fun callHandler(name: String, data: String?, callbackId: String?) {
            // post moves the call off the JavaScript interface thread onto the view's main thread,
            // where handlers and evaluateJavascript run.
            post { this@X5WebView.callHandler(name, data, callbackId) }
        }
    }
}
