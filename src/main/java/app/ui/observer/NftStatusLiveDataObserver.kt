/*
 * LiveData observer shared by several pages; kind selects which page by casting owner to that page
 * type. The market list kinds pass each result to showPage, which ends the refresh and load-more
 * animations, shows or appends the rows and reports failure; on failure the caller steps its page
 * counter back. Kinds 7 and 8 also post an ActionData event after every result. Kind 6 instead
 * refreshes the user view model after a login result.
 */
package app.ui.observer

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.NftMarketListData
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity
import com.google.common.ui.YTXBasePageNftMarketListPage
import com.google.common.ui.YTXBasePageNftMarketListPageV2
import com.google.common.ui.YTXBasePageNftMarketListPageV3Fragment
import com.google.common.ui.YTXRegisterLoginContentFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.ActionData
import org.greenrobot.eventbus.EventBus

/**
 * Market list results by kind: 4 the market detail list, 7 a v1 market tab, 8 a v2 market tab,
 * 9 a market V3 category, 6 the login or register result of the register/login content.
 */
class NftStatusLiveDataObserver(val owner: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                val activity = owner as YTXBasePageNftMarketDetailListActivity
                activity.hideLoading()
                // A failed later page steps the counter back, so a failed page 3 leaves page at 2,
                // the last page shown.
                if (!showPage(activity.adapter!!, activity.mViewDataBinding.refreshLayout, activity.page, value as NftMarketListData?)) {
                    activity.page--
                }
                // This runs after success and failure alike, so page 1 with no rows, or a failed
                // first load, shows the empty view.
                activity.mViewDataBinding.recyclerView.viewBinding.emptyView.visibility =
                    if (activity.adapter!!.items.isEmpty()) View.VISIBLE else View.GONE
            }
            7 -> {
                val page = owner as YTXBasePageNftMarketListPage
                if (!showPage(page.adapter, page.mViewDataBinding.refreshLayout, page.currentPage, value as NftMarketListData?)) {
                    page.currentPage--
                }
                // 通知市场页结束下拉刷新
                EventBus.getDefault().post(ActionData(6, null))
            }
            8 -> {
                val page = owner as YTXBasePageNftMarketListPageV2
                if (!showPage(page.adapter, page.mViewDataBinding.refreshLayout, page.currentPage, value as NftMarketListData?)) {
                    page.currentPage--
                }
                // Posted on success and on failure alike.
                EventBus.getDefault().post(ActionData(6, null))
            }
            6 -> {
                val fragment = owner as YTXRegisterLoginContentFragment
                fragment.hideLoading()
                // Only a non-null result refreshes page data and user state; a null result just
                // hides the loading.
                if (value != null) {
                    fragment.mUserViewModel.refreshPageData()
                    fragment.mUserViewModel.refreshUserState()
                }
            }
            // Kind 9 ends its load like kinds 7 and 8 but posts no event.
            9 -> {
                val page = owner as YTXBasePageNftMarketListPageV3Fragment
                if (!showPage(page.adapter, page.mViewDataBinding.refreshLayout, page.currentPage, value as NftMarketListData?)) {
                    page.currentPage--
                }
            }
        }
    }

    /**
     * Page 1 replaces the rows, later pages add to them; load more stops once total rows are shown.
     * Returns false when the request failed (no data), so the caller steps its page back.
     */
    private fun showPage(
        adapter: BaseQuickAdapter<NftMarketListData.Row, *>,
        refreshLayout: SmartRefreshLayout,
        page: Int,
        data: NftMarketListData?
    ): Boolean {
        // Both animations stop before any check, so a failed request never leaves a spinner
        // running.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // On failure, page 1 returns true, so the caller never steps below 1; later pages return
        // false.
        if (data == null) return page <= 1
        // Null rows count as an empty page.
        val rows = data.rows ?: emptyList()
        if (page <= 1) adapter.submitList(rows) else adapter.addAll(rows)
        // No-more-data turns on once the shown rows reach total, such as 45 rows shown with a
        // total of 45; a total smaller than the rows shown also turns it on.
        refreshLayout.setNoMoreData(adapter.items.size >= data.total)
        return true
    }
}
