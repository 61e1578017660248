/*
 * Shows or removes the member action bar of an item detail screen, depending on the display mode
 * last passed to updateState. When that mode is 4, bindMemberData toggles the optional buttons
 * from the detail data and derives a contrasting foreground colour from the configured bottom
 * background. It also picks the consignment label and wires each button to its click handler. Any
 * other mode hides the view and detaches it from its parent.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.click.ActivityBackClickListener
import app.listener.NftListLiveDataObserver
import app.more.ActivityMoreClickListener
import style.StyleUtils
import app.ui.click.MixedClickListener
import app.ui.handlers.MemberCallback
import com.blankj.utilcode.util.Utils
import com.google.common.R
import com.google.common.api.model.NftDetailData
import com.google.common.databinding.YtxNftDetailBottomButtonViewForMemberBinding
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R as I18nR

/**
 * Frame layout that inflates its member layout into itself on construction; updateState must run
 * before bindMemberData for a mode change to matter.
 */
class YTXNftDetailBottomButtonViewForMember @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NftListLiveDataObserver {

    companion object {
        const val MODE_HIDDEN = 0
    }

    // 仅在显示模式为 4 时显示
    private var displayMode = 4

    // 初始化数据绑定对象，用于管理视图与数据的绑定
    val binding = DataBindingUtil.inflate<YtxNftDetailBottomButtonViewForMemberBinding>(
        LayoutInflater.from(context), R.layout.ytx_nft_detail_bottom_button_view_for_member, this, true
    )

    /**
     * Only displayMode is kept; index is ignored.
     */
    override fun updateState(index: Int, displayMode: Int) {
        this.displayMode = displayMode
    }

    interface OnMemberActionListener {
        fun onAction()
    }

    // 数据绑定，包括按钮显示、颜色和点击事件
    fun bindMemberData(
        data: NftDetailData,
        memberCallback: MemberCallback,
    ) {
        if (displayMode == 4) {
            this.visibility = VISIBLE
            //是否显示开放市场
            binding.btnOpenMarket.visibility = if (data.isHasOpenMarket) VISIBLE else GONE
            binding.btnIncrease.visibility = if (data.isIncrease) VISIBLE else GONE
            // Unlike the non-member bar, this reads the general page config through safe calls, so
            // a missing config reaches parseColor as null instead of throwing here.
            val pageConfig = LocalStorageTools.getPageConfig()
            val backgroundColor = StyleUtils.parseColor(pageConfig?.config?.bottomBackground)
            //根据背景颜色调整图标与文字色值
            val contrastColor = StyleUtils.contrastColor(backgroundColor)
            binding.ivMenuThird.setColorFilter(contrastColor)
            binding.ivMenuSecond.setColorFilter(contrastColor)
            binding.ivMenuFirst.setColorFilter(contrastColor)
            binding.tvMenuOne.setTextColor(contrastColor)
            binding.tvMenuTwo.setTextColor(contrastColor)
            binding.tvConsignText.setTextColor(contrastColor)
            binding.root.setBackgroundColor(backgroundColor)
            //寄售状态
            if (data.isHasOpenMarket) {
                // With an open market, hasMarket switches the label to the cancel text, otherwise
                // the plain consignment text is used; without an open market the label keeps its
                // previous text.
                val strRes = if (data.isHasOpenMarket && data.hasMarket) {
                    I18nR.string.member_nft_menu_consignment_sales_cancel
                } else {
                    I18nR.string.member_nft_menu_consignment_sales
                }
                binding.tvConsignText.text =
                    Utils.getApp().resources.getString(strRes)
            }
            //添加点击事件
            binding.btnConsign.setOnClickListener(ActivityBackClickListener(memberCallback, 12))
            // Listeners are reattached on every bind, each with the current data or callback and a
            // fixed code that is passed through unchanged.
            binding.btnOpenMarket.setOnClickListener(
                MixedClickListener(
                    3,
                    data,
                    this
                )
            )
            binding.btnIncrease.setOnClickListener(
                ActivityMoreClickListener(
                    data,
                    9
                )
            )
        } else {
            // Any mode other than 4 hides the bar and removes it from its parent; a later bind in
            // mode 4 makes it visible again but does not reattach it.
            this.visibility = GONE
            (parent as ViewGroup?)?.removeView(this)
        }

    }

}
