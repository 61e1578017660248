/*
 * Shows one V2 market tab in a two-column grid, growing by load-more from currentPage. The host
 * sets type through the arguments and sort, extraParam and keyword through the fields, then calls
 * loadData; results land in listLiveData, observed with NftStatusLiveDataObserver for as long as
 * the view lives.
 */
package com.google.common.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import api.NftFollowService
import app.observer.NftMarketListObserver
import app.ui.observer.NftStatusLiveDataObserver
import com.google.base.BaseFragment
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.adapter.NftMarketListAdapter
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.NftMarketListData
import com.google.common.databinding.YtxBasePageNftMarketListPageBinding
import app.callbacks.ActionHandler
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * One tab of the V2 market (argument "type"): the listings 20 a page, styled by the config in
 * "data". The host fragment sets the sort, filter and search state and calls loadData.
 */
class YTXBasePageNftMarketListPageV2 : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageNftMarketListPageBinding
    lateinit var adapter: NftMarketListAdapter
    var currentTab: Int? = null
    /** The kind this tab lists (1 NFT, 2 blind box), kept apart from the host's current tab. */
    var type = 1
    var sortKey: String? = null
    var sortValue: String? = null
    var sortType: Int? = null
    /** 筛选: "分类 id#标签 id" */
    var extraParam: String? = null
    var keyword: String? = null
    var currentPage = 1
    val listLiveData = MutableLiveData<NftMarketListData>()

    override fun getLayoutId() = R.layout.ytx_base_page_nft_market_list_page

    override fun initView(binding: ViewDataBinding?) {
        mViewDataBinding = binding as YtxBasePageNftMarketListPageBinding
        // Falls back to 1 when the arguments carry no "type"; "data" must be present, since its
        // cast is non-null.
        type = requireArguments().getInt("type", 1)
        adapter = NftMarketListAdapter(requireArguments().getSerializable("data") as BasePageNftComponentConfigData, false)
        // Only the OnItemClickListener interface is checked at run time; its Row type argument is
        // erased, which is what the suppression covers.
        @Suppress("UNCHECKED_CAST")
        adapter.setOnItemClickListener(ActionHandler(this, 0) as BaseQuickAdapter.OnItemClickListener<NftMarketListData.Row>)
        mViewDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewDataBinding.recyclerView.adapter = adapter
        mViewDataBinding.refreshLayout.setEnableRefresh(false)
        // Refresh is disabled, so the only paging step is this increment; a new query starts at
        // page 1 only if the host resets currentPage first.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
    }

    override fun initData() {
        listLiveData.observe(viewLifecycleOwner, NftStatusLiveDataObserver(this, 8))
        loadData()
    }

    /** sortValue is the sort type the list is asked for when no sort button set one. */
    fun loadData() {
        // extraParam splits at its first "#", empty halves becoming null: "7#" sends 7 as the
        // fourth argument and null as the ninth. The sort sent is sortType if set, else sortValue
        // as a number: "2" gives 2, "abc" gives null. type is passed both fifth and last.
        NetManager.sInstance.getService(NftFollowService::class.java).getNftMarketList(
            currentPage, 20, 1, extraParam?.substringBefore("#")?.ifEmpty { null }, type, keyword, null, null,
            extraParam?.substringAfter("#", "")?.ifEmpty { null }, null,
            sortType ?: sortValue?.toIntOrNull(), null, type
        ).compose(RxThreadHelper.observableToMain()).subscribe(NftMarketListObserver(listLiveData))
    }
}
