/*
 * Carries one command's result back to the page; X5WebView delivers it only when the page gave a
 * callbackId.
 */
package com.google.common.webview.jsbridge

/**
 * 原生命令回传给页面的结果
 */
fun interface OnBridgeCallback {
    fun onCallBack(data: String?)
}
