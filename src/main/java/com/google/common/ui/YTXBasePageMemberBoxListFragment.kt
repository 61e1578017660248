package com.google.common.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.BoxDeleteAlertListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.adapter.MemberBoxListAdapter
import com.google.common.api.model.MemberNftListData
import com.google.common.databinding.YtxBasePageMemberBoxListFragmentBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentAlert
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.ProductViewModel

/**
 * 我的盲盒列表，长按删除
 */
class YTXBasePageMemberBoxListFragment : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageMemberBoxListFragmentBinding
    lateinit var mProductViewModel: ProductViewModel
    var adapter: MemberBoxListAdapter? = null
    var boxId: String? = null
    var page = 1
    var pageSize = 20

    override fun getLayoutId(): Int = R.layout.ytx_base_page_member_box_list_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageMemberBoxListFragmentBinding
        boxId = arguments?.getString("id")
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding.refreshLayout.setOnRefreshListener { page = 1; loadData() }
        mViewDataBinding.refreshLayout.setOnLoadMoreListener { page++; loadData() }
    }

    override fun initData() {
        showLoading()
        mProductViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ProductViewModel::class.java)
        mProductViewModel.memberNftListLiveData.observe(this, Observer { onListLoaded(it) })
        val pageConfigViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        pageConfigViewModel.componentConfigData.observe(this, Observer { if (it != null && adapter == null) setAdapter() })
        pageConfigViewModel.fetchComponentConfig(true)
    }

    // 列表项按藏品组件配置绘制
    private fun setAdapter() {
        adapter = MemberBoxListAdapter(LocalStorageTools.getNftComponentConfig()!!).also {
            it.setOnItemLongClickListener(object : BaseQuickAdapter.OnItemLongClickListener<MemberNftListData.Row> {
                override fun onLongClick(adapter: BaseQuickAdapter<MemberNftListData.Row, *>, view: View, position: Int): Boolean {
                    adapter.getItem(position)?.let { row -> confirmDelete(row) }
                    return true
                }
            })
        }
        mViewDataBinding.rvList.adapter = adapter
        loadData()
    }

    fun loadData() {
        mProductViewModel.loadMemberNftList(page, pageSize, 2, null)
    }

    private fun confirmDelete(row: MemberNftListData.Row) {
        YTXDialogFragmentAlert.show(childFragmentManager, getString(com.google.i18n.R.string.box_delete_confirm), BoxDeleteAlertListener(this, row.id))
    }

    private fun onListLoaded(data: MemberNftListData?) {
        hideLoading()
        mViewDataBinding.refreshLayout.finishRefresh()
        mViewDataBinding.refreshLayout.finishLoadMore()
        val rows = data?.rows?.filter { boxId.isNullOrEmpty() || it.boxId == boxId } ?: emptyList()
        if (page == 1) adapter?.submitList(rows) else adapter?.addAll(rows)
        mViewDataBinding.refreshLayout.setEnableLoadMore(page * pageSize < (data?.total ?: 0))
    }
}
