package listener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.NftMarketListData

/**
 * 列表条目点击
 */
class AdapterItemClickListener(private val target: Any, private val kind: Int) :
    BaseQuickAdapter.OnItemClickListener<NftMarketListData.Row> {

    override fun onClick(adapter: BaseQuickAdapter<NftMarketListData.Row, *>, view: View, position: Int) {
        when (kind) {
            // 1: market detail list, a consignment row
        }
    }
}
