/*
 * Hosts the bottom-navigation pages in one container. Each page is created the first time its tab
 * is chosen; after that the cached fragments are hidden and shown. pages maps a tab position to
 * its fragment and currentPage is the one on screen; showPage keeps both in step, and
 * onMessageEvent reads them back to reselect the right tab after the navigation data changes. At
 * start the stored global footer fills the navigation and the DIY page with a null id is shown at
 * the default index.
 */
package com.google.app.ui

import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.observer.PageDataObserver
import com.google.app.R
import com.google.app.databinding.ActivityMainBinding
import com.google.base.BaseActivity
import com.google.common.api.model.AllListFooterData
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.google.common.ui.YTXBasePageNftMarketFragmentV3
import com.google.common.ui.YTXBasePagePersonalCenterFragment
import com.google.common.ui.YTXCustomPageFragment
import com.google.common.viewmodel.CommonViewModel
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.widgets.customview.YTXCustomViewNavigation
import com.google.common.widgets.customview.YTXCustomViewNavigationMenu
import event.ActionData

/**
 * 首页: 底部导航切换 DIY 页面、市场与个人中心; 启动时取全局列表配置并查询空投
 */
@Route(path = "/app/activity/MainActivity")
class MainActivity : BaseActivity(), YTXCustomViewNavigation.OnTabMenuClickListener {

    lateinit var mViewDataBinding: ActivityMainBinding

    /**
     * Filled only by showPage, so a tab whose link gave no page has no entry here.
     */
    private val pages = HashMap<Int, Fragment>()
    /**
     * Set by the first showPage in initView, so it is non-null from then on.
     */
    private var currentPage: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as ActivityMainBinding
        mViewDataBinding.overlay.setOnClickListener(ClickDispatcher(this, 1))
        mViewDataBinding.navigation.setOnTabMenuClickListener(this)
        // 首页配置未到之前先用全局底部导航
        LocalStorageTools.getAllListFooterData()?.footerSetting?.let { mViewDataBinding.navigation.setData(it) }
        showPage(YTXCustomViewNavigation.DEFAULT_SELECTED_INDEX, YTXCustomPageFragment.newInstance(null))
    }

    override fun initData() {
        val commonViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
        commonViewModel.airdropListLiveData.observe(this, PageDataObserver(this, 0))
        // 全局列表配置: 启动时取一次, 空投弹窗的按钮按它着色, 到达后再查空投
        val pageConfigViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        pageConfigViewModel.allListLiveData.observe(this) { commonViewModel.loadAirdropList() }
        pageConfigViewModel.loadAllListData()
    }

    override fun onMessageEvent(actionData: ActionData<Any>) {
        // Only action 2 carries a footer change; every other action is ignored.
        if (actionData.action != 2) return
        // useType 1 sends no footer of its own: the global one is used
        val footer = actionData.data as AllListFooterData.FooterSetting?
            ?: LocalStorageTools.getAllListFooterData()?.footerSetting ?: return
        mViewDataBinding.navigation.setData(footer)
        // After new data, the tab holding currentPage is found by value in pages and selected
        // again; 0 is used when no entry holds it.
        mViewDataBinding.navigation.setCurrentSelected(pages.entries.firstOrNull { it.value == currentPage }?.key ?: 0)
    }

    override fun onTabMenuSelected(view: YTXCustomViewNavigationMenu, position: Int, select: () -> Unit) {
        // A cached page is reused; otherwise one is built from the tab's link. A link that gives
        // no page returns before select, so the tab does not become selected.
        val page = pages[position] ?: createPage(view.content.link?.link) ?: return
        select()
        showPage(position, page)
    }

    /**
     * 底部导航链接: DIY 页面 id, 市场 (v1, v2, v3) 或个人中心
     */
    private fun createPage(link: String?): Fragment? {
        if (link.isNullOrEmpty()) return null
        val uri = Uri.parse(link)
        return when {
            // The id query wins over the path, so "/common/market?id=9" opens DIY page 9, not the
            // market; the other links must match one of the paths exactly, the query aside.
            uri.getQueryParameter("id") != null -> YTXCustomPageFragment.newInstance(uri.getQueryParameter("id"))
            uri.path == "/common/market" -> YTXBasePageNftMarketFragment()
            uri.path == "/common/market/v2" -> YTXBasePageNftMarketFragmentV2()
            uri.path == "/common/market/v3" -> YTXBasePageNftMarketFragmentV3()
            uri.path == "/common/personal" -> YTXBasePagePersonalCenterFragment()
            else -> null
        }
    }

    private fun showPage(position: Int, page: Fragment) {
        // Choosing the tab already shown does nothing.
        if (page == currentPage) return
        val transaction = supportFragmentManager.beginTransaction()
        currentPage?.let { transaction.hide(it) }
        // Hidden pages stay added, so their views and state are kept; a page is added to the
        // container only the first time it is shown.
        if (page.isAdded) transaction.show(page) else transaction.add(R.id.fl_main_container, page)
        // commitNow applies the change at once, so isAdded is already true the next time this page
        // is shown; allowing state loss keeps a switch after the state was saved from throwing.
        transaction.commitNowAllowingStateLoss()
        // A page is cached only once it has been shown; the default DIY page goes in at
        // DEFAULT_SELECTED_INDEX.
        pages[position] = page
        currentPage = page
    }
}
