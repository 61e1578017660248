/*
 * Paged list of the member's blind boxes, optionally narrowed to one box id. The adapter can only
 * be built once the component config arrives, so the first load waits for it. Replies come through
 * memberNftListLiveData into onListLoaded, which reads page to decide between replacing and
 * appending rows. Row buttons open a box, give it, or consign it, and cancelling a consignment
 * asks for confirmation first. Any button tap sets reloadOnReturn, so the list is reloaded from
 * page 1 when the fragment becomes visible again.
 */
package com.google.common.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ConfirmDialogCallback
import app.ui.handlers.BoxDeleteAlertListener
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.manager.g_2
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
 * 我的盲盒列表，长按删除；开盒、转赠、寄售与取消寄售
 */
class YTXBasePageMemberBoxListFragment : BaseFragment() {

    lateinit var mViewDataBinding: YtxBasePageMemberBoxListFragmentBinding
    lateinit var mProductViewModel: ProductViewModel
    var adapter: MemberBoxListAdapter? = null
    var boxId: String? = null
    /**
     * A 1-based page number. It is set before each request because onListLoaded reads it to handle
     * the reply.
     */
    var page = 1
    var pageSize = 20
    /**
     * Set by any row button tap and cleared when onVisibleChanged reloads the list.
     */
    private var reloadOnReturn = false

    override fun getLayoutId(): Int = R.layout.ytx_base_page_member_box_list_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageMemberBoxListFragmentBinding
        boxId = arguments?.getString("id")
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // Pull-to-refresh resets to page 1, so the reply replaces the list. Load-more increments
        // page first, so the reply is appended.
        mViewDataBinding.refreshLayout.setOnRefreshListener { page = 1; loadData() }
        mViewDataBinding.refreshLayout.setOnLoadMoreListener { page++; loadData() }
    }

    override fun initData() {
        showLoading()
        mProductViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ProductViewModel::class.java)
        mProductViewModel.memberNftListLiveData.observe(this, Observer { onListLoaded(it) })
        val pageConfigViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java)
        // Builds the adapter on the first non-null config only. Later emissions find adapter set
        // and are ignored.
        pageConfigViewModel.componentConfigData.observe(this, Observer { if (it != null && adapter == null) setAdapter() })
        pageConfigViewModel.fetchComponentConfig(true)
    }

    // 列表项按藏品组件配置绘制
    private fun setAdapter() {
        // Relies on the component config being stored by the time the observer fires. A null here
        // would throw.
        adapter = MemberBoxListAdapter(LocalStorageTools.getNftComponentConfig()!!).also {
            it.setOnItemLongClickListener(object : BaseQuickAdapter.OnItemLongClickListener<MemberNftListData.Row> {
                override fun onLongClick(adapter: BaseQuickAdapter<MemberNftListData.Row, *>, view: View, position: Int): Boolean {
                    adapter.getItem(position)?.let { row -> confirmDelete(row) }
                    // Returning true consumes the long press, so no item click follows it.
                    return true
                }
            })
            val buttonClick = object : BaseQuickAdapter.OnItemChildClickListener<MemberNftListData.Row> {
                override fun onItemClick(adapter: BaseQuickAdapter<MemberNftListData.Row, *>, view: View, position: Int) {
                    adapter.getItem(position)?.let { row -> onButtonClick(view, row) }
                }
            }
            // One listener serves all three buttons. onButtonClick tells them apart by view id.
            for (id in listOf(R.id.stv_open, R.id.stv_give, R.id.stv_consignment)) it.addOnItemChildClickListener(id, buttonClick)
        }
        mViewDataBinding.rvList.adapter = adapter
        // The first request is sent only here, so nothing loads until the config has arrived.
        loadData()
    }

    fun loadData() {
        // List type 2 is the blind box list, as in YTXBasePageMemberNftListFragment. No chain id
        // is passed.
        mProductViewModel.loadMemberNftList(page, pageSize, 2, null)
    }

    private fun confirmDelete(row: MemberNftListData.Row) {
        YTXDialogFragmentAlert.show(childFragmentManager, getString(com.google.i18n.R.string.box_delete_confirm), BoxDeleteAlertListener(this, row.id))
    }

    // Give, consign and cancel open the consignment page as a work's member bar does (t 1, 2 and 3); a selected
    // consignment button is the cancel one. The list reloads when the user comes back.
    private fun onButtonClick(view: View, row: MemberNftListData.Row) {
        // Set for every button, including the cancel dialog, so the list reloads once the user is
        // back on it.
        reloadOnReturn = true
        when (view.id) {
            R.id.stv_open -> ARouter.getInstance().build("/common/activity/BoxOpenActivity").withString("id", row.id).navigation(requireContext())
            R.id.stv_give -> g_2.e("/nft_market/consignment?id=${row.id}&t=1")
            else -> if (view.isSelected) {
                g_2.m(childFragmentManager, getString(com.google.i18n.R.string.dialog_message_cancel_consignment), ConfirmDialogCallback(this, row.id))
            } else {
                g_2.e("/nft_market/consignment?id=${row.id}&t=2")
            }
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible && reloadOnReturn) {
            reloadOnReturn = false
            // Resetting to page 1 makes the reply replace the list instead of appending to it.
            page = 1
            loadData()
        }
    }

    private fun onListLoaded(data: MemberNftListData?) {
        hideLoading()
        mViewDataBinding.refreshLayout.finishRefresh()
        mViewDataBinding.refreshLayout.finishLoadMore()
        // Filtering happens after paging, on the client. With boxId "7", a page of 20 rows holding
        // 3 rows of box 7 shows only those 3. A null or empty boxId keeps every row.
        val rows = data?.rows?.filter { boxId.isNullOrEmpty() || it.boxId == boxId } ?: emptyList()
        if (page == 1) adapter?.submitList(rows) else adapter?.addAll(rows)
        // Uses the server total, not the filtered count. With pageSize 20 and total 45, page 2
        // gives 40 < 45 and load-more stays on; page 3 gives 60 < 45, so it turns off.
        mViewDataBinding.refreshLayout.setEnableLoadMore(page * pageSize < (data?.total ?: 0))
    }
}
