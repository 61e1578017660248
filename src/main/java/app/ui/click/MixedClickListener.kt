/*
 * Routes clicks for a list item, a login agreement toggle, a Rubik view and an NFT member button
 * through one View.OnClickListener. The branch is chosen by actionType, and target and payload are
 * cast to that branch's types. Any actionType other than 0 to 2 takes the NFT consignment branch,
 * and a wrong type throws ClassCastException when clicked.
 */
package app.ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.manager.g_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.BaseActivity
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.api.model.CustomViewRubikData
import com.google.common.api.model.NftDetailData
import com.google.common.ui.YTXRegisterLoginContentFragment
import com.google.common.widgets.customview.YTXCustomViewRubik
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonViewForMember
import com.google.i18n.R
import app.common.ImageLoader
import app.listener.ConfirmDialogCallback

class MixedClickListener(val actionType: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                target as RecyclerView.ViewHolder
                @Suppress("UNCHECKED_CAST")
                val baseQuickAdapter = payload as BaseQuickAdapter<Any, *>
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is not
                // bound to a position, and such clicks are dropped instead of reaching the
                // adapter's item listener; v must be non-null here.
                val position = target.bindingAdapterPosition
                if (position != -1) {
                    baseQuickAdapter.getOnItemClickListener()?.onClick(baseQuickAdapter, v!!, position)
                }
            }
            1 -> {
                target as YTXRegisterLoginContentFragment
                payload as BasePageLoginConfigData.LoginContent.Facade
                // The toggle happens before the image is chosen, so clicking an unselected icon
                // selects it and loads agreementAfter, and clicking again loads agreementBefore.
                target.mViewDataBinding.ivAgreementStatus.isSelected = !target.mViewDataBinding.ivAgreementStatus.isSelected
                val url = if (target.mViewDataBinding.ivAgreementStatus.isSelected) payload.agreementAfter else payload.agreementBefore
                ImageLoader.loadImage(url, target.mViewDataBinding.ivAgreementStatus, false, null)
            }
            2 -> {
                target as YTXCustomViewRubik
                payload as CustomViewRubikData.Content.Data
                g_2.e(payload.link.link)
            }
            else -> {
                target as NftDetailData
                payload as YTXNftDetailBottomButtonViewForMember
                if (target.isHasOpenMarket && target.hasMarket) {
                    // Cancel mode is detected by comparing the button text with the localized
                    // cancel string, so it matches only when the text was set from that same
                    // resource.
                    if (payload.binding.tvConsignText.text == Utils.getApp().resources.getString(R.string.member_nft_menu_consignment_sales_cancel)) {
                        val marketId = target.marketId
                        val context = payload.context as BaseActivity
                        // The confirmation goes through g_2.m with a ConfirmDialogCallback holding
                        // the button view and marketId, and the return skips the consignment path
                        // below.
                        g_2.m(context.supportFragmentManager, Utils.getApp().resources.getString(R.string.dialog_message_cancel_consignment), ConfirmDialogCallback(payload, marketId))
                        return
                    }
                }
                val id = target.id
                // This is reached when either market check fails or the text differs; for id 42
                // the path passed is /nft_market/consignment?id=42&t=2.
                g_2.e("/nft_market/consignment?id=$id&t=2")
            }
        }
    }
}
