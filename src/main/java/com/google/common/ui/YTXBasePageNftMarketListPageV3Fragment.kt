/*
 * Lists the market items of one category in a two-column grid, with pull-to-refresh, load-more and
 * two filter popups. Each popup opens on the current selection with a listener that receives this
 * fragment, and the filter label is marked open before it shows. loadData builds the query from
 * categoryId, typeValue, priceValue and the keyword held by the market fragment two levels up, and
 * posts the result to listLiveData.
 */
package com.google.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import api.NftFollowService
import app.observer.NftMarketListObserver
import app.ui.handlers.NftListDismissListener
import app.ui.handlers.NftListPopupDismissListener
import app.ui.handlers.NftListPriceFilterListener
import app.ui.handlers.NftMarketSortFilterListener
import app.ui.observer.NftStatusLiveDataObserver
import com.google.base.BaseFragment
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.adapter.NftMarketListAdapter
import com.google.common.api.model.NftMarketListData
import com.google.common.databinding.YtxBasePageNftMarketListPageV3FragmentBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.popup.YTXPopupNftMarketFilterV2
import com.google.i18n.R as I18nR

/**
 * One category of market V3 (argument "id", null for all): a price and a type filter above the
 * listings, 20 a page.
 */
class YTXBasePageNftMarketListPageV3Fragment : BaseFragment() {

    companion object {
        /**
         * A null id is stored as is and sent as a null category.
         */
        fun newInstance(categoryId: String?) = YTXBasePageNftMarketListPageV3Fragment().apply {
            arguments = Bundle().apply { putString("id", categoryId) }
        }
    }

    lateinit var mViewDataBinding: YtxBasePageNftMarketListPageV3FragmentBinding
    lateinit var adapter: NftMarketListAdapter
    var categoryId: String? = null
    /**
     * Index 0 is the "all" price option, matching priceValue null.
     */
    var selectedPriceIndex = 0
    /**
     * Index 0 is the first type option, whose value "1" matches the fallback used when typeValue
     * is null.
     */
    var selectedTypeIndex = 0
    /** 最高价 */
    var priceValue: Int? = null
    /** 1 寄售, 2 求购 */
    var typeValue: Int? = null
    var currentPage = 1
    val listLiveData = MutableLiveData<NftMarketListData>()

    override fun getLayoutId() = R.layout.ytx_base_page_nft_market_list_page_v3_fragment

    override fun initView(binding: ViewDataBinding?) {
        mViewDataBinding = binding as YtxBasePageNftMarketListPageV3FragmentBinding
        categoryId = arguments?.getString("id")
        // Throws if no component config is stored; the market fragment adds the tabs only after
        // its config observer fires with a non-null value.
        adapter = NftMarketListAdapter(LocalStorageTools.getNftComponentConfig()!!, true)
        mViewDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewDataBinding.recyclerView.adapter = adapter
        // A pull goes through reload, so it always restarts at page 1.
        mViewDataBinding.refreshLayout.setOnRefreshListener { reload() }
        mViewDataBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
        mViewDataBinding.priceFilterText.setOnClickListener {
            // Option values are strings: "" for all, "100" and "200" for the two price limits.
            val popup = YTXPopupNftMarketFilterV2(requireContext(), selectedPriceIndex, arrayListOf(
                Pair(getString(I18nR.string.all), ""),
                Pair(getString(I18nR.string.price_under_100), "100"),
                Pair(getString(I18nR.string.price_under_200), "200"),
            ))
            popup.listener = NftListPriceFilterListener(this)
            popup.setOnDismissListener(NftListDismissListener(this))
            // The label is marked open before the popup shows; the dismiss listener also receives
            // this fragment.
            refresh(1, true)
            popup.showPopupWindow(it)
        }
        mViewDataBinding.typeFilterText.setOnClickListener {
            val popup = YTXPopupNftMarketFilterV2(requireContext(), selectedTypeIndex, arrayListOf(
                Pair(getString(I18nR.string.market_type_consignment), "1"),
                Pair(getString(I18nR.string.market_type_wanted), "2"),
            ))
            popup.listener = NftMarketSortFilterListener(this)
            popup.setOnDismissListener(NftListPopupDismissListener(this))
            refresh(2, true)
            popup.showPopupWindow(it)
        }
    }

    override fun initData() {
        listLiveData.observe(viewLifecycleOwner, NftStatusLiveDataObserver(this, 9))
        loadData()
    }

    /** Marks filter 1 (price) or 2 (type) as open while its popup shows. */
    fun refresh(filter: Int, open: Boolean) {
        (if (filter == 1) mViewDataBinding.priceFilterText else mViewDataBinding.typeFilterText).isSelected = open
    }

    fun reload() {
        currentPage = 1
        loadData()
    }

    fun loadData() {
        // Found through the parent's parent: this fragment's parent is the category tab page,
        // whose parent is the V3 market fragment; under any other host the cast yields null and no
        // keyword is sent.
        val keyword = (parentFragment?.parentFragment as? YTXBasePageNftMarketFragmentV3)?.keyword
        // An empty keyword goes as null. Example: priceValue 200 and no type chosen send type 1
        // and price "200"; priceValue null sends no price.
        NetManager.sInstance.getService(NftFollowService::class.java).getNftMarketList(
            currentPage, 20, typeValue ?: 1, categoryId, 4, keyword?.ifEmpty { null }, null,
            priceValue?.toString(), null, null, null, null
        ).compose(RxThreadHelper.observableToMain()).subscribe(NftMarketListObserver(listLiveData))
    }
}
