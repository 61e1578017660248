package com.google.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.databinding.FragmentWebviewBinding

/**
 * H5 页面, 加载参数 url
 */
class WebViewFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun initView(binding: ViewDataBinding) {
        val url = arguments?.getString("url") ?: return
        (binding as FragmentWebviewBinding).webView.loadUrl(url)
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }
}
