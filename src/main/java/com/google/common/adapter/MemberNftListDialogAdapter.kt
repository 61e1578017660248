/*
 * Binds member NFT rows in a dialog list into a single item layout whose text sizes scale from the
 * config's title font size. onCreateViewHolder applies fixed colours, shapes and sizes once per
 * holder. onBindViewHolder fills in the number, price, source name and a market badge, and enables
 * the row only for status 1.
 */
package com.google.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.MemberNftListData
import com.google.common.databinding.YtxDialogFragmentMemberNftListItemBinding
import com.google.i18n.R

class MemberNftListDialogAdapter(val config: BasePageNftComponentConfigData) :
    BaseQuickAdapter<MemberNftListData.Row, MemberNftListDialogAdapter.VH>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: MemberNftListData.Row?) {
        // A null item throws on this cast.
        val data = item as MemberNftListData.Row
        // A blank prefix or add value is written back to the row object itself as an empty string.
        if (data.getNumberObj().getPrefix().isNullOrEmpty())
            data.getNumberObj().setPrefix("")
        if (data.getNumberObj().getAdd().isNullOrEmpty())
            data.getNumberObj().setAdd("")
        holder.binding.tvCenter.text = data.getNumberObj().getNumber() ?: ""
        holder.binding.tvRight.text = data.getNumberObj().getSuffix() ?: ""
        // The price is shown as the raw value with a ￥ sign in front.
        holder.binding.tvPrice.text = "￥" + data.getBuyPrice()
        holder.binding.tvReinforce.setText(if (data.isHasMarket()) R.string.nft_status_consignment else R.string.nft_status_up_the_chain)
        // The badge is hidden only when the row is not on the market and its status is 1. In every
        // other case it shows the consignment or up-the-chain text chosen above.
        holder.binding.tvReinforce.visibility = if ((data.isHasMarket() == false) && data.getStatus() == 1) View.GONE else View.VISIBLE
        // Any status other than 1 disables the row's item view.
        holder.itemView.isEnabled = data.getStatus() == 1
        holder.binding.tvLeft.text = data.getGetTypeName() ?: ""
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val view = LayoutInflater.from(context).let {
            YtxDialogFragmentMemberNftListItemBinding
                .inflate(it, null, false)
        }
        // The card background is a rounded shape with 7.5dp corners, converted to pixels.
        view.cfMain.shapeDrawableBuilder.setCornerRadius(SizeUtils.dp2px(15F / 2).toFloat()).setSolidColor(Utils.getApp().resources.getColor(R.color.colorF5F4F8)).intoBackground()
        // For example, a title size of 32 gives 16 × 0.9 = 14.4sp for the main text and 14.4 × 0.8
        // = 11.52sp for the secondary text.
        val statusFontSize = config.getConfig().getTitleFontSize() / 2 * 0.9f
        val statusFontSizeSub = statusFontSize * 0.8f
        view.tvCenter.setTextSize(statusFontSize)
        view.tvRight.setTextSize(statusFontSizeSub)
        view.tvPrice.setTextSize(statusFontSize)
        // This is black at alpha 127, because 255 × 0.5 = 127.5 is truncated by toInt.
        val subFontColor = Color.argb(
            (255 * 0.5).toInt(), Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(
                Color.BLACK
            )
        )
        view.tvCenter.setTextColor(Color.BLACK)
        view.tvPrice.setTextColor(Color.BLACK)
        view.tvRight.setTextColor(subFontColor)

        // The source label and the badge share the same style: black fill, 2dp corners, 1dp white
        // stroke and white text.
        view.tvLeft.shapeDrawableBuilder.setCornerRadius(SizeUtils.dp2px(4F / 2).toFloat()).setStrokeColor(Color.WHITE).setStrokeWidth(SizeUtils.dp2px(1F)).setSolidColor(Color.BLACK).intoBackground()
        view.tvLeft.setTextColor(Color.WHITE)
        view.tvLeft.setTextSize(statusFontSizeSub)

        view.tvReinforce.shapeDrawableBuilder.setCornerRadius(SizeUtils.dp2px(4F / 2).toFloat()).setStrokeColor(Color.WHITE).setStrokeWidth(SizeUtils.dp2px(1F)).setSolidColor(Color.BLACK).intoBackground()

        view.tvReinforce.setTextColor(Color.WHITE)
        view.tvReinforce.setTextSize(statusFontSizeSub)
        view.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(view)
    }

    class VH(val binding: YtxDialogFragmentMemberNftListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
