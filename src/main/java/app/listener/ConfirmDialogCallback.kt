/*
 * Alert button handler: both buttons close the alert with dismissAllowingStateLoss, which does not
 * throw once state is saved. Confirm then routes to the consignment path with t=3 for marketId.
 */
package app.listener

import com.bumptech.glide.manager.g_2
import com.google.common.ui.dialog.YTXDialogFragmentAlert

/** Confirmed: the consignment of the market order is cancelled on its page; either way the alert closes. The view is the
 * work's bar or the box list the alert was opened from. */
class ConfirmDialogCallback(
    private val view: Any,
    private val marketId: String?
) : YTXDialogFragmentAlert.OnAlertClickListener {
    override fun onConfirm(alert: YTXDialogFragmentAlert) {
        alert.dismissAllowingStateLoss()
        // MemberCallback uses the same path with t=1.
        g_2.e("/nft_market/consignment?id=$marketId&t=3")
    }

    override fun onCancel(alert: YTXDialogFragmentAlert) {
        alert.dismissAllowingStateLoss()
    }
}
