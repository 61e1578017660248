/*
 * Binds market detail rows using colours derived from stored page and button style data.
 * mainTextColor contrasts with the page background, and subTextColor is a half-transparent version
 * of it. Both are lazy, so they are computed once per adapter on first use and do not pick up
 * later setting changes. onCreateViewHolder styles the status and first-consignment labels with
 * either a solid shape or a loaded background image. onBindViewHolder fills in the name, status,
 * flag, number and formatted price.
 */
package com.google.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.R
import com.google.common.api.model.NftMarketListData
import com.google.common.databinding.YtxBasePageNftMarketDetailListItemBinding
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R as I18nR

import glide.GlideHelper

import app.common.ImageLoader

import image.ImageScaleType
import image.scaleType

import style.StyleUtils

import target.ShapeTarget

class NftMarketDetailListAdapter :
    BaseQuickAdapter<NftMarketListData.Row, NftMarketDetailListAdapter.VH>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: NftMarketListData.Row?) {
        // A null item throws on this cast.
        val data = item as NftMarketListData.Row
        holder.binding.tvName.text = data.getName()
        // Status 0 shows the consignment text at full opacity, and any other value shows the
        // locking text at 0.4 opacity.
        holder.binding.tvStatus.text = if (data.getStatus() == 0) Utils.getApp().resources.getString(I18nR.string.consignment) else Utils.getApp().resources.getString(I18nR.string.locking)
        // The flag shows only when both the app config and the row enable first-market, and a
        // missing app config counts as disabled.
        val hasFirstConsign = LocalStorageTools.getAppConfig()?.isHasFirstMarket() == true && data.isHasFirstMarket()
        holder.binding.tvFirstFlag.text = if (hasFirstConsign) Utils.getApp().resources.getString(I18nR.string.first_consignment) else ""
        holder.binding.tvFirstFlag.visibility = if (hasFirstConsign) View.VISIBLE else View.GONE
        holder.binding.tvStatus.alpha = if (data.getStatus() == 0) 1F else 0.4F
        // If the number object is missing, both number fields are left empty.
        holder.binding.tvCenter.text = data.getNumberObj()?.getNumber() ?: ""
        holder.binding.tvRight.text = data.getNumberObj()?.getSuffix() ?: ""
        holder.binding.tvPrice.text = StyleUtils.formatPrice(
            data.getPrice(),
            20,
            mainTextColor,
            0,
            24
        )
    }

    /**
     * Although it is declared after onBindViewHolder, it is lazy, so the first access during
     * creation or binding computes it.
     */
    private val mainTextColor: Int by lazy {
        StyleUtils.contrastColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.getPageBackground()))
    }

    private val subTextColor: Int by lazy {
        // An alpha of 127 gives roughly half the opacity of the main colour.
        Color.argb(
            127,
            Color.red(mainTextColor),
            Color.green(mainTextColor),
            Color.blue(mainTextColor)
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).let {
            YtxBasePageNftMarketDetailListItemBinding
                .inflate(it, null, false)
        }
        val after_bg_img = LocalStorageTools.getAllListButtonStyleData()?.getAfterBgImg()
        val after_bg_color = StyleUtils.parseColor(LocalStorageTools.getAllListButtonStyleData()?.getAfterBgColor())
        val after_color = StyleUtils.parseColor(LocalStorageTools.getAllListButtonStyleData()?.getAfterColor())
        // The radius falls back to 0 when no button style data is stored.
        val after_radius = LocalStorageTools.getAllListButtonStyleData()?.let { StyleUtils.dpToPx(it.getAfterRadius()).toFloat() } ?: 0F

        view.tvName.setTextColor(mainTextColor)

        // Without an image URL, both labels get a solid rounded shape. With one, a bitmap loads
        // asynchronously into a ShapeTarget with the same radius, showing the placeholder drawable
        // while loading and the error drawable on failure.
        if (after_bg_img.isNullOrEmpty()) {
            view.tvStatus.shapeDrawableBuilder.setSolidColor(after_bg_color).setCornerRadius(
                after_radius
            ).intoBackground()
            view.tvFirstFlag.shapeDrawableBuilder.setSolidColor(after_bg_color).setCornerRadius(
                after_radius
            ).intoBackground()
        } else {
            val shapeTarget = ShapeTarget(view, after_radius)
            GlideHelper.with(context).asBitmap().load(after_bg_img)
                .placeholder(R.drawable.shape_default_placeholder).error(R.drawable.shape_default_error)
                .scaleType(ImageScaleType.DEFAULT)
                .into(ImageLoader.ScaledBitmapTarget(false, shapeTarget))
        }

        view.tvStatus.setTextColor(after_color)
        view.tvFirstFlag.setTextColor(after_color)
        view.tvCenter.setTextColor(mainTextColor)
        view.tvRight.visibility = StyleUtils.visibilityFlag()
        // the text size is read but not used
        view.tvRight.textSize
        view.tvRight.setTextColor(subTextColor)
        // The arrow icon is tinted with the main text colour so it matches the name and number.
        view.tvArrow.setColorFilter(mainTextColor)
        view.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(view)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class VH(val binding: YtxBasePageNftMarketDetailListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
