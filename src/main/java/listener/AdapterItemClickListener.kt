/*
 * Item click handler for market lists, with the behaviour chosen by kind. Kind 1 builds a
 * collection path from the detail list activity's product id and passes it to g_2.e. Kind 2 opens
 * the market detail list activity for the tapped row through ARouter, passing the row's name and
 * product id.
 */
package listener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.manager.g_2
import com.google.base.R
import com.google.common.api.model.NftMarketListData
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity
import com.google.common.ui.YTXBasePageNftMarketListPage

/**
 * 列表条目点击
 */
class AdapterItemClickListener(private val target: Any, private val kind: Int) :
    BaseQuickAdapter.OnItemClickListener<NftMarketListData.Row> {

    override fun onClick(adapter: BaseQuickAdapter<NftMarketListData.Row, *>, view: View, position: Int) {
        // Kind 1 ignores the tapped position and uses the activity's productId for every row;
        // kinds other than 1 and 2 do nothing.
        when (kind) {
            // 1: market detail list, a consignment row opens the work's detail
            1 -> g_2.e("/pages/nftCollection/index?id=" + (target as YTXBasePageNftMarketDetailListActivity).productId)
            // 2: market page v1, a row opens the market detail list of its work
            2 -> {
                // A missing row or an empty product id ends the tap without navigating.
                val row = adapter.getItem(position) ?: return
                if (row.productId.isNullOrEmpty()) return
                // Navigation starts from the list page's host activity, with the new page sliding
                // in from the right.
                ARouter.getInstance().build("/common/activity/NftMarketDetailListActivity")
                    .withTransition(R.anim.slide_from_right, R.anim.slide_out_to_left)
                    .withString("name", row.name)
                    .withString("id", row.productId)
                    .navigation((target as YTXBasePageNftMarketListPage).requireActivity())
            }
        }
    }
}
