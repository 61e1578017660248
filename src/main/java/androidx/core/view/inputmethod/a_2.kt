package androidx.core.view.inputmethod

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomContentViewPublisherListData
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * App callbacks picked by kind. Kind 8: the view type of the publisher rows in styles 1 and 2,
 * the module's style. Kinds 5 and 6: pull to refresh of the v1 and v2 market reloads every tab.
 */
class a_2(private val arg: Any, private val kind: Int) :
    BaseMultiItemAdapter.OnItemViewTypeListener<CustomContentViewPublisherListData.Row>, OnRefreshListener {
    override fun onItemViewType(position: Int, list: List<CustomContentViewPublisherListData.Row>): Int =
        (arg as CustomContentViewPublisherData).content.style

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            5 -> (arg as YTXBasePageNftMarketFragment).updatePages()
            6 -> (arg as YTXBasePageNftMarketFragmentV2).updatePages()
        }
    }
}
