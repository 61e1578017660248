package app.ui.handlers

import com.google.common.api.model.NftDetailData
import com.google.common.ui.YTXBasePageNftDetailActivity
import com.google.common.widgets.nftdetail.YTXNftDetailComponentShare

/**
 * When the share component is clicked, calls activity.showShare with 0 and the detail data
 * captured at construction, so later changes to the page's data are not seen.
 */
class NftShareListener(
    private val activity: YTXBasePageNftDetailActivity,
    private val data: NftDetailData
) : YTXNftDetailComponentShare.OnShareClickListener {
    override fun onShareClick() {
        activity.showShare(data, 0)
    }
}
