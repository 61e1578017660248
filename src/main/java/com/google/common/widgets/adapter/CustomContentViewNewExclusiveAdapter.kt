/*
 * Binds rows of "new exclusive" items into styled cards. onCreateViewHolder reads the facade of
 * the data passed to the constructor and applies it to each new holder: corner radii, a status
 * background image or colour, text styles and the button shape. onBindViewHolder only fills
 * per-row content: title, a formatted subtitle, the picture, and whether the action button shows
 * and what it says. Because styling happens only at creation, every holder looks the same, and
 * recycled holders keep their style while their content is replaced.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callbacks.ExclusiveBgTarget
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.R
import com.google.common.api.model.CustomContentViewNewExclusiveData
import com.google.common.api.model.CustomContentViewNewExclusiveListData
import com.google.common.databinding.YtxCustomContentViewNewExclusiveItemBinding
import glide.GlideHelper
import app.common.ImageLoader
import style.StyleUtils
import com.google.base.R as BaseR
import com.google.i18n.R as I18nR

/**
 * exclusiveData is read only when holders are created, through getFacade, and is never read during
 * binding.
 */
class CustomContentViewNewExclusiveAdapter constructor(private val exclusiveData: CustomContentViewNewExclusiveData) :
    BaseQuickAdapter<CustomContentViewNewExclusiveListData.Row,
        CustomContentViewNewExclusiveAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CustomContentViewNewExclusiveListData.Row?
    ) {
        // Binding needs a non-null item; a null item throws here.
        holder.viewBinding.tvTitle.setText(item!!.newExclusive.name)
        // The format_presented string is formatted with the item's typeName, which fills its
        // placeholder.
        holder.viewBinding.tvSubtitle.setText(
            Utils.getApp().resources.getString(I18nR.string.format_presented).format(item.newExclusive.typeName)
        )
        val image = item.newExclusive.image
        ImageLoader.loadImage(image, holder.viewBinding.ivPic, false, null)

        val hasVipPrice = item.newExclusive.isHasVipPrice
        // The button is shown only when hasGet equals 1; any other value hides it. Both branches
        // set visibility, so a recycled holder doesn't keep the previous row's state.
        val hasBought = item.newExclusive.hasGet == 1
        if (hasBought) {
            holder.viewBinding.tvBtn.visibility = View.VISIBLE
            // The label is "buy" when the item has a VIP price and "get" otherwise.
            holder.viewBinding.tvBtn.text =
                Utils.getApp().resources.getString(if (hasVipPrice) I18nR.string.buy else I18nR.string.get)
        } else {
            holder.viewBinding.tvBtn.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding =
            DataBindingUtil.inflate<YtxCustomContentViewNewExclusiveItemBinding>(
                LayoutInflater.from(context),
                R.layout.ytx_custom_content_view_new_exclusive_item,
                parent,
                false
            )
        val facade = exclusiveData.getFacade()
        // The image radius rounds the card's top corners, and the status radius rounds its bottom
        // corners.
        StyleUtils.parseRadius(facade.imgRadius).let {
            viewBinding.cardContainer.setTopLeftRadius(it)
            viewBinding.cardContainer.setTopRightRadius(it)
        }
        StyleUtils.parseRadius(facade.statusRadius).let {
            viewBinding.cardContainer.setBottomLeftRadius(it)
            viewBinding.cardContainer.setBottomRightRadius(it)
        }
        // Computed in every case but used only when no background image is configured.
        val bgColor = StyleUtils.parseColor(facade.statusBackground)
        val bgImage = facade.statusBgImage
        // TextUtils.isEmpty treats both null and "" as empty. A non-empty URL loads the image as a
        // bitmap; otherwise a plain colour is used.
        if (!TextUtils.isEmpty(bgImage)) {
            val context = Utils.getApp()
            val imageUrl = facade.statusBgImage
            val target: ExclusiveBgTarget = ExclusiveBgTarget(viewBinding)
            // While loading, the placeholder drawable is shown; on failure, the error drawable.
            // RESOURCE caches only the decoded result on disk. The bitmap goes to
            // ExclusiveBgTarget through ImageLoader.ScaledBitmapTarget.
            val bitmapRequestBuilder = GlideHelper.with(context).asBitmap().load(imageUrl)
                .placeholder(BaseR.drawable.shape_default_placeholder)
                .error(BaseR.drawable.shape_default_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            bitmapRequestBuilder.into(ImageLoader.ScaledBitmapTarget(true, target))
        } else {
            viewBinding.statusContainer.setBackgroundColor(bgColor)
        }
        viewBinding.tvTitle.setTextColor(StyleUtils.parseColor(facade.titleColor))
        viewBinding.tvTitle.typeface = StyleUtils.parseTypeface(facade.titleFontWeight)
        // Configured font sizes are halved with integer division before being used as sp:
        // titleFontSize 32 gives 16sp, and 31 gives 15sp.
        viewBinding.tvTitle.textSize = (facade.titleFontSize / 2).toFloat()
        viewBinding.tvSubtitle.textSize = (facade.subFontSize / 2).toFloat()
        viewBinding.tvSubtitle.setTextColor(StyleUtils.parseColor(facade.subColor))
        viewBinding.tvBtn.textSize = (facade.btnFontSize / 2).toFloat()
        viewBinding.tvBtn.setTextColor(StyleUtils.parseColor(facade.mainBtnColor))
        // The button background is a solid mainBtnBgColor with any gradient cleared and corners
        // rounded by btnRadius.
        viewBinding.tvBtn.shapeDrawableBuilder.apply {
            solidColor = StyleUtils.parseColor(facade.mainBtnBgColor)
            gradientColors = null
            setCornerRadius(StyleUtils.parseRadius(facade.btnRadius).toFloat())
        }.intoBackground()

        return VH(viewBinding)
    }

    /**
     * Wraps the item binding and uses its root as the itemView. viewBinding exposes the binding
     * without allowing it to be replaced.
     */
    class VH constructor(private val _viewBinding: YtxCustomContentViewNewExclusiveItemBinding) :
        RecyclerView.ViewHolder(_viewBinding.getRoot()) {
        val viewBinding: YtxCustomContentViewNewExclusiveItemBinding
            get() = _viewBinding
    }
}
