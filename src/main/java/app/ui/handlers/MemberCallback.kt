/*
 * Consign action of the member bar: routes to the consignment path with t=1, while
 * ConfirmDialogCallback uses the same path with t=3 for a market id.
 */
package app.ui.handlers

import com.bumptech.glide.manager.g_2
import com.google.common.api.model.NftDetailData
import com.google.common.ui.YTXBasePageNftDetailActivity
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonViewForMember

/** Consign button of the member's bar: opens the consignment page for this token. */
class MemberCallback(
    private val activity: YTXBasePageNftDetailActivity,
    private val data: NftDetailData
) : YTXNftDetailBottomButtonViewForMember.OnMemberActionListener {
    override fun onAction() {
        g_2.e("/nft_market/consignment?id=${data.id}&t=1")
    }
}
