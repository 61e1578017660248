/*
 * Lays out product cards, each showing a StoreProductVo picture and name. Every visual setting
 * (corner radius, margins, colors, font sizes and badge shapes) is read from conditionsFacade once
 * in onCreateViewHolder, so all cards share it. onBindViewHolder only fills in the per-item image
 * and name. Card width is derived from containerWidth rather than measured from the parent.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.NftDetailComponentSyntheticConditionsFacade
import com.google.common.api.model.StoreProductVo
import com.google.common.databinding.YtxNftDetailComponentBlindBoxListItemV2Binding
import style.StyleUtils

class NftDetailBlindBoxListV2Adapter(
    val containerWidth: Int,
    val conditionsFacade: NftDetailComponentSyntheticConditionsFacade,
    data: List<StoreProductVo>
) :
    BaseQuickAdapter<StoreProductVo, NftDetailBlindBoxListV2Adapter.VH>(data) {

    class VH(viewBinding: YtxNftDetailComponentBlindBoxListItemV2Binding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Inflated without a parent, so the root has no layout params until the ones set below.
        val binding =
            YtxNftDetailComponentBlindBoxListItemV2Binding.inflate(LayoutInflater.from(context))
        // Four SizeUtils.dp2px(16f) gaps are subtracted and the rest is split in two. With containerWidth
        // 1080 and SizeUtils.dp2px(16f) = 48, each card is (1080 - 192) / 2 = 444 wide.
        binding.root.layoutParams =
            RecyclerView.LayoutParams(
                (containerWidth - SizeUtils.dp2px(16f) * 4) / 2,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        // Facade lengths go through StyleUtils.toPx before being used as pixels. The font size
        // below is instead halved and applied as sp.
        binding.cardPic.radius = StyleUtils.toPx(conditionsFacade.imgRadius).toFloat()

        binding.tvName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = StyleUtils.toPx(conditionsFacade.nameMarginTop)
        }
        binding.tvName.setTextColor(StyleUtils.parseColor(conditionsFacade.nameColor))
        binding.tvName.textSize = (conditionsFacade.nameFontSize / 2).toFloat()
        binding.tvName.typeface = StyleUtils.getTypeface(conditionsFacade.nameFontWeight)

        binding.layoutNeed.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = StyleUtils.toPx(conditionsFacade.needMarginTop)
        }
        // Both badges clear their gradient lists so the plain solid and stroke colors are the ones
        // drawn. intoBackground then applies the built shape to the view.
        val needBadgeBuilder = binding.layoutNeed.shapeDrawableBuilder
        needBadgeBuilder.strokeColor = StyleUtils.parseColor(conditionsFacade.needBorderColor)
        needBadgeBuilder.strokeGradientColors = null
        // Both badge outlines are SizeUtils.dp2px(1f) thick and share needBorderColor. tvNeed and
        // tvNeedReach share needColor for their text.
        needBadgeBuilder.strokeSize = SizeUtils.dp2px(1f)
        needBadgeBuilder.solidColor = StyleUtils.parseColor(conditionsFacade.needBgColor)
        needBadgeBuilder.solidGradientColors = null
        needBadgeBuilder.intoBackground()
        val needColor = StyleUtils.parseColor(conditionsFacade.needColor)
        binding.tvNeed.setTextColor(needColor)

        binding.tvNeedReach.setTextColor(needColor)
        val needReachBadgeBuilder = binding.tvNeedReach.shapeDrawableBuilder
        needReachBadgeBuilder.solidColor = StyleUtils.parseColor(conditionsFacade.needReachBgColor)
        needReachBadgeBuilder.solidGradientColors = null
        needReachBadgeBuilder.strokeColor = StyleUtils.parseColor(conditionsFacade.needBorderColor)
        needReachBadgeBuilder.strokeGradientColors = null
        needReachBadgeBuilder.strokeSize = SizeUtils.dp2px(1f)
        needReachBadgeBuilder.intoBackground()

        // Set to GONE at creation, and onBindViewHolder never changes its visibility.
        binding.layoutNeed.visibility = View.GONE
        return VH(binding)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: StoreProductVo?
    ) {

        // A null item or name gives an empty name rather than keeping a recycled card's text.
        ImageLoader.loadImage(item?.image, holder.binding.ivPic, false, null)
        holder.binding.tvName.text = item?.name ?: ""
    }
}
