/*
 * Member centre activity. It hosts YTXBasePageMemberNftBoxListFragment, shows the "my works" entry
 * only when the app config has a myProductUrl, and loads the airdrop list, whose reply goes to
 * PageDataObserver2 with code 3. openMyProduct sends a logged-out user to login first when asked
 * to.
 */
package com.google.common.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import app.ui.handlers.ViewClickListener
import app.ui.observer.PageDataObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.databinding.YtxBasePageMemberNftListActivityBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.CommonViewModel

/**
 * 会员中心：我的藏品与盲盒，空投弹窗，我的作品入口
 */
@Route(path = "/common/activity/MemberNftListActivity")
class YTXBasePageMemberNftListActivity : BaseActivity() {

    lateinit var mViewDataBinding: YtxBasePageMemberNftListActivityBinding

    override fun getLayoutId(): Int = R.layout.ytx_base_page_member_nft_list_activity

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageMemberNftListActivityBinding
        // Taps on the overlay go through ClickDispatcher with code 4.
        mViewDataBinding.overlay.setOnClickListener(ClickDispatcher(this, 4))
        val appConfig = LocalStorageTools.getAppConfig()
        // The entry is hidden when the config or its myProductUrl is missing or empty.
        mViewDataBinding.ivMyProduct.visibility = if (appConfig?.myProductUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // ViewClickListener gets index 0 and the loaded config. Without a config no listener is
        // set.
        if (appConfig != null) mViewDataBinding.ivMyProduct.setOnClickListener(ViewClickListener(0, appConfig, this))
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, YTXBasePageMemberNftBoxListFragment())
            .commit()
    }

    override fun initData() {
        val commonViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
        commonViewModel.airdropListLiveData.observe(this, PageDataObserver2(this, 3))
        commonViewModel.loadAirdropList()
    }

    /**
     * 打开我的作品页；needLogin 时未登录先去登录
     */
    fun openMyProduct(needLogin: Boolean) {
        // A logged-out user is sent to login and nothing else opens; the entry must be tapped
        // again afterwards.
        if (needLogin && !LocalStorageTools.isLoggedIn()) {
            ARouter.getInstance().build("/common/activity/LoginActivity").navigation(this)
            return
        }
        // The URL is read from storage again at tap time, not taken from the config used in
        // initView.
        com.bumptech.glide.manager.g_2.e(LocalStorageTools.getAppConfig()?.myProductUrl)
    }
}
