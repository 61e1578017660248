package app.listener

import com.bumptech.glide.manager.g_2
import com.google.common.ui.dialog.YTXDialogFragmentAlert
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonViewForMember

/** Confirmed: the consignment of the market order is cancelled on its page; either way the alert closes. */
class ConfirmDialogCallback(
    private val view: YTXNftDetailBottomButtonViewForMember,
    private val marketId: String?
) : YTXDialogFragmentAlert.OnAlertClickListener {
    override fun onConfirm(alert: YTXDialogFragmentAlert) {
        alert.dismissAllowingStateLoss()
        g_2.e("/nft_market/consignment?id=$marketId&t=3")
    }

    override fun onCancel(alert: YTXDialogFragmentAlert) {
        alert.dismissAllowingStateLoss()
    }
}
