/*
 * Binds NFT collection rows into album cards styled by configData.getConfig(). onCreateViewHolder
 * styles each new holder once: corner radii, a status background image or colour, the title, a
 * two-part stock pill, the status badge gradient, padding, hidden extras, and the picture's sizing
 * chosen by imgStyle. onBindViewHolder fills per-row content: title, a sold progress bar,
 * remaining text, total visibility, a formatted price, the cover picture, status text and a status
 * icon picked by sale status. imgStyle is read in both methods. At creation it sets the picture's
 * shape, and at binding it chooses how the cover is loaded.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.setPadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.AlbumPicCallback
import callbacks.AlbumStatusBgTarget
import callbacks.AlbumStatusCallback
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.R
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.databinding.YtxCustomContentViewNftCollectionAlbumItemBinding
import glide.GlideHelper
import app.common.ImageLoader
import style.StyleUtils
import com.google.base.R as BaseR
import com.google.i18n.R as I18nR

/**
 * configData is read when each holder is created and again on every bind.
 */
class CustomContentViewNftAlbumAdapter constructor(private val configData: BasePageNftComponentConfigData) :
    BaseQuickAdapter<CustomContentViewNftCollectionListData.Row,
        CustomContentViewNftAlbumAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CustomContentViewNftCollectionListData.Row?) {
        // Binding needs a non-null item; a null item throws here.
        holder.viewBinding.llContentContainer.tvTitle.setText(item!!.name)
        // The bar counts sold units: issuedCount 100 with stock 30 shows 70 of 100.
        holder.viewBinding.llContentContainer.progressBar.max = item.issuedCount
        holder.viewBinding.llContentContainer.progressBar.progress = item.issuedCount - (item.stock)
        // A non-zero stock fills the remaining-count format. A stock of 0 switches to the fixed
        // nft_detail_button_text_ysq string.
        holder.viewBinding.llContentContainer.tvRemaining.text =
            if (item.stock != 0) Utils.getApp().resources.getString(I18nR.string.purchase_status_remaining_count_format).format(item.stock)
            else Utils.getApp().resources.getString(I18nR.string.nft_detail_button_text_ysq)
        // Album cards show no tags; the container is cleared for a reused holder.
        holder.viewBinding.llContentContainer.tagContainer.removeAllViews()

        // The total text is set even when the visibility below hides it.
        holder.viewBinding.llContentContainer.tvTotal.text =
            Utils.getApp().resources.getString(I18nR.string.format_fen).format(item.issuedCount)
        // When isShowTotalNumber is true or nothing was issued, the stock label and total are both
        // hidden; otherwise a reused holder shows them again.
        val totalVisibility = if (item.isShowTotalNumber == true || item.issuedCount == 0) View.GONE else View.VISIBLE
        holder.viewBinding.llContentContainer.tvStockLabel.visibility = totalVisibility
        holder.viewBinding.llContentContainer.tvTotal.visibility = totalVisibility

        val price = item.price
        // A null price throws. formatPrice receives half of priceFontSize (28 becomes 14) and the
        // parsed price colour.
        holder.viewBinding.llContentContainer.tvPrice.text =
            StyleUtils.formatPrice(
                price!!,
                configData.getConfig().priceFontSize / 2,
                StyleUtils.parseColor(configData.getConfig().priceColor)
            )

        // For styles other than 3, loading goes through ImageLoader with an AlbumPicCallback
        // holding this holder. Style 3 loads straight into the square view set at creation and
        // caches every form on disk.
        if (configData.getConfig().imgStyle != 3) {
            val imageUrl = item.coverPicture
            ImageLoader.loadImageWithCallback(holder.viewBinding.ivNftPic, AlbumPicCallback(holder), imageUrl!!)
        } else {
            val imageUrl = item.coverPicture
            Glide.with(holder.viewBinding.ivNftPic).load(imageUrl!!)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.viewBinding.ivNftPic)
        }
        // The status text depends on the item and on the config's isShowStock flag;
        // AlbumStatusCallback is passed along.
        StyleUtils.setStatusText(holder.viewBinding.tvStatus, item, configData.getConfig().isShowStock, AlbumStatusCallback())

        val saleStatus = StyleUtils.getSaleStatus(item)
        // A sale status of -1 hides the icon. Statuses 0, 1 and 2 pick a configured icon URL, and
        // any other value gives "", which also hides it.
        if (saleStatus == -1) {
            holder.viewBinding.ivStatusIcon.visibility = View.GONE
        } else {
            val ivStatusIconUrl: String? = when (saleStatus) {
                //未开始
                0 -> configData.getConfig().statusNotStarted
                //进行中
                1 -> configData.getConfig().statusStarted
                //售罄
                2 -> configData.getConfig().statusSellOut
                else -> ""
            }
            // Both branches set visibility, because holders are recycled. A null or empty URL
            // hides the icon instead of loading.
            if (ivStatusIconUrl.isNullOrEmpty()) {
                holder.viewBinding.ivStatusIcon.visibility = View.GONE
            } else {
                holder.viewBinding.ivStatusIcon.visibility = View.VISIBLE
                Glide.with(holder.viewBinding.ivStatusIcon).load(ivStatusIconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.viewBinding.ivStatusIcon)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding =
            DataBindingUtil.inflate<YtxCustomContentViewNftCollectionAlbumItemBinding>(
                LayoutInflater.from(context),
                R.layout.ytx_custom_content_view_nft_collection_album_item,
                parent,
                false
            )
        val config = configData.getConfig()
        configData.getContent()
        // The image radius rounds the card's top corners, and the status radius rounds its bottom
        // corners.
        StyleUtils.parseRadius(config.imgRadius).let {
            viewBinding.cardContainer.setTopLeftRadius(it)
            viewBinding.cardContainer.setTopRightRadius(it)
        }
        StyleUtils.parseRadius(config.statusRadius).let {
            viewBinding.cardContainer.setBottomLeftRadius(it)
            viewBinding.cardContainer.setBottomRightRadius(it)
        }
        val bgColor = StyleUtils.parseColor(config.statusBackground)
        val bgImage = config.statusBgImage
        // When statusBgImage is non-empty, it is loaded as a bitmap into AlbumStatusBgTarget
        // through ScaledBitmapTarget, with placeholder and error drawables and RESOURCE disk
        // caching. Otherwise the content background gets the plain status colour.
        if (!TextUtils.isEmpty(bgImage)) {
            val context = Utils.getApp()
            val imageUrl = config.statusBgImage
            val target: AlbumStatusBgTarget = AlbumStatusBgTarget(viewBinding)
            val bitmapRequestBuilder = GlideHelper.with(context).asBitmap().load(imageUrl)
                .placeholder(BaseR.drawable.shape_default_placeholder)
                .error(BaseR.drawable.shape_default_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            bitmapRequestBuilder.into(ImageLoader.ScaledBitmapTarget(true, target))
        } else {
            viewBinding.llContentContainer.bgContainer.setBackgroundColor(bgColor)
        }

        viewBinding.llContentContainer.tvTitle.setTextColor(StyleUtils.parseColor(config.titleColor))
        viewBinding.llContentContainer.tvTitle.typeface = StyleUtils.parseTypeface(config.titleFontWeight)
        viewBinding.llContentContainer.tvTitle.textSize = (config.titleFontSize / 2).toFloat()

        // The two stock views swap colours. The label is filled with stockColor and uses
        // stockDescColor text. The total is filled with stockDescColor, with a 1dp stockColor
        // border and stockColor text. The label rounds only its left corners and the total only
        // its right ones, so side by side they form one pill.
        val stockBgColor = StyleUtils.parseColor(config.stockColor)

        val stockTextColor = StyleUtils.parseColor(config.stockDescColor)

        viewBinding.llContentContainer.tvStockLabel.shapeDrawableBuilder.apply {
            solidColor = stockBgColor
            gradientColors = null
            topLeftRadius = StyleUtils.parseRadius(config.stockRadius).toFloat()
            bottomLeftRadius = StyleUtils.parseRadius(config.stockRadius).toFloat()
        }.intoBackground()
        viewBinding.llContentContainer.tvStockLabel.setTextColor(stockTextColor)

        viewBinding.llContentContainer.tvTotal.shapeDrawableBuilder.apply {
            solidColor = stockTextColor
            gradientColors = null
            strokeColor = stockBgColor
            strokeGradientColors = null
            topRightRadius = StyleUtils.parseRadius(config.stockRadius).toFloat()
            bottomRightRadius = StyleUtils.parseRadius(config.stockRadius).toFloat()
            strokeWidth = SizeUtils.dp2px(1f)
        }.intoBackground()
        viewBinding.llContentContainer.tvTotal.setTextColor(stockBgColor)

        //设置字体大小
        val stockSize = (config.stockFontSize / 2).toFloat()
        // Both halves of the pill share half of stockFontSize as their text size, so their heights
        // match.
        viewBinding.llContentContainer.tvStockLabel.textSize = stockSize
        viewBinding.llContentContainer.tvTotal.textSize = stockSize

        //设置状态icon bg
        viewBinding.statusBg.shapeDrawableBuilder.apply {
            // The badge gradient runs from statusBgColor to statusBgColorGradient. Its radius is
            // the same statusRadius used for the card's bottom corners.
            gradientColors = intArrayOf(StyleUtils.parseColor(config.statusBgColor), StyleUtils.parseColor(config.statusBgColorGradient))
            setCornerRadius(StyleUtils.parseRadius(config.statusRadius).toFloat())
        }.intoBackground()

        //设置文字颜色
        viewBinding.tvStatus.textSize = (config.statusFontSize / 2).toFloat()
        // The status text size is half of statusFontSize, like the other configured sizes.
        viewBinding.tvStatus.setTextColor(StyleUtils.parseColor(config.statusColor))

        // Uses the androidx setPadding extension, which applies 8dp to all four sides.
        viewBinding.llContentContainer.llContentContainer.setPadding(SizeUtils.dp2px(8f))

        // These are hidden once at creation, and binding never shows them again.
        viewBinding.llContentContainer.extraBadge.visibility = View.GONE
        viewBinding.llContentContainer.secondaryInfo.visibility = View.GONE

        // Style 1 crops to fill the layout's own bounds. Style 2 depends on the layout manager.
        // Style 3 always forces a square, cropped picture. Any other value keeps the layout's
        // defaults.
        when (config.imgStyle) {
            1 -> {
                viewBinding.ivNftPic.adjustViewBounds = false
                viewBinding.ivNftPic.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            2 -> {

                // Reads the RecyclerView the adapter is attached to. In a grid, pictures are
                // forced square and cropped. In other layouts, adjustViewBounds lets the height
                // follow the image's aspect ratio.
                if (recyclerView.layoutManager is GridLayoutManager) {
                    ConstraintSet().apply {
                        // Cloning first starts the set from the container's current constraints,
                        // so applyTo changes only the picture's ratio.
                        clone(viewBinding.cstlContainer)
                        setDimensionRatio(R.id.iv_nft_pic, "1:1")
                        applyTo(viewBinding.cstlContainer)
                    }
                    viewBinding.ivNftPic.adjustViewBounds = false

                    viewBinding.ivNftPic.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    viewBinding.ivNftPic.adjustViewBounds = true
                    viewBinding.ivNftPic.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }

            3 -> {
                ConstraintSet().apply {
                    clone(viewBinding.cstlContainer)
                    setDimensionRatio(R.id.iv_nft_pic, "1:1")
                    applyTo(viewBinding.cstlContainer)
                }
                viewBinding.ivNftPic.adjustViewBounds = false

                viewBinding.ivNftPic.scaleType = ImageView.ScaleType.CENTER_CROP
            } else -> {}
        }

        return VH(viewBinding)
    }

    /**
     * Wraps the item binding and uses its root as the itemView. viewBinding exposes the binding
     * without allowing it to be replaced.
     */
    class VH constructor(private val _viewBinding: YtxCustomContentViewNftCollectionAlbumItemBinding) :
        RecyclerView.ViewHolder(_viewBinding.getRoot()) {
        val viewBinding: YtxCustomContentViewNftCollectionAlbumItemBinding
            get() = _viewBinding
    }
}
