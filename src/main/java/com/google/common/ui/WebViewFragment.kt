/*
 * Shows a web page in a WebView and exposes bridge commands to it. initView applies the default
 * settings, sends link loads through WebViewUtils.interceptorWithUrl, registers the forwardPage
 * and goback handlers and a long-press listener, then loads the address. Each handler receives
 * this fragment, so it can read urlProvider and the finishActivity argument through the companion
 * helpers. onDestroyView tears the WebView down before the base class runs.
 */
package com.google.common.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import app.ui.handlers.ForwardPageBridgeHandler
import app.ui.handlers.GoBackBridgeHandler
import app.ui.handlers.WebViewLongClickListener
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.databinding.FragmentWebviewBinding
import com.google.common.webview.WebViewUtils
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * H5 页面, 加载参数 url (或宿主的 urlProvider); 注册 JS 桥命令 forwardPage、goback 与图片长按菜单
 */
class WebViewFragment : BaseFragment() {

    lateinit var mViewDataBinding: FragmentWebviewBinding

    /** 宿主提供地址时 (如页签页), goback 不关闭宿主 */
    var urlProvider: (() -> String?)? = null

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as FragmentWebviewBinding
        val webView = mViewDataBinding.webView
        WebViewUtils.setDefaultWebViewSetting(webView)
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself; false lets it load
            // normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                WebViewUtils.interceptorWithUrl(url)
        }
        webView.registerHandler("forwardPage", ForwardPageBridgeHandler(this, webView))
        webView.registerHandler("goback", GoBackBridgeHandler(this))
        webView.setOnLongClickListener(WebViewLongClickListener(this, webView))
        // Only the ACTION_DOWN event can be consumed, and only when hookKeyCode returns true;
        // key-up events always pass through.
        webView.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN && WebViewUtils.hookKeyCode(webView, keyCode)
        }
        // urlProvider wins over the "url" argument. With neither available, initView returns
        // without loading anything.
        val url = urlProvider?.invoke() ?: arguments?.getString("url") ?: return
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        // The view is torn down through WebViewUtils and then destroyed, both before
        // super.onDestroyView.
        WebViewUtils.destroyWebView(mViewDataBinding.webView)
        mViewDataBinding.webView.destroy()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?): WebViewFragment = WebViewFragment().apply {
            // A null url is stored as is, so initView then falls through to urlProvider or to no
            // load.
            arguments = Bundle().apply { putString("url", url) }
        }

        /** 桥命令跳转或返回后是否关闭宿主页面, 参数 finishActivity, 默认关闭 */
        fun shouldFinishActivity(fragment: WebViewFragment): Boolean =
            fragment.arguments?.getBoolean("finishActivity", true) ?: true

        /**
         * Gives the bridge handlers the host's provider. A non-null provider marks a hosted page.
         */
        fun getUrlProvider(fragment: WebViewFragment): (() -> String?)? = fragment.urlProvider
    }
}
