/*
 * Hosts a market page with several child list pages and keeps the tab, sort and filter state those
 * pages load with. initData gets two view models shared across the activity, observes the page
 * config and starts the config and product fetches. initView styles the search bar from locally
 * stored colors and wires the scroll, click and pull-to-refresh listeners. updatePages pushes the
 * shared state to every page and restarts each one at page 1. Event bus messages either change the
 * sort and reload, or end the refresh; initView must already have set the binding for the second
 * case.
 */
package com.google.common.ui

import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.click.ActivityBackClickListener
import click.ActivityCloseClickListener
import app.click.ActivityFilterClickListener
import app.click.ClickDispatcher

import app.ui.observer.PageDataObserver

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.databinding.YtxBasePageNftMarketFragmentBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.ProductViewModel

import callback.ScrollRunnable

import listener.ViewClickListener

import scroll.ScrollChangeListener

import event.ActionData

import style.StyleUtils

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YTXBasePageNftMarketFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mViewDataBinding: YtxBasePageNftMarketFragmentBinding
    var componentConfig: BasePageNftComponentConfigData? = null
    lateinit var pageConfigViewModel: PageConfigViewModel
    /**
     * Filled once at construction with keys 1 to 3 from application resources; currentTab starts
     * at 1, the first of these keys.
     */
    var tabTitles = HashMap<Int, String>()
    /**
     * Every entry must be a YTXBasePageNftMarketListPage, or the cast in updatePages throws; this
     * class itself never adds to the list.
     */
    var pages = ArrayList<Fragment>()
    lateinit var productViewModel: ProductViewModel
    var currentTab: Int = 1
    var sortKey: String? = null
    var extraParam: String? = null
    var sortValue: String? = null
    /**
     * Exposed to Java as a plain field; updatePages passes it to each page, but the event handler
     * never changes it.
     */
    @JvmField
    var sortType: Int? = null
    /**
     * Set to ivTimeSort in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrentSortView: ImageView


    init {
        tabTitles[1] =
            Utils.getApp().resources.getString(com.google.i18n.R.string.nft_market_main_tab_nft)
        tabTitles[2] =
            Utils.getApp().resources.getString(com.google.i18n.R.string.nft_market_main_tab_blind_box)
        tabTitles[3] =
            Utils.getApp().resources.getString(com.google.i18n.R.string.nft_market_main_tab_album)
    }

    override fun getLayoutId(): Int {
        return R.layout.ytx_base_page_nft_market_fragment
    }

    override fun initData() {
        // Both view models come from the activity's store, so fragments of the same activity share
        // the instances; NewInstanceFactory needs a no-argument constructor.
        pageConfigViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                PageConfigViewModel::class.java
            )
        productViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                ProductViewModel::class.java
            )
        // The observer is bound to this fragment's view, so it ends with it.
        pageConfigViewModel.pageConfigData.observe(
            viewLifecycleOwner,
            PageDataObserver(this, 3)
        )
        // Because the observer above uses viewLifecycleOwner, this method must run while the
        // fragment has a view, or that getter throws.
        pageConfigViewModel.fetchPageConfig(true)
        pageConfigViewModel.fetchComponentConfig(true)
        productViewModel.loadProductTypes()
        productViewModel.loadProductFilters()
    }

    override fun initView(binding: ViewDataBinding?) {
        // A null binding or one of another type fails this cast; the field must be set here before
        // action 6 in onMessageEvent reads it.
        this.mViewDataBinding = binding as YtxBasePageNftMarketFragmentBinding
        val searchBg =
            this.mViewDataBinding.searchBar.shapeDrawableBuilder
        //设置搜索框背景色
        searchBg.solidColor = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchBgColor)
        // Clears o and sets the corner radius to 20dp, converted to pixels for the device density.
        searchBg.run {
            o = null
            setRadius(SizeUtils.dp2px(20f))
        }
        // Called after the setters, so the background it applies carries them.
        searchBg.intoBackground()
        this.mViewDataBinding.ivSearch.setColorFilter(
            StyleUtils.applyAlpha(
                StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchIconColor),
                179,
            ),
        )
        this.mViewDataBinding.tvSearch.setTextColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchColor))
        this.mViewDataBinding.tvSearch.setHintTextColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchColor))
        this.mViewDataBinding.contentView.isNestedScrollingEnabled = false
        // One mutable int shared by the posted runnable and the scroll listener, so a value one of
        // them stores is seen by the other.
        val currentPosition = Ref.IntRef()
        // post runs the runnable later on the UI thread, after initView has returned.
        this.mViewDataBinding.headerView.post(ScrollRunnable(6, this, currentPosition))
        this.mViewDataBinding.scrollView.setOnScrollChangeListener(
            ScrollChangeListener(
                4, this,
                currentPosition
            )
        )

        this.mViewDataBinding.ivSearch.setOnClickListener(ViewClickListener(this, 1))
        this.mCurrentSortView = this.mViewDataBinding.ivTimeSort
        this.mViewDataBinding.sortButton.setOnClickListener(ClickDispatcher(this, 6))
        this.mViewDataBinding.filterButton.setOnClickListener(ActivityFilterClickListener(this, 5))
        this.mViewDataBinding.closeButton.setOnClickListener(ActivityCloseClickListener(this, 2))
        this.mViewDataBinding.backButton.setOnClickListener(ActivityBackClickListener(this, 5))
        // Pull-to-refresh reloads every page from page 1; the spinner stops only when action 6
        // reaches onMessageEvent.
        this.mViewDataBinding.refreshLayout.setOnRefreshListener { updatePages() }
    }


    /**
     * Copies tab, sort, sort type and extra filter onto each page, resets it to page 1 and asks it
     * to load; with an empty list nothing happens.
     */
    fun updatePages() {
        pages.forEach {
            val page = it as YTXBasePageNftMarketListPage
            page.currentTab = currentTab
            page.sortKey = sortKey
            page.sortValue = sortValue
            page.sortType = sortType
            page.extraParam = extraParam
            page.currentPage = 1
            page.loadData()
        }
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so the view calls are allowed. Action 5 must carry a Pair of
     * strings, an unchecked cast: a Pair of "price" and "asc" sets sortKey to "price" and
     * sortValue to "asc", then reloads every page. Action 6 ends the refresh, and any other action
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(actionData: ActionData<Any>) {
        when (actionData.action) {
            5 -> {
                val data = actionData.data as Pair<String, String>
                this.sortKey = data.first
                this.sortValue = data.second
                updatePages()
            }

            6 -> {
                mViewDataBinding.refreshLayout.finishRefresh()
            }
        }
    }

}
