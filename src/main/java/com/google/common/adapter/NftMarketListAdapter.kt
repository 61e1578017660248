/*
 * Shows market item cards in either a grid or a list, chosen by whether the attached recyclerView
 * uses a GridLayoutManager. onCreateViewHolder reads the per-card style once from config (radii,
 * font sizes, colors, the status background) together with hideFooter. onBindViewHolder fills in
 * the item data: image, name, stock counts, the circulation text, price, author and the sold-out
 * overlay. The grid-or-list choice is checked in both methods, so the layout manager must be
 * attached before any holder is created. Whether author avatars show is decided from all current
 * items at the moment a holder is created.
 */
package com.google.common.adapter

import android.content.Context
import android.support.v4.media.e_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.PicLoadCallback
import callback.StatusBgLoadCallback
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.R
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.NftMarketListData
import com.google.common.databinding.YtxBasePageNftMarketListItemBinding
import com.google.common.tools.LocalStorageTools
import glide.GlideHelper
import app.common.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import style.StyleUtils
import com.google.base.R as BaseR
import com.google.i18n.R as I18nR

/**
 * config supplies every style value, and hideFooter hides the footer view on every card.
 */
class NftMarketListAdapter(val config: BasePageNftComponentConfigData, val hideFooter: Boolean) :
    BaseQuickAdapter<NftMarketListData.Row, NftMarketListAdapter.VH>() {

    class VH(val binding: YtxBasePageNftMarketListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = YtxBasePageNftMarketListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        /**
         * The image corners on top use imgRadius and the corners at the bottom use statusRadius,
         * so the picture meets the status bar below it with its own rounding.
         */
        val imageRadius = StyleUtils.toRadiusDimension(config.config.imgRadius)
        val statusRadius = StyleUtils.toRadiusDimension(config.config.statusRadius)
        binding.picContainer.setTopLeftRadius(imageRadius)
        binding.picContainer.setTopRightRadius(imageRadius)
        binding.picContainer.setBottomLeftRadius(statusRadius)
        binding.picContainer.setBottomRightRadius(statusRadius)
        // digital
        binding.tvDigitalName.textSize = (config.config.titleFontSize / 2).toFloat()
        binding.tvDigitalName.typeface = StyleUtils.toTextFont(config.config.titleFontWeight)
        binding.tvDigitalName.setTextColor(StyleUtils.toColorDimension(config.config.titleColor))


        val bgColor = StyleUtils.toColorDimension(config.config.statusBgColor)
        val endBgColor = StyleUtils.toColorDimension(config.config.statusBgColorGradient)
        StyleUtils.toRadiusDimension(config.config.imgRadius)
        val stockColor = StyleUtils.toColorDimension(config.config.statusColor)
        val stockFontSize = (config.config.statusFontSize / 2).toFloat()


        val stockContainerBuilder = binding.cvStockContainer.shapeDrawableBuilder
        /**
         * The stock container is painted as a gradient running from statusBgColor to
         * statusBgColorGradient.
         */
        stockContainerBuilder.normalGradientColors = intArrayOf(bgColor, endBgColor)
        stockContainerBuilder.intoBackground()

        // digital big stock
        binding.tvCount.setTextColor(stockColor)
        binding.tvCount.textSize = stockFontSize
        binding.tvDrawCount.setTextColor(stockColor)
        binding.tvDrawCount.textSize = stockFontSize


        /**
         * The stock container is hidden only when both the big stock text and the draw text are
         * GONE, and otherwise it stays visible. onBindViewHolder repeats the same test.
         */
        binding.cvStockContainer.visibility =
            if (StyleUtils.isBigStockVisibility() == View.GONE && StyleUtils.isDrawVisibility() == View.GONE) View.GONE else View.VISIBLE

        // 网格与列表分别取各自的库存及副标题样式
        val stockTextSize: Float
        val stockRadius: Float
        val stockBgColor: Int
        val stockDescColor: Int
        val subColor: Int
        val subFontSize: Int
        /**
         * In grid mode the stock size and radius come from stockFontSize and stockRadius, and the
         * subtitle style comes from typeSetting.$3. In list mode they come from typeSetting.$1,
         * with btnFontSize and btnRadius. In both modes stockColor and stockDescColor are used for
         * the colors.
         */
        if (recyclerView.layoutManager is GridLayoutManager) {
            stockTextSize = (config.config.stockFontSize / 2).toFloat()
            stockRadius = StyleUtils.toRadiusDimension(config.config.stockRadius).toFloat()
            stockBgColor = StyleUtils.toColorDimension(config.config.stockColor)
            stockDescColor = StyleUtils.toColorDimension(config.config.stockDescColor)
            subColor = StyleUtils.toColorDimension(config.config.typeSetting.`$3`.subColor)
            subFontSize = config.config.typeSetting.`$3`.subFontSize / 2
        } else {
            stockTextSize = (config.config.typeSetting.`$1`.btnFontSize / 2).toFloat()
            stockRadius = StyleUtils.toRadiusDimension(config.config.typeSetting.`$1`.btnRadius).toFloat()
            stockBgColor = StyleUtils.toColorDimension(config.config.stockColor)
            stockDescColor = StyleUtils.toColorDimension(config.config.stockDescColor)
            subColor = StyleUtils.toColorDimension(config.config.typeSetting.`$1`.subColor)
            subFontSize = config.config.typeSetting.`$1`.subFontSize / 2
        }
        val subTextSize = subFontSize.toFloat()

        val circulationBuilder = binding.circulationLayout.shapeDrawableBuilder
        /**
         * Setting normalGradientColors to null makes the solid stockBgColor take effect; a
         * leftover gradient would cover it.
         */
        circulationBuilder.normalBackgroundColor = stockBgColor
        circulationBuilder.normalGradientColors = null
        circulationBuilder.setBorderRadius(stockRadius)
        circulationBuilder.intoBackground()
        binding.tvCirculationDesc.setTextColor(stockDescColor)
        binding.tvCirculationDesc.textSize = stockTextSize
        binding.tvCirculationDesc.setTextColor(stockDescColor)
        val circulationTextBuilder = binding.tvCirculation.shapeDrawableBuilder
        circulationTextBuilder.setBorderRadius(0f)
        /**
         * tvCirculation gets a square background in stockDescColor. Its text color is set last, to
         * stockBgColor, so the text reads against that fill.
         */
        circulationTextBuilder.normalBackgroundColor = stockDescColor
        circulationTextBuilder.normalGradientColors = null
        circulationTextBuilder.intoBackground()
        binding.tvCirculation.setTextColor(stockDescColor)
        binding.tvCirculation.textSize = stockTextSize
        binding.tvCirculation.setTextColor(stockBgColor)
        binding.tvAuthorName.textSize = subTextSize
        binding.tvAuthorName.setTextColor(subColor)

        /**
         * hideFooter is applied when the holder is created, so every card in this adapter shares
         * the same footer state.
         */
        binding.footerView.visibility = if (hideFooter) {
            View.GONE
        } else {
            View.VISIBLE
        }

        /**
         * A non-empty statusBgImage is loaded as a bitmap through StatusBgLoadCallback, using
         * placeholder and error drawables and caching the decoded resource on disk. Otherwise ivBg
         * gets the solid statusBackground color.
         */
        if (!TextUtils.isEmpty(config.config.statusBgImage)) {
            val statusBgImage = config.config.statusBgImage
            val callback = StatusBgLoadCallback(binding, context)
            val request = GlideHelper.with(context).asBitmap().load(statusBgImage)
                .placeholder(BaseR.drawable.shape_default_placeholder)
                .error(BaseR.drawable.shape_default_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            request.into(ImageLoader.ScaledBitmapTarget(true, callback))
        } else {
            binding.ivBg.setBackgroundColor(StyleUtils.toColorDimension(config.config.statusBackground))
        }
        // 网格布局时图片按 1:1 显示
        if (recyclerView.layoutManager is GridLayoutManager) {
            // In grid mode the picture is forced to a 1:1 ratio and center-cropped, so every cell
            // has the same height whatever the image size.
            StyleUtils.setDimensionRatio(binding.cstlContainer, R.id.iv_pic, "1:1")
            binding.ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPic.adjustViewBounds = false
        }

        // 如果全部的作者图片都为空,则不显示作者头像
        val shouldDisplayAuthorImage = !items.all { it.authorImage.isNullOrEmpty() }
        /**
         * If every current item has a null or empty authorImage, the avatar view is hidden.
         * Holders created before the items change keep the choice made when they were created.
         */
        binding.civAuthor.visibility =
            if (shouldDisplayAuthorImage) View.VISIBLE else View.GONE
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NftMarketListData.Row?) {
        // In grid mode the image is loaded with DiskCacheStrategy.ALL. In list mode, FIT_CENTER
        // and adjustViewBounds are set on every bind so that the height follows the image's own
        // aspect ratio, and loading goes through ImageLoader.loadSize with PicLoadCallback. The !!
        // means a null item throws in either branch.
        if (recyclerView.layoutManager is GridLayoutManager) {
            e_2.m(holder.binding.ivPic, "holder.binding.ivPic", item!!.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivPic)
        } else {
            holder.binding.ivPic.scaleType = ImageView.ScaleType.FIT_CENTER
            holder.binding.ivPic.adjustViewBounds = true
            ImageLoader.loadSize(holder.binding.ivPic, PicLoadCallback(holder), item!!.image)
        }

        holder.binding.tvDigitalName.text = item.name
        holder.binding.tvCount.visibility = StyleUtils.isBigStockVisibility()
        // Each stock line is the raw prefix text from StyleUtils followed by the number. For
        // example, a prefix "Stock " and a count of 5 read "Stock 5".
        holder.binding.tvCount.text = "${StyleUtils.getBigStockRawText()}${item.count}"
        holder.binding.tvDrawCount.visibility = StyleUtils.isDrawVisibility()
        holder.binding.tvDrawCount.text = "${StyleUtils.getDrawRawText()}${item.memberProductCount}"
        holder.binding.cvStockContainer.visibility =
            if (StyleUtils.isBigStockVisibility() == View.GONE && StyleUtils.isDrawVisibility() == View.GONE) View.GONE else View.VISIBLE

        // The circulation badge shows only when the app config exists and isHasLimit is true; a
        // missing config hides it.
        holder.binding.circulationLayout.visibility =
            if (LocalStorageTools.getAppConfig()?.isHasLimit == true) View.VISIBLE else View.GONE
        // The format_fen string resource is filled in with issuedCount.
        val circulationText = String.format(
            e_2.f(I18nR.string.format_fen, "getApp().resources.getString(res)"), item.issuedCount
        )
        holder.binding.tvCirculation.text = circulationText

        // The price font size is half of priceFontSize, and the qi string is passed along with the
        // price and the price color.
        holder.binding.tvPrice.text = StyleUtils.getPriceText(
            config.config.priceFontSize / 2,
            item.price,
            Utils.getApp().resources.getString(I18nR.string.qi),
            StyleUtils.toColorDimension(config.config.priceColor)
        )
        //加载作者头像
        ImageLoader.loadImageWithListener(item.authorImage, holder.binding.civAuthor, false, null)
        // A null authorName is shown as empty text rather than left blank from a previous binding.
        holder.binding.tvAuthorName.text = item.authorName ?: ""


        // The sold-out overlay shows only when isNoBuyHas is true and count is exactly 0, and it
        // loads noBuyImage, or an empty path if that is missing. The else branch is needed because
        // holders are recycled and could otherwise keep the overlay from an earlier item.
        val noBuyMode = LocalStorageTools.getAppConfig()?.isNoBuyHas ?: false
        if (noBuyMode && item.count == 0) {
            holder.binding.exitedMarketView.visibility = View.VISIBLE
            ImageLoader.loadImage(
                LocalStorageTools.getAppConfig()?.noBuyImage ?: "",
                holder.binding.ivExitedMarket,
                false
            )
        } else {
            holder.binding.exitedMarketView.visibility = View.GONE
        }
    }

}
