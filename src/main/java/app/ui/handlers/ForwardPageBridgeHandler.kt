/*
 * Handles the web page's forwardPage call: data matching a known router path may start an activity
 * route and may finish the host activity, while anything else is resolved by WebUrlConfig and
 * loaded in the same WebView.
 */
package app.ui.handlers

import app.web.config.WebUrlConfig
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.manager.g_2
import com.google.base.arouter.RouterPathMapEnum
import com.google.common.ui.WebViewFragment
import com.google.common.webview.X5WebView
import com.google.common.webview.jsbridge.BridgeHandler
import com.google.common.webview.jsbridge.OnBridgeCallback

/**
 * 页面跳转处理器 (forwardPage)
 * 负责处理 Web 页面发起的路由跳转请求
 */
class ForwardPageBridgeHandler(
    private val fragment: WebViewFragment,
    private val webView: X5WebView
) : BridgeHandler {

    override fun handler(data: String?, callback: OnBridgeCallback) {
        LogUtils.d("###### [forwardPage] Js call native >>> $data")

        // Null or empty data is ignored, and no branch ever answers the callback.
        if (data.isNullOrEmpty()) return

        // 尝试匹配 ARouter Path
        val routerEnum = RouterPathMapEnum.findByPath(data)

        if (routerEnum != null) {
            // 匹配成功且目标为 Activity 时，进行 ARouter 跳转
            if (routerEnum.isActivity) {
                // g_2.e is given the raw data string unchanged.
                g_2.e(data)
            }

            // 如果配置了跳转后关闭页面，则关闭当前 Activity
            if (WebViewFragment.shouldFinishActivity(fragment)) {
                fragment.requireActivity().finish()
            }
        } else {
            // 匹配失败，当作普通 Web URL 在 WebView 中直接加载
            webView.loadUrl(WebUrlConfig.resolveUrl(data, true))
        }
    }
}
