/*
 * One page of the member's items, either collectibles (listType 1) or blind boxes (listType 2),
 * with paging and a grid or single-column layout. The adapter is built in initView from the stored
 * component config, so the host must have loaded that config first. initData observes
 * memberNftListLiveData and requests page 1 right away. Replies go to onListLoaded, which replaces
 * or appends rows depending on page.
 */
package com.google.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.MemberNftItemClickListener
import app.ui.handlers.NftFollowItemClickListener
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.adapter.MemberNftListAdapter
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.MemberNftListData
import com.google.common.databinding.YtxBasePageMemberNftListFragmentBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.ProductViewModel

/**
 * 我的藏品 / 我的盲盒列表，listType 1 藏品，2 盲盒
 */
class YTXBasePageMemberNftListFragment : BaseFragment() {

    companion object {
        /**
         * The list type travels as the "listType" argument, so it survives the fragment being
         * recreated.
         */
        fun newInstance(listType: Int) = YTXBasePageMemberNftListFragment().apply {
            arguments = Bundle().apply { putInt("listType", listType) }
        }
    }

    lateinit var mViewDataBinding: YtxBasePageMemberNftListFragmentBinding
    lateinit var mProductViewModel: ProductViewModel

    @JvmField
    var listType = 1

    @JvmField
    var pageData: BasePageNftComponentConfigData? = null

    var adapter: MemberNftListAdapter? = null
    var chainId: Int? = null
    var page = 1
    var pageSize = 20

    override fun getLayoutId(): Int = R.layout.ytx_base_page_member_nft_list_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageMemberNftListFragmentBinding
        // Falls back to 1 (collectibles) when the argument is missing.
        listType = arguments?.getInt("listType", 1) ?: 1
        // 宿主页已载入藏品组件配置
        pageData = LocalStorageTools.getNftComponentConfig()
        // A null config here would throw, which is why the host builds the pages only after the
        // config arrives.
        adapter = MemberNftListAdapter(listType, pageData!!).also {
            it.setOnItemClickListener(MemberNftItemClickListener(this))
            it.addOnItemChildClickListener(R.id.iv_follow, NftFollowItemClickListener(this))
        }
        mViewDataBinding.rvList.adapter = adapter
        // Every page starts single-column, whatever the host's toggle currently shows.
        setGridMode(false)
        // Refresh resets page to 1. Load-more increments it before the request, and onListLoaded
        // reads it to choose between replacing and appending.
        mViewDataBinding.refreshLayout.setOnRefreshListener { page = 1; loadData() }
        mViewDataBinding.refreshLayout.setOnLoadMoreListener { page++; loadData() }
    }

    override fun initData() {
        mProductViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ProductViewModel::class.java)
        mProductViewModel.memberNftListLiveData.observe(this, Observer { onListLoaded(it) })
        loadData()
    }

    fun loadData() {
        // chainId is sent as is and stays null unless it is set from outside.
        mProductViewModel.loadMemberNftList(page, pageSize, listType, chainId)
    }

    // 网格两列，否则单列
    fun setGridMode(grid: Boolean) {
        adapter?.gridMode = grid
        // Swapping the layout manager alone does not rebind the rows. notifyDataSetChanged then
        // redraws them with the adapter's new gridMode.
        mViewDataBinding.rvList.layoutManager =
            if (grid) GridLayoutManager(requireContext(), 2) else LinearLayoutManager(requireContext())
        adapter?.notifyDataSetChanged()
    }

    private fun onListLoaded(data: MemberNftListData?) {
        hideLoading()
        mViewDataBinding.refreshLayout.finishRefresh()
        mViewDataBinding.refreshLayout.finishLoadMore()
        val rows = data?.rows ?: emptyList()
        if (page == 1) adapter?.submitList(rows) else adapter?.addAll(rows)
        // Compares the rows actually held with the server total. With 40 shown and a total of 45,
        // load-more stays on; at 45 it turns off.
        mViewDataBinding.refreshLayout.setEnableLoadMore((adapter?.itemCount ?: 0) < (data?.total ?: 0))
    }
}
