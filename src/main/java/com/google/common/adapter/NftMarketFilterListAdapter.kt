/*
 * Draws the category options of a market filter as a row of chips, each row showing the item's
 * label with a 1dp border. The text color and the border color come from the stored list color:
 * they are full strength when StringUtils.equals(item.id, selectedId) holds, and otherwise they go
 * through StyleUtils.negative2AlphaColor with 0xb3. updateFilter replaces selectedId and then
 * rebinds every row, so the highlight follows the new value. Under a FlexboxLayoutManager, each
 * row is also set to grow so it fills the spare width on its line.
 */
package com.google.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.databinding.YtxDialogFragmentNftMarketFilterItemBinding
import com.google.common.tools.LocalStorageTools
import style.StyleUtils

/**
 * selectedId is read by every bind and changed by updateFilter; rows are drawn in full color only
 * when StringUtils.equals(item.id, selectedId) holds.
 */
class NftMarketFilterListAdapter(var selectedId: String?) :
    BaseQuickAdapter<NftMarketListCategoryData, NftMarketFilterListAdapter.VH>() {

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
     * item is dereferenced with !!, so a null row throws here. The text color and the border color
     * share one computed value, so a selected chip changes both together.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: NftMarketListCategoryData?) {
        holder.binding.tvName.text = item!!.label
        var color = StyleUtils.negative2AlphaColor(
            StyleUtils.toColorDimension(LocalStorageTools.getAllListOtherData()?.color), 0xb3
        )
        if (StringUtils.equals(item.id, selectedId)) {
            color = StyleUtils.toColorDimension(LocalStorageTools.getAllListOtherData()?.color)
        }
        holder.binding.tvName.setTextColor(color)

        val shapeDrawableBuilder = holder.binding.slContainer.shapeDrawableBuilder
        /**
         * If no tag style data is stored, the corner radius falls back to 20f.
         */
        shapeDrawableBuilder.setBorderRadius(
            LocalStorageTools.getAllListTagStyleData()?.let { StyleUtils.toRadiusDimension(it.borderRadius).toFloat() } ?: 20f
        )
        shapeDrawableBuilder.selectLineWidth = SizeUtils.dp2px(1f)
        shapeDrawableBuilder.selectLineColor = color
        shapeDrawableBuilder.selectLineGradientColors = null
        /**
         * intoBackground applies the changed builder values to the view; without this call the new
         * border would not show.
         */
        shapeDrawableBuilder.intoBackground()
        updateRowsLayoutParams(holder)

    }

    /**
     * The flexGrow of 1f is set only when the row's params are Flexbox params, so under any other
     * layout manager this method leaves the row as it is.
     */
    private fun updateRowsLayoutParams(holder: VH) {
        val params = holder.binding.root.layoutParams
        if (params is FlexboxLayoutManager.LayoutParams) {
            params.flexGrow = 1f
        }
    }

    /**
     * 更新筛选条件
     */
    fun updateFilter(filter: String?, first: Boolean) {
        // A non-empty filter containing "#" is split, and first picks the part: "a#b" gives "a"
        // when first is true and "b" when it is false. A filter without "#", such as "abc", is
        // stored whole. A null or empty filter is stored unchanged, and then no row matches unless
        // an item id is also null or empty.
        if (!TextUtils.isEmpty(filter)) {
            if (filter!!.contains("#")) {
                selectedId = filter.split("#")[if (first) 0 else 1]
            } else {
                selectedId = filter
            }
        } else {
            selectedId = filter
        }
        // The whole list is redrawn because both the old selected row and the new one must be
        // repainted.
        notifyDataSetChanged()
    }

}
