/*
 * Lists circulation records, one row per MarketRecord, each with a nickname, a time and a status
 * line. All colors, font sizes and weights, plus the line color and the circle outline, come from
 * facade and are set once when a row is created. Binding only writes text. The status line is
 * built from the record's status code and price using app string resources.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.MarketRecord
import com.google.common.api.model.NftDetailComponentCirculationInfoFacade
import com.google.common.databinding.YtxNftDetailComponentCirculationInfoItemBinding
import com.google.i18n.R as I18nR
import style.StyleUtils

class NftDetailCirculationInfoAdapter(
    val facade: NftDetailComponentCirculationInfoFacade,
    data: ArrayList<MarketRecord>
) :
    BaseQuickAdapter<MarketRecord, NftDetailCirculationInfoAdapter.VH>(data) {

    class VH(viewBinding: YtxNftDetailComponentCirculationInfoItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Inflated without a parent, so the MATCH_PARENT/WRAP_CONTENT params set below are the
        // only ones the row gets.
        val binding =
            YtxNftDetailComponentCirculationInfoItemBinding.inflate(LayoutInflater.from(context))
        binding.line.setBackgroundColor(StyleUtils.parseColor(facade.lineColor))
        val mainTextColor = StyleUtils.parseColor(facade.mainColor)
        // Facade font sizes are halved and applied as sp, so a mainFontSize of 28 gives 14.
        // Nickname and status share this size, color and weight.
        val mainFontSizePx = facade.mainFontSize / 2
        val mainFontWeight = StyleUtils.getTypeface(facade.mainFontWeight);
        binding.tvNickname.let {
            it.setTextColor(mainTextColor)
            it.textSize = mainFontSizePx.toFloat()
            it.typeface = mainFontWeight
        }

        binding.tvStatus.let {
            it.setTextColor(mainTextColor)
            it.textSize = mainFontSizePx.toFloat()
            it.typeface = mainFontWeight
        }

        binding.tvTime.let {
            it.setTextColor(StyleUtils.parseColor(facade.subColor))
            it.textSize = (facade.subFontSize / 2).toFloat()
            it.typeface = StyleUtils.getTypeface(facade.subFontWeight)
        }

        val liner = binding.circle.shapeDrawableBuilder
        liner.strokeColor = StyleUtils.parseColor(facade.circularColor)
        liner.strokeGradientColors = null
        liner.strokeSize = SizeUtils.dp2px(1f)
        // The circle view gets an oval outline in circularColor, SizeUtils.dp2px(1f) thick.
        liner.shapeType = GradientDrawable.OVAL
        liner.intoBackground()

        binding.root.layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )

        return VH(binding)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MarketRecord?
    ) {
        // Items are required to be non-null. A null item throws a NullPointerException here.
        val record = item!!
        holder.binding.tvNickname.text = record.nickname
        holder.binding.tvTime.text = record.updateTime
        // Status 1 and 2 show a label, a currency sign and the price (none when it is missing).
        // Status 3 shows only the cancel label, and any other value clears the text.
        holder.binding.tvStatus.text = when (record.status) {
            // The label, the sign and the price are joined with no spaces between them, for
            // example the consignment label, then the sign, then 12.
            1 -> {
                // 出售
                Utils.getApp().resources.getString(I18nR.string.consignment) + "\uffe5" + record.price?.let {
                    // Only the literal ".00" is removed, so a price of "12.00" shows as "12" while
                    // "12.50" stays as it is.
                    try {
                        it.replace(".00", "")
                    } catch (e: Exception) {
                        it
                    }
                }.orEmpty()
            }
            // Built the same way as status 1, with the buying label in front of the sign and the
            // trimmed price.
            2 -> {
                // 购买
                Utils.getApp().resources.getString(I18nR.string.buying) + "\uffe5" + record.price?.let {
                    try {
                        it.replace(".00", "")
                    } catch (e: Exception) {
                        it
                    }
                }.orEmpty()
            }
            3 -> {
                // 撤销
                Utils.getApp().resources.getString(I18nR.string.cancel_consignment)
            }
            else -> {
                ""
            }
        }
    }
}
