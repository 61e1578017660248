/*
 * Shows one notice type in one order as a vertical list, 20 a page, with pull-to-refresh and
 * load-more. Both gestures change page and call loadData, which asks a PageConfigViewModel scoped
 * to this fragment; success replaces or extends the adapter's list and decides whether more can be
 * loaded, failure undoes the page step and shows the message.
 */
package com.google.common.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.base.BaseFragment
import com.google.base.http.DefaultObserver
import com.google.common.R
import com.google.common.adapter.NoticeListAdapter
import com.google.common.api.model.NoticeListData
import com.google.common.databinding.YtxBasePageNoticePageListFragmentBinding
import com.google.common.viewmodel.PageConfigViewModel
import app.ui.handlers.NoticeListItemClickListener

/**
 * 公告列表：一类公告按一种顺序，每页 20 条
 */
class YTXBasePageNoticePageListFragment : BaseFragment() {

    companion object {
        fun newInstance(type: Int, orderType: Int) = YTXBasePageNoticePageListFragment().apply {
            arguments = Bundle().apply { putInt("type", type); putInt("orderType", orderType) }
        }
    }

    lateinit var mViewDataBinding: YtxBasePageNoticePageListFragmentBinding
    val noticeListAdapter = NoticeListAdapter()
    var page = 1
    var pageSize = 20

    override fun getLayoutId(): Int = R.layout.ytx_base_page_notice_page_list_fragment

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNoticePageListFragmentBinding
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding.rvList.adapter = noticeListAdapter
        noticeListAdapter.setOnItemClickListener(NoticeListItemClickListener(0))
        // A refresh starts over at page 1, which onSuccess treats as replacing the list.
        mViewDataBinding.refreshLayout.setOnRefreshListener { page = 1; loadData() }
        mViewDataBinding.refreshLayout.setOnLoadMoreListener { page++; loadData() }
    }

    override fun initData() {
        loadData()
    }

    /**
     * type and orderType come from newInstance; they are null only when the fragment has no
     * arguments.
     */
    fun loadData() {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageConfigViewModel::class.java).getNoticeList(
            page, pageSize, arguments?.getInt("type"), arguments?.getInt("orderType"), null,
            object : DefaultObserver<NoticeListData>() {
                override fun onSuccess(response: NoticeListData) {
                    mViewDataBinding.refreshLayout.finishRefresh()
                    mViewDataBinding.refreshLayout.finishLoadMore()
                    if (page == 1) noticeListAdapter.submitList(response.rows) else noticeListAdapter.addAll(response.rows ?: emptyList())
                    // More loads stay enabled while fewer rows are shown than the total: with 45
                    // notices, pages give 20, then 40, then 45, and only the last turns load-more
                    // off.
                    mViewDataBinding.refreshLayout.setEnableLoadMore(noticeListAdapter.itemCount < response.total)
                }

                override fun onFailure(code: Int, message: String) {
                    // Rolls back the increment so the next load-more asks for the same page again;
                    // page 1 is never lowered.
                    if (page > 1) page--
                    mViewDataBinding.refreshLayout.finishRefresh()
                    mViewDataBinding.refreshLayout.finishLoadMore()
                    ToastUtils.showShort(message)
                }
            }
        )
    }
}
