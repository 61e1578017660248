/*
 * Binds a list of member boxes whose row styling comes from the page config passed to the
 * constructor. onCreateViewHolder applies every config-driven colour, radius and font once per
 * holder. onBindViewHolder sets only the per-item image and text, and decides which of the give,
 * open and consignment buttons show. The button rules depend on status and on two market flags.
 * setViewVisible hides a view while keeping its space, and disables it.
 */
package com.google.common.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.R as BaseR
import com.google.base.glide.transform.RoundedCornersTransformation
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.MemberNftListData
import com.google.common.databinding.YtxBasePageMemberBoxListItemBinding
import com.google.i18n.R
import glide.GlideHelper
import style.toColor
import style.toDimen
import style.toTypeface
import style.withAlpha
import app.common.ImageLoader

/**
 * pageConfig is read only during holder creation and for the image corner, so it stays fixed for
 * the adapter's life.
 */
class MemberBoxListAdapter(private val pageConfig: BasePageNftComponentConfigData) :
    BaseQuickAdapter<MemberNftListData.Row, MemberBoxListAdapter.VH>() {

    inner class VH(val binding: YtxBasePageMemberBoxListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = YtxBasePageMemberBoxListItemBinding.inflate(
            LayoutInflater.from(context)
        )
        val imgRadius = pageConfig.config.imgRadius.toDimen().toFloat()
        val statusRadius = pageConfig.config.statusRadius.toDimen().toFloat()
        /**
         * The status strip uses the image radius on its top corners and the status radius on its
         * bottom corners.
         */
        binding.slStatus.shapeDrawableBuilder.apply {
            topLeftRadius = imgRadius
            topRightRadius = imgRadius
            bottomLeftRadius = statusRadius
            bottomRightRadius = statusRadius
            solidColor = pageConfig.config.statusBackground.toColor()
            gradientColors = null
        }.intoBackground()
        val titleColor = pageConfig.config.titleColor.toColor()
        binding.tvName.textSize = pageConfig.config.titleFontSize.div(2).toFloat()
        binding.tvName.typeface =
            pageConfig.config.titleFontWeight.toTypeface()
        binding.tvName.setTextColor(titleColor)
        /**
         * Alpha 127 out of 255 gives the secondary texts about half the title's opacity.
         */
        binding.tvOpenResult.setTextColor(titleColor.withAlpha(127))
        binding.tvStatus.setTextColor(titleColor.withAlpha(127))

        binding.stvGive.setTextColor(titleColor)
        binding.stvOpen.setTextColor(titleColor)
        binding.stvConsignment.setTextColor(titleColor)
        binding.stvConsignment.shapeDrawableBuilder.apply {
            setRadius(imgRadius)
            solidColor = Color.WHITE
            gradientColors = null
        }.intoBackground()

        binding.stvGive.shapeDrawableBuilder.apply {
            setRadius(imgRadius)
            solidColor = Color.WHITE
            gradientColors = null
        }.intoBackground()

        binding.stvOpen.shapeDrawableBuilder.apply {
            setRadius(imgRadius)
            solidColor = Color.WHITE
            gradientColors = null
        }.intoBackground()

        /**
         * When a status background image is set, its bitmap replaces the shape background built
         * above once the bitmap arrives.
         */
        if (!pageConfig.config.statusBgImage.isNullOrEmpty()) {
            // 绑定背景
            GlideHelper.with(context).asBitmap()
                .load(pageConfig.config.statusBgImage)
                .placeholder(BaseR.drawable.shape_default_placeholder)
                .error(BaseR.drawable.shape_default_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ImageLoader.ScaledBitmapTarget(true) { bitmap ->
                    binding.slStatus.background = BitmapDrawable(context.resources, bitmap)
                })
        }
        /**
         * The row is inflated without a parent, so its layout params are set here.
         */
        binding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MemberNftListData.Row?) {
        // imgRadius is halved before the dp conversion. For example, 16 becomes 8dp.
        val corner = SizeUtils.dp2px(pageConfig.config.imgRadius.toFloat() / 2)
        ImageLoader.loadRounded(
            item!!.image,
            holder.binding.ivPic,
            corner,
            RoundedCornersTransformation.CornerType.ALL
        )
        holder.binding.tvName.text = item.name
        holder.binding.tvStatus.setText(
            if (item.status == 0) R.string.box_unopen else R.string.box_opened
        )
        holder.binding.tvOpenResult.text = Utils.getApp().resources
            .getString(R.string.format_box_open_result).format(item.nftName ?: "")
        // Status 0 shows give and open and hides the open result, and any other status does the
        // reverse. Every button is reset on each bind because holders are recycled.
        holder.binding.tvOpenResult.setViewVisible(item.status != 0)
        // 默认动态改变的按钮显示与否
        holder.binding.stvGive.setViewVisible(item.status == 0)
        holder.binding.stvOpen.setViewVisible(item.status == 0)
        holder.binding.stvConsignment.setViewVisible(false)
        holder.binding.stvConsignment.isSelected = false
        // 开放寄售时显示寄售按钮
        if (item.isHasOpenMarket && item.status != 1) {
            holder.binding.stvConsignment.setViewVisible(true)
            // 是否在寄售中
            if (item.isHasMarket) {
                // GONE rather than INVISIBLE, so their space collapses. The next bind sets them
                // back through setViewVisible.
                holder.binding.stvGive.visibility = View.GONE
                holder.binding.stvOpen.visibility = View.GONE
                holder.binding.tvStatus.setText(R.string.box_consigning)
                holder.binding.stvConsignment.isSelected = true
                holder.binding.stvConsignment.setText(R.string.box_consignment_cancel)
            } else { // 非寄售状态就是开启寄售按钮
                holder.binding.stvConsignment.setText(R.string.box_consignment)
            }
        }
    }

    companion object {
        /**
         * INVISIBLE keeps the view's space in the layout, and disabling the view stops clicks on a
         * hidden button.
         */
        fun TextView.setViewVisible(visible: Boolean) {
            if (visible) {
                this.visibility = View.VISIBLE
                this.isEnabled = true
            } else {
                this.visibility = View.INVISIBLE
                this.isEnabled = false
            }
        }
    }
}
