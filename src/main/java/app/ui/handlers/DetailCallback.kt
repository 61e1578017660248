/*
 * Maps the purchase bar's state to a web app path carrying the work's id; any state outside 0 to 4
 * does nothing.
 */
package app.ui.handlers

import com.bumptech.glide.manager.g_2
import com.google.common.api.model.NftDetailData
import com.google.common.ui.YTXBasePageNftDetailActivity
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonView

/**
 * Acts on the purchase bar's button state: 0 buy, 1 draw result, 2 set and 3 cancel the sale
 * reminder, 4 join the draw; each is a page of the web app.
 */
class DetailCallback(
    private val activity: YTXBasePageNftDetailActivity,
    private val data: NftDetailData
) : YTXNftDetailBottomButtonView.OnStatusChangeListener {
    override fun onStatusChanged(stockState: Int) {
        when (stockState) {
            0 -> g_2.e("/pages/order/confirm?id=${data.id}")
            1 -> g_2.e("/pages/draw/result?id=${data.id}")
            // States 2 and 3 share one page and pass the state as t, so state 3 gives t=3.
            2, 3 -> g_2.e("/pages/nftCollection/remind?id=${data.id}&t=$stockState")
            4 -> g_2.e("/pages/draw/index?id=${data.id}")
        }
    }
}
