/*
 * Handles the web page's goback call by finishing the host activity, but only when the fragment
 * has no URL provider and is set to finish; otherwise nothing happens and the callback is never
 * answered.
 */
package app.ui.handlers

import com.blankj.utilcode.util.LogUtils
import com.google.common.ui.WebViewFragment
import com.google.common.webview.jsbridge.BridgeHandler
import com.google.common.webview.jsbridge.OnBridgeCallback

/**
 * 返回操作处理器 (goback)
 */
class GoBackBridgeHandler(
    private val fragment: WebViewFragment
) : BridgeHandler {
    override fun handler(data: String?, callback: OnBridgeCallback) {
        LogUtils.d("###### [goback] Js call native >>> $data")

        val urlProvider = WebViewFragment.getUrlProvider(fragment)

        if (urlProvider == null && WebViewFragment.shouldFinishActivity(fragment)) {
            fragment.requireActivity().finish()
        }
    }
}
