/*
 * Draws tag chips, each row showing item.name with a 1dp border. The text and the border get the
 * full stored list color when the item id equals selectedId, and otherwise the color goes through
 * negative2AlphaColor with 0xb3. selectedId is a public var read on each bind. Changing it does
 * not notify the adapter, so rows already on screen keep their old colors until they are bound
 * again.
 */
package com.google.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.NftMarketListTagData
import com.google.common.databinding.YtxDialogFragmentNftMarketFilterItemBinding
import com.google.common.tools.LocalStorageTools
import style.StyleUtils

class NftMarketTagListAdapter(var selectedId: String?) :
    BaseQuickAdapter<NftMarketListTagData, NftMarketTagListAdapter.VH>() {

    class VH(val binding: YtxDialogFragmentNftMarketFilterItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(
            YtxDialogFragmentNftMarketFilterItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    /**
     * item is dereferenced with !!, so a null row throws. One color value drives both the text and
     * the border line.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: NftMarketListTagData?) {
        holder.binding.tvName.text = item!!.name
        var color = StyleUtils.negative2AlphaColor(
            StyleUtils.toColorDimension(LocalStorageTools.getAllListOtherData()?.color), 0xb3
        )
        if (StringUtils.equals(item.id, selectedId)) {
            color = StyleUtils.toColorDimension(LocalStorageTools.getAllListOtherData()?.color)
        }
        holder.binding.tvName.setTextColor(color)

        val shapeDrawableBuilder = holder.binding.slContainer.shapeDrawableBuilder
        /**
         * The corner radius comes from the stored tag style, or is 20f when none is stored.
         */
        shapeDrawableBuilder.setBorderRadius(
            LocalStorageTools.getAllListTagStyleData()?.let { StyleUtils.toRadiusDimension(it.borderRadius).toFloat() } ?: 20f
        )
        shapeDrawableBuilder.selectLineWidth = SizeUtils.dp2px(1f)
        shapeDrawableBuilder.selectLineColor = color
        shapeDrawableBuilder.selectLineGradientColors = null
        /**
         * The builder changes take effect only once intoBackground redraws the background.
         */
        shapeDrawableBuilder.intoBackground()

    }

}
