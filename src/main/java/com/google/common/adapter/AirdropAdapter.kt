/*
 * Binds airdrop rows for a list. Each row shows a name, a count and a picture, plus a claim button
 * styled from the stored list-button colours. A partial rebind with any payload switches only the
 * button to the received state, greyed and disabled, and leaves the rest of the row as it was. A
 * full bind restores the claim state. bindHolder sits in the companion so both bind paths share
 * it.
 */
package com.google.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.AirdropData
import com.google.common.databinding.YtxDialogFragmentAirdropItemBinding
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R
import style.toColor
import style.withAlpha
import app.common.ImageLoader

class AirdropAdapter : BaseQuickAdapter<AirdropData, AirdropAdapter.VH>() {

    inner class VH(val binding: YtxDialogFragmentAirdropItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            YtxDialogFragmentAirdropItemBinding.inflate(LayoutInflater.from(context))
        /**
         * Text colour is set once per holder here, since neither bind path changes it.
         */
        binding.stvGet.setTextColor(LocalStorageTools.getAllListButtonStyleData()?.afterColor.toColor())
        /**
         * The item is inflated without a parent, so its width is set to match the parent and its
         * height to wrap the content here.
         */
        binding.root.layoutParams = RecyclerView.LayoutParams(-1, -2)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AirdropData?) {
        bindHolder(holder, item, ArrayList())
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: AirdropData?,
        payloads: List<Any>
    ) {
        bindHolder(holder, item, payloads)
    }

    companion object {
        fun bindHolder(holder: VH, item: AirdropData?, payloads: List<Any>) {
            // Any nonempty payload, whatever it contains, means received. item is not read on this
            // path, so it may be null here.
            if (!payloads.isEmpty()) {
                holder.binding.stvGet.setText(R.string.have_got)
                holder.binding.stvGet.isEnabled = false
                holder.binding.stvGet.shapeDrawableBuilder.apply {
                    solidColor = ContextCompat.getColor(holder.itemView.context, R.color.colorEEEEEE)
                    // Clearing the gradient lets the solid colour show.
                    gradientColors = null
                }.intoBackground()
            } else {
                // A full bind needs a non-null item.
                holder.binding.tvName.text = item!!.name
                // A recycled holder may show the received state of another airdrop.
                holder.binding.stvGet.setText(R.string.airdrop_get)
                holder.binding.stvGet.isEnabled = true
                holder.binding.tvCount.text =
                    Utils.getApp().resources.getString(R.string.format_count).format(item.number)
                holder.binding.cvPic.radius = SizeUtils.dp2px(4f).toFloat()
                ImageLoader.loadImage(item.pictureUrl, holder.binding.ivPic, false, null)
                holder.binding.stvGet.shapeDrawableBuilder.apply {
                    solidColor =
                        LocalStorageTools.getAllListButtonStyleData()?.afterBgColor.toColor()
                    gradientColors = null
                    // The pressed colour is the same background at alpha 125 out of 255.
                    solidPressedColor =
                        LocalStorageTools.getAllListButtonStyleData()?.afterBgColor.toColor().withAlpha(125)
                }.intoBackground()
            }
        }
    }
}
