/*
 * Defines a native command the page can call: it receives the page's data string and answers
 * through the callback.
 */
package com.google.common.webview.jsbridge

/**
 * 页面通过 JS 桥调用的原生命令
 */
interface BridgeHandler {
    fun handler(data: String?, callback: OnBridgeCallback)
}
