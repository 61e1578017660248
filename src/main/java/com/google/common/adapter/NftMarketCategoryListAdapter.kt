/*
 * Shows market category items in one of two modes fixed by listType. In mode 0 the items show the
 * remove icon and category names, and the first three positions are dimmed with no icon. Any other
 * mode always shows the add icon and the plain names. Colours come from stored list settings and
 * are applied when each holder is created.
 */
package com.google.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.R
import com.google.common.api.model.NftMarketCategoryListData
import com.google.common.databinding.YtxBasePageNftMarketCategoryListItemBinding
import com.google.common.tools.LocalStorageTools

import style.StyleUtils

class NftMarketCategoryListAdapter(val listType: Int) :
    BaseQuickAdapter<NftMarketCategoryListData.NftMarketCategoryData, NftMarketCategoryListAdapter.VH>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: NftMarketCategoryListData.NftMarketCategoryData?) {
        // A null item throws on this cast.
        val data = item as NftMarketCategoryListData.NftMarketCategoryData
        if (listType == 0) {
            // Positions 0 to 2 have no icon and half opacity, while position 3 onward shows the
            // icon at full opacity.
            holder.binding.ivCover.visibility = if (position > 2)  View.VISIBLE else View.GONE
            holder.binding.tvName.text = data.getCategoryName()
            holder.binding.root.alpha = if (position > 2) 1F else 0.5F
        } else {
            // Alpha is not set in this mode, so these holders keep their layout's default opacity.
            holder.binding.ivCover.visibility = View.VISIBLE
            holder.binding.tvName.text = data.getName()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).let {
            YtxBasePageNftMarketCategoryListItemBinding
                .inflate(it, null, false)
        }
        // The icon is set once per holder, which is enough because listType never changes for the
        // adapter.
        view.ivCover.setImageResource(if (listType == 0) R.drawable.ic_category_remove else R.drawable.ic_category_add)
        // Background and text colour come from the stored list settings, and a missing record
        // passes null into parseColor.
        view.tvName.shapeDrawableBuilder.setSolidColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.getListPageBackground())).intoBackground()
        view.tvName.setTextColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.getListMainColor()))
        view.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(view)
    }

    class VH(val binding: YtxBasePageNftMarketCategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
