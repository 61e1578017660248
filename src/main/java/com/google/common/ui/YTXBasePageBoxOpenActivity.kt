/*
 * Opens the blind box given by the "id" extra and reveals the result. initView hides the result
 * card and wires the confirm button. initData then shows loading, observes openBoxLiveData through
 * PageDataObserver2 with code 1, and starts the request. showOpenResult ends the loading and fades
 * the card in.
 */
package com.google.common.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import app.ui.observer.PageDataObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.databinding.YtxBasePageBoxOpenActivityBinding
import com.google.common.viewmodel.ProductViewModel

/** 开盲盒: asks the back end to open the member's box, extra "id", and shows the work drawn; the button closes it. */
@Route(path = "/common/activity/BoxOpenActivity")
class YTXBasePageBoxOpenActivity : BaseActivity() {

    lateinit var mViewDataBinding: ViewDataBinding
    lateinit var mProductViewModel: ProductViewModel

    override fun getLayoutId() = R.layout.ytx_base_page_box_open_activity

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding
        val views = binding as YtxBasePageBoxOpenActivityBinding
        // Hidden until the opened box arrives, so no empty card shows while loading.
        views.layoutResult.visibility = View.INVISIBLE
        // Tap events go through ClickDispatcher with this activity and code 3.
        views.tvConfirm.setOnClickListener(ClickDispatcher(this, 3))
    }

    override fun initData() {
        showLoading()
        // The view model exists only from initData on, so initView must not touch it.
        mProductViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ProductViewModel::class.java)
        mProductViewModel.openBoxLiveData.observe(this, PageDataObserver2(this, 1))
        // A missing id is sent as an empty string rather than stopping the page.
        mProductViewModel.openBox(intent.getStringExtra("id") ?: "")
    }

    /** Reveals the filled result card with a fade. */
    fun showOpenResult() {
        hideLoading()
        val result = (mViewDataBinding as YtxBasePageBoxOpenActivityBinding).layoutResult
        // Starting from alpha 0 before making the card visible avoids a one-frame flash at full
        // opacity; the fade then runs over 300 ms.
        result.alpha = 0f
        result.visibility = View.VISIBLE
        result.animate().alpha(1f).setDuration(300).start()
    }

    fun handleClick() {
        finish()
    }
}
