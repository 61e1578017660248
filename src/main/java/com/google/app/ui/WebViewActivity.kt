/*
 * Fills the content area with one WebViewFragment for the url extra and checks for an app upgrade,
 * with the result handed to PageDataObserver2.
 */
package com.google.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.observer.PageDataObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.common.ui.WebViewFragment
import com.google.common.viewmodel.CommonViewModel
import com.google.common.webview.WebViewUtils

/**
 * H5 页面容器, 参数 url
 */
@Route(path = "/app/activity/WebViewActivity")
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebViewUtils.compatVideoPlay(this)
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation. The upgrade check likewise runs once, while the observer is
        // attached every time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WebViewFragment.newInstance(intent.getStringExtra("url")))
                .commit()
        }
        // 有新版本时弹出升级框
        val commonViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
        commonViewModel.appUpgradeLiveData.observe(this, PageDataObserver2(this, 0))
        if (savedInstanceState == null) commonViewModel.checkAppUpgrade()
    }
}
