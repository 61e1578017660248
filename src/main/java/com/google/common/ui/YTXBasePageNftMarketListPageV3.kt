/*
 * Builds the category tabs of market V3: it fetches every category once, then lists "all" followed
 * by the user's saved categories, or by every category while none are saved. showCategories puts
 * that list into categoryLiveData, whose changes go to ObserverDispatcher; updateCategories turns
 * a list into one list fragment and one title per category and rebinds the pager and indicator.
 * onResume repeats showCategories so edits made on the category screen show up.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import api.NftFollowService
import app.click.ClickDispatcher
import app.ui.handlers.NftMarketTabAdapter
import com.google.base.BaseFragment
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.adapter.CommonPageAdapter
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.api.model.NftMarketListHeaderData
import com.google.common.databinding.YtxBasePageNftMarketListPageV3Binding
import com.google.common.tools.LocalStorageTools
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The category tabs of market V3, one YTXBasePageNftMarketListPageV3Fragment each; the more button
 * opens the category screen.
 */
class YTXBasePageNftMarketListPageV3 : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageNftMarketListPageV3Binding
    /**
     * The list the current tabs were built from, index for index with pages and titles.
     */
    var dataSource: List<NftMarketListHeaderData.Category> = emptyList()
    /**
     * Filled only by updateCategories, so the host's reloadList can cast each entry to
     * YTXBasePageNftMarketListPageV3Fragment.
     */
    val pages = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    val categoryLiveData = MutableLiveData<List<NftMarketListHeaderData.Category>>()
    /** Every category of the back end, listed while the user has chosen none. */
    var allCategories: List<NftMarketListHeaderData.Category>? = null

    override fun getLayoutId() = R.layout.ytx_base_page_nft_market_list_page_v3

    override fun initView(binding: ViewDataBinding?) {
        mViewDataBinding = binding as YtxBasePageNftMarketListPageV3Binding
        mViewDataBinding.ivMore.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun initData() {
        categoryLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
        NetManager.sInstance.getService(NftFollowService::class.java).getNftCategoryList()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<List<NftMarketListCategoryData>>>() {
                override fun onSuccess(response: Response<List<NftMarketListCategoryData>>) {
                    // A null data list counts as empty. Once this is set, onResume may rebuild the
                    // tabs; on failure it stays null and no tabs are built.
                    allCategories = (response.data ?: emptyList()).map { NftMarketListHeaderData.Category(it.id, it.label) }
                    showCategories()
                }

                override fun onFailure(code: Int, message: String) {
                }
            })
    }

    /** Back from the category screen, the tabs follow the user's list. */
    override fun onResume() {
        super.onResume()
        if (allCategories != null) showCategories()
    }

    /** 全部 first, then the user's own categories, or every category while they have none. */
    fun showCategories() {
        // The "all" tab has a null id, which its list fragment sends as a null category.
        val all = NftMarketListHeaderData.Category(null, getString(com.google.i18n.R.string.all))
        val mine = LocalStorageTools.getMemberCategories().map { NftMarketListHeaderData.Category(it.categoryId, it.categoryName) }
        // allCategories!! is evaluated only when the user has no saved categories, and callers run
        // this only after the fetch succeeded. Example: saved A and B give [all, A, B]; none saved
        // with X and Y fetched give [all, X, Y].
        categoryLiveData.value = listOf(all) + mine.ifEmpty { allCategories!! }
    }

    fun updateCategories(data: List<NftMarketListHeaderData.Category>) {
        dataSource = data
        pages.clear()
        titles.clear()
        data.forEach {
            pages.add(YTXBasePageNftMarketListPageV3Fragment.newInstance(it.id))
            titles.add(it.name ?: "")
        }
        mViewDataBinding.viewPager.adapter = CommonPageAdapter(childFragmentManager, pages, titles)
        // Keeps every tab's fragment alive so a reload reaches all of them; the list always holds
        // at least the "all" tab, so the limit is never below 1.
        mViewDataBinding.viewPager.offscreenPageLimit = pages.size
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = NftMarketTabAdapter(this)
        mViewDataBinding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(mViewDataBinding.magicIndicator, mViewDataBinding.viewPager)
    }
}
