/*
 * Hosts a market page with two tabs, an editable search field and a list of child pages that share
 * its tab, sort and filter state. initData gets activity-scoped view models, observes the page
 * config and starts the fetches. initView styles the search field from stored colors and attaches
 * the keyboard, text, click and refresh handlers. updatePages copies the state to each page and
 * reloads it from page 1. Event bus messages change the sort or end the refresh.
 */
package com.google.common.ui

import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.click.ActivityBackClickListener
import click.ActivityCloseClickListener
import app.click.ActivityFilterClickListener
import app.click.ClickDispatcher

import app.common.ResUtils

import app.ui.observer.PageDataObserver2

import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.databinding.YtxBasePageNftMarketFragmentV2Binding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.ProductViewModel

import handler.EditorActionHandler
import handler.TextChangeHandler

import listener.ViewClickListener

import event.ActionData

import style.StyleUtils

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YTXBasePageNftMarketFragmentV2 : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: YtxBasePageNftMarketFragmentV2Binding
    @JvmField var componentConfig: BasePageNftComponentConfigData? = null
    lateinit var pageConfigViewModel: PageConfigViewModel
    /**
     * Filled in init with keys 1 and 2 only.
     */
    @JvmField var tabTitles = HashMap<Int, String>()
    /**
     * updatePages casts every entry to YTXBasePageNftMarketListPageV2, so any other fragment here
     * throws.
     */
    @JvmField var pages = ArrayList<Fragment>()
    lateinit var productViewModel: ProductViewModel
    /**
     * Starts as null, and updatePages passes it on to each page unchanged until something sets it.
     */
    var currentTab: Int? = null
    var sortKey: String? = null
    var extraParam: String? = null
    var sortType: Int? = null
    var sortValue: String? = null
    /**
     * Label and value pairs; the labels are read from string resources when the fragment is
     * constructed.
     */
    var sortOptions = arrayListOf(
        Pair(ResUtils.getString(com.google.i18n.R.string.all),""),
        Pair(ResUtils.getString(com.google.i18n.R.string.sort_screen_recommend),"1"),
        Pair(ResUtils.getString(com.google.i18n.R.string.sort_screen_follow),"2"),
    )

    /**
     * Assigned in initView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var timeSortIcon: ImageView


    init {
        tabTitles[1] =
            ResUtils.getString(com.google.i18n.R.string.nft_market_main_tab_nft)
        tabTitles[2] =
            ResUtils.getString(com.google.i18n.R.string.nft_market_main_tab_blind_box)

    }

    override fun getLayoutId(): Int {
        return R.layout.ytx_base_page_nft_market_fragment_v2
    }

    override fun initData() {
        // Both view models are taken from the activity's store, so other fragments of the same
        // activity get these instances.
        pageConfigViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                PageConfigViewModel::class.java
            )
        productViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                ProductViewModel::class.java
            )
        // Tied to the view's lifecycle, so this method must run after the view exists, or
        // viewLifecycleOwner throws.
        pageConfigViewModel.pageConfigData.observe(
            viewLifecycleOwner,
            PageDataObserver2(this, 5)
        )
        pageConfigViewModel.fetchPageConfig(true)
        pageConfigViewModel.fetchComponentConfig(true)
        productViewModel.loadProductTypes()
        productViewModel.loadProductFilters()
    }

    override fun initView(binding: ViewDataBinding?) {
        // Fails on a null or differently typed binding; action 6 in onMessageEvent relies on this
        // field being set.
        this.binding = binding as YtxBasePageNftMarketFragmentV2Binding
        val searchBg =
            this.binding.searchBar.shapeDrawableBuilder
        //设置搜索框背景色
        searchBg.solidColor = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchBgColor)
        // Clears the gradient so the builder holds only the solid color set above when it is
        // applied.
        searchBg.solidGradientColors = null
        searchBg.intoBackground()
        this.binding.ivSearch.setColorFilter(
            StyleUtils.applyAlpha(
                StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchIconColor),
                179,
            ),
        )
        this.binding.etSearch.setTextColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchColor))
        this.binding.etSearch.setHintTextColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchColor))
        this.binding.contentView.isNestedScrollingEnabled = false

        // The keyboard shows a search action, which EditorActionHandler receives, while
        // TextChangeHandler is told of each edit.
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etSearch.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding.etSearch.addTextChangedListener(TextChangeHandler(this))
        this.binding.ivSearch.setOnClickListener(ViewClickListener(this, 2))
        this.binding.sortButton.setOnClickListener(ClickDispatcher(this, 7))
        this.timeSortIcon = this.binding.ivTimeSort
        this.binding.filterButton.setOnClickListener(ActivityFilterClickListener(this, 6))
        this.binding.closeButton.setOnClickListener(ActivityCloseClickListener(this, 3))
        this.binding.backButton.setOnClickListener(ActivityBackClickListener(this, 6))
        // Reloads all pages; the refresh spinner stops only when action 6 arrives.
        this.binding.refreshLayout.setOnRefreshListener { updatePages() }
    }


    /**
     * Pushes the current tab, sort, sort type and extra filter onto each page, resets it to page 1
     * and loads it; an empty list does nothing.
     */
    fun updatePages() {
        pages.forEach {
            val page = it as YTXBasePageNftMarketListPageV2
            page.currentTab = currentTab
            page.sortKey = sortKey
            page.sortValue = sortValue
            page.extraParam = extraParam
            page.currentPage = 1
            page.sortType = sortType
            page.loadData()
        }
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. Action 5 expects a Pair of strings, an unchecked cast: a Pair
     * of "date" and "desc" sets sortKey to "date" and sortValue to "desc", then reloads every
     * page. Action 6 finishes the refresh, and other actions are ignored.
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
                binding.refreshLayout.finishRefresh()
            }
        }
    }

}
