/*
 * Turns one configured NFT collection into list rows, using a different item layout for content
 * style 2 (a timeline), style 5 (a picture card) and every other style (a card with title,
 * progress, tags, issuer, price and sale status). onCreateViewHolder inflates the layout for the
 * current style and applies the per-holder look once: colors, corner radii, fonts and backgrounds
 * taken from nftData.facade. onBindViewHolder then fills in each row's data, casting the holder's
 * binding back to the layout type that the same style selected. For the general card, the
 * companion's applyStyle runs once per holder at creation and bindItem runs on every bind, so
 * anything that varies per row is reset in bindItem.
 */
package com.google.common.widgets.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.v4.media.e_2
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.R.drawable
import com.google.base.widgets.shape.view.ShapeTextView
import com.google.common.R.id
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle134Binding
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle2Binding
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle5Binding
import com.google.common.enums.YTXCustomViewTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R.string

import callback.StatusCallback
import glide.GlideHelper
import app.common.ImageLoader
import style.StyleUtils

import java.text.DecimalFormat

/**
 * nftData supplies both the layout style (content.style) and the look (facade) for every row;
 * rmbPricing picks which price text bindItem builds: a price with a suffix when true, or a cash
 * and score combination when false.
 */
class CustomContentViewNftAdapter(
    val nftData: CustomContentViewNftCollectionData,
    val rmbPricing: Boolean,
) : BaseQuickAdapter<CustomContentViewNftCollectionListData.Row, CustomContentViewNftAdapter.VH>() {

    /**
     * Holds the binding as the generic ViewDataBinding because the concrete layout depends on the
     * style; onBindViewHolder casts it to the type onCreateViewHolder inflated.
     */
    inner class VH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both functions are public and take the binding and config as arguments, so they can style
     * and fill a style 1/3/4/5 card without an adapter instance.
     */
    companion object {
        /**
         * 根据样式配置设置样式1、3、4、5条目的外观
         */
        fun applyStyle(
            recyclerView: RecyclerView?,
            binding: YtxCustomContentViewNftCollectionItemStyle134Binding,
            nftData: CustomContentViewNftCollectionData,
        ) {
            // Within this adapter, applyStyle is only called from the fallback branch of
            // onCreateViewHolder, so style 5 has its own layout and the 1,5 branch below is
            // reached here only for style 1.
            val style = nftData.content.style
            // 各样式下内容区域的显示与内边距
            when (style) {
                // Style 2 uses a different binding type in this adapter, so no content-area
                // changes are made for it here.
                2 -> {}
                3 -> {
                    binding.llContentContainer.llTop.visibility = View.VISIBLE
                    binding.llContentContainer.llSurplus.visibility = View.GONE
                    binding.llContentContainer.llBottom.visibility = View.VISIBLE
                    binding.llContentContainer.llIssuer.visibility = View.VISIBLE
                    val padding = SizeUtils.dp2px(8.0F)
                    binding.llContentContainer.llContentContainer.setPadding(padding, padding, padding, padding)
                }
                // Style 4 hides the issued label and count here, and bindItem keeps them hidden.
                4 -> { // 不显示剩余与发行数量
                    binding.llContentContainer.llTop.visibility = View.VISIBLE
                    binding.llContentContainer.llSurplus.visibility = View.GONE
                    binding.llContentContainer.llBottom.visibility = View.VISIBLE
                    binding.llContentContainer.tvIssuedLabel.visibility = View.GONE
                    binding.llContentContainer.tvIssuedCount.visibility = View.GONE
                    binding.llContentContainer.llIssuer.visibility = View.VISIBLE
                    val padding = SizeUtils.dp2px(8.0F)
                    binding.llContentContainer.llContentContainer.setPadding(padding, padding, padding, padding)
                }
                // Only these styles show the remaining stock row, and only when facade.isShowStock
                // is set; they also use a larger padding of 16dp instead of 8dp.
                1, 5 -> { // 剩余数量按配置显示
                    binding.llContentContainer.llTop.visibility = View.VISIBLE
                    binding.llContentContainer.llSurplus.visibility = if (nftData.facade.isShowStock) View.VISIBLE else View.GONE
                    binding.llContentContainer.llBottom.visibility = View.VISIBLE
                    binding.llContentContainer.llIssuer.visibility = View.VISIBLE
                    val padding = SizeUtils.dp2px(16.0F)
                    binding.llContentContainer.llContentContainer.setPadding(padding, padding, padding, padding)
                }
            }

            // The top corners of the card follow the image radius and the bottom corners follow
            // the status radius, so the image and the content block below it can be rounded
            // differently.
            val facade = nftData.facade
            // 应用图片圆角
            val imgRadius = StyleUtils.toPx(facade.imgRadius)
            binding.shape.setTopLeftRadius(imgRadius)
            binding.shape.setTopRightRadius(imgRadius)
            // 底部圆角
            val bottomAuthorRadius = StyleUtils.toPx(facade.statusRadius)
            binding.shape.setBottomLeftRadius(bottomAuthorRadius)
            binding.shape.setBottomRightRadius(bottomAuthorRadius)
            // 内容区域背景：有背景图时加载图片，否则使用背景色
            val bgColor = StyleUtils.parseColor(facade.statusBackground)
            // A non-empty statusBgImage takes priority over statusBackground; the color is parsed
            // up front but is used only in the else branch.
            if (!TextUtils.isEmpty(facade.statusBgImage)) {
                val application = Utils.getApp()
                val statusBgImage = facade.statusBgImage
                val bgCallback = object : ImageLoader.BitmapCallback {
                    override fun onBitmapLoaded(
                        bitmap: Bitmap,
                        bitmapWidth: Int,
                        bitmapHeight: Int,
                    ) {
                        val resource = BitmapDrawable(bitmap)
                        binding.llContentContainer.clContentBg.background = resource
                    }
                }
                // The bitmap is loaded once per holder at creation time, and the callback writes
                // it as the content background whenever it arrives, which can be after the first
                // bind.
                val request = GlideHelper.with(application).asBitmap().load(statusBgImage).placeholder(drawable.shape_default_placeholder)
                    .error(drawable.shape_default_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                request.into(ImageLoader.ScaledBitmapTarget(true, bgCallback))
            } else {
                binding.llContentContainer.clContentBg.setBackgroundColor(bgColor)
            }
            binding.llContentContainer.tvTitle.setTextColor(StyleUtils.parseColor(facade.titleColor))
            binding.llContentContainer.tvTitle.setTypeface(StyleUtils.toTypeface(facade.titleFontWeight))
            // Facade font sizes are halved with integer division before use as sp, so a configured
            // 28 gives 14sp and 27 gives 13sp; the same halving is used for every size below.
            binding.llContentContainer.tvTitle.setTextSize((facade.titleFontSize / 2).toFloat())

            // 进度条颜色
            val progressBar = binding.llContentContainer.progressBar
            // The track is drawn in surplusColor and the filled part in surplusDescColor.
            val bgProgressColor = ColorStateList.valueOf(StyleUtils.parseColor(nftData.facade.surplusColor))
            val bgProgressSurplusColor = ColorStateList.valueOf(StyleUtils.parseColor(nftData.facade.surplusDescColor))

            // 进度条背景
            val backgroundProgressBar = GradientDrawable()
            backgroundProgressBar.cornerRadius = 8F
            backgroundProgressBar.setColor(bgProgressColor)

            // 进度部分
            val progressProgressBar = GradientDrawable()
            progressProgressBar.cornerRadius = 8F
            progressProgressBar.setColor(bgProgressSurplusColor)

            // 使用ClipDrawable来设置进度
            val clipDrawable = ClipDrawable(progressProgressBar, Gravity.START, ClipDrawable.HORIZONTAL)

            // 创建LayerDrawable组合背景和进度
            val layers = arrayOf<Drawable>(backgroundProgressBar, clipDrawable)
            val layerDrawable = LayerDrawable(layers)
            // ProgressBar looks up its layers by these platform ids, so the clip layer must carry
            // android.R.id.progress for progress changes to resize it.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)

            // 应用到ProgressBar
            progressBar.progressDrawable = layerDrawable
            binding.llContentContainer.tvSurplus.setTextColor(StyleUtils.parseColor(nftData.facade.surplusTextColor))

            // 发行数量标签与数量的背景和文字颜色
            val stockColor = StyleUtils.parseColor(facade.stockColor)
            val stockSurplusColor = StyleUtils.parseColor(facade.stockDescColor)
            // The label is rounded only on its left side and the count only on its right, so the
            // two views read as one pill split in two, with colors swapped between them: label
            // filled with stockColor and text in stockDescColor, count filled with stockDescColor,
            // outlined and texted in stockColor.
            val labelBuilder = binding.llContentContainer.tvIssuedLabel.shapeDrawableBuilder
            labelBuilder.solidColor = stockColor
            // Gradient colors are cleared so the solid color set just above is the one drawn.
            labelBuilder.solidGradientColors = null
            labelBuilder.topLeftRadius = StyleUtils.toPx(facade.stockRadius).toFloat()
            labelBuilder.bottomLeftRadius = StyleUtils.toPx(facade.stockRadius).toFloat()
            labelBuilder.intoBackground()
            binding.llContentContainer.tvIssuedLabel.setTextColor(stockSurplusColor)
            val countBuilder = binding.llContentContainer.tvIssuedCount.shapeDrawableBuilder
            countBuilder.solidColor = stockSurplusColor
            countBuilder.solidGradientColors = null
            countBuilder.strokeColor = stockColor
            countBuilder.strokeGradientColors = null
            countBuilder.topRightRadius = StyleUtils.toPx(facade.stockRadius).toFloat()
            countBuilder.bottomRightRadius = StyleUtils.toPx(facade.stockRadius).toFloat()
            countBuilder.strokeWidth = SizeUtils.dp2px(1.0F)
            countBuilder.intoBackground()
            binding.llContentContainer.tvIssuedCount.setTextColor(stockColor)
            // 文字大小
            val stockTextSize = (facade.stockFontSize / 2).toFloat()
            binding.llContentContainer.tvIssuedLabel.setTextSize(stockTextSize)
            binding.llContentContainer.tvIssuedCount.setTextSize(stockTextSize)

            // 应用状态容器背景色
            val statusBuilder = binding.clStatus.shapeDrawableBuilder
            // The status strip is a two-color gradient from statusBgColor to
            // statusBgColorGradient, with all corners using statusRadius.
            statusBuilder.solidGradientColors = intArrayOf(
                StyleUtils.parseColor(facade.statusBgColor),
                StyleUtils.parseColor(facade.statusBgColorGradient),
            )
            statusBuilder.setRadius(StyleUtils.toPx(facade.statusRadius))
            statusBuilder.intoBackground()
            // 文字大小
            binding.tvStatus.setTextSize((facade.statusFontSize / 2).toFloat())
            // 应用状态字体颜色
            binding.tvStatus.setTextColor(StyleUtils.parseColor(facade.statusColor))

            // 应用副标题字体颜色
            val subTitleColor = StyleUtils.parseColor(facade.subColor)
            binding.llContentContainer.tvIssuerName.setTextColor(subTitleColor)
            binding.llContentContainer.tvIssuerName.setTextSize((facade.subFontSize / 2).toFloat())

            // imgStyle
            val imgStyle = facade.imgStyle
            val constraintLayout = binding.cstlContainer
            val imageView = binding.ivNftPic
            // 1：裁剪填充，2：网格布局为1:1，否则按原图自适应，3：1:1裁剪填充
            when (imgStyle) {
                1 -> {
                    imageView.adjustViewBounds = false
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                2 -> {
                    // Only a GridLayoutManager gives the square crop; a StaggeredGridLayoutManager
                    // or a linear list takes the else branch and keeps the picture's own
                    // proportions.
                    if (recyclerView?.layoutManager is GridLayoutManager) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(constraintLayout)
                        constraintSet.setDimensionRatio(id.iv_nft_pic, "1:1")
                        constraintSet.applyTo(constraintLayout)

                        imageView.adjustViewBounds = false
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        imageView.adjustViewBounds = true
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
                3 -> {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)
                    constraintSet.setDimensionRatio(id.iv_nft_pic, "1:1")
                    constraintSet.applyTo(constraintLayout)

                    imageView.adjustViewBounds = false
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }

        /**
         * Fills a style 1/3/4/5 card with one row's data on every bind, resetting every view whose
         * state depends on the row so that a recycled holder does not keep the previous row's
         * tags, visibility or ratio.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun bindItem(
            recyclerView: RecyclerView?,
            binding: YtxCustomContentViewNftCollectionItemStyle134Binding,
            nftData: CustomContentViewNftCollectionData,
            item: CustomContentViewNftCollectionListData.Row,
            rmbPricing: Boolean,
        ) {
            // 标题
            binding.llContentContainer.tvTitle.text = item.name

            // 进度条
            binding.llContentContainer.progressBar.max = item.issuedCount
            // The bar fills with the sold share: with issuedCount 100 and stock 30, max is 100 and
            // progress 70.
            binding.llContentContainer.progressBar.progress = (item.issuedCount - item.stock)
            // 剩余x份
            val surplusCount = if (item.stock != 0) {
                String.format(
                    Utils.getApp().resources.getString(string.purchase_status_remaining_count_format),
                    item.stock,
                )
            } else {
                Utils.getApp().resources.getString(string.nft_detail_button_text_ysq)
            }
            binding.llContentContainer.tvSurplus.text = surplusCount

            // 标签
            binding.llContentContainer.flTags.removeAllViews()
            // Old tags are removed first because the holder may be recycled; a null tag list
            // leaves the container empty.
            item.tags?.forEachIndexed { index, t ->
                if ((recyclerView?.layoutManager is GridLayoutManager || recyclerView?.layoutManager is StaggeredGridLayoutManager) && index > 1) {
                    // 网格布局下最多显示前两个标签
                } else {
                    val facade = nftData.facade
                    // Each tag is built in code and styled with the button settings: btnRadius
                    // corners, mainBtnBgColor fill, a 1dp mainBtnColor outline and text in
                    // mainBtnColor.
                    val tagTextView = ShapeTextView(binding.root.context).apply {
                        val padding = SizeUtils.dp2px(3.0F)
                        setPadding(padding, padding, padding, padding)

                        val tagBuilder = shapeDrawableBuilder
                        tagBuilder.setRadius(StyleUtils.toPx(facade.btnRadius))
                        tagBuilder.solidColor = StyleUtils.parseColor(facade.mainBtnBgColor)
                        tagBuilder.solidGradientColors = null
                        tagBuilder.strokeColor = StyleUtils.parseColor(facade.mainBtnColor)
                        tagBuilder.strokeGradientColors = null
                        tagBuilder.strokeWidth = SizeUtils.dp2px(1.0F)
                        tagBuilder.intoBackground()
                        setTextColor(StyleUtils.parseColor(facade.mainBtnColor))
                        setTextSize((facade.btnFontSize / 2).toFloat())
                        setTypeface(StyleUtils.toTypeface(facade.fontWeight))
                        text = t
                    }
                    // Tags wrap their text and are separated by a 3dp start margin, which also
                    // applies before the first tag.
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.marginStart = SizeUtils.dp2px(3.0F)
                    binding.llContentContainer.flTags.addView(tagTextView, layoutParams)
                }
            }

            // A blind-box collection is recognized by comparing the collection's name with the
            // enum's typeName; it shows a total-types line instead of an issuer and has no avatar.
            val isBox = YTXCustomViewTypeEnum.NFT_BLIND_BOX.typeName == nftData.name
            if (isBox) {
                binding.llContentContainer.tvIssuerName.text = String.format(
                    Utils.getApp().resources.getString(string.format_total_of_nft_type),
                    item.typeCount,
                )
                binding.llContentContainer.civAvatar.visibility = View.GONE
            } else {
                // showType 0 or 1 selects the author's name and picture; any other value selects
                // the issuser fields, so name and picture always come from the same party.
                binding.llContentContainer.tvIssuerName.text = if (nftData.facade.showType == 0 || nftData.facade.showType == 1) {
                    item.authorName
                } else {
                    item.issuserName
                }

                // 发行者图片
                val issuerPicture = if (nftData.facade.showType == 0 || nftData.facade.showType == 1) {
                    item.authorImage
                } else {
                    item.issuserImage
                }
                ImageLoader.loadImage(issuerPicture, binding.llContentContainer.civAvatar, true)
                // The avatar is hidden when the picture URL is null or empty, and shown again
                // otherwise, which undoes the blind-box hiding on a recycled holder.
                binding.llContentContainer.civAvatar.visibility = if (issuerPicture.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // 发行数量，总数
            val formatIssuedCount = String.format(
                Utils.getApp().resources.getString(string.format_fen),
                item.issuedCount,
            )
            binding.llContentContainer.tvIssuedCount.text = formatIssuedCount
            // The issued label and count are hidden when isShowTotalNumber is true, nothing was
            // issued or the style is 4; otherwise a recycled row shows them again.
            if (item.isShowTotalNumber == true || item.issuedCount == 0 || nftData.content.style == 4) {
                binding.llContentContainer.tvIssuedLabel.visibility = View.GONE
                binding.llContentContainer.tvIssuedCount.visibility = View.GONE
            } else {
                binding.llContentContainer.tvIssuedLabel.visibility = View.VISIBLE
                binding.llContentContainer.tvIssuedCount.visibility = View.VISIBLE
            }

            // 价格
            val priceText = if (rmbPricing) {
                // Requires a non-null price, since the non-null assertion throws otherwise; the
                // suffix comes from a string resource and the styling from
                // StyleUtils.formatPriceWithSuffix.
                val price = item.price!!
                val suffix = Utils.getApp().resources.getString(string.qi)
                StyleUtils
                    .formatPriceWithSuffix(
                        nftData.facade.priceFontSize / 2,
                        price,
                        suffix,
                        StyleUtils.parseColor(nftData.facade.priceColor),
                    )
            } else {
                // system_type 2 selects a score price, optionally with a cash part; any other
                // value shows only the cash price formatted from item.price.
                val isPrice = nftData.content.system_type == 2
                // The score unit name comes from stored app data, with a fixed literal used when
                // that data or its scoreName is null.
                val scoreName = LocalStorageTools.getAllListData()?.scoreName ?: "积分"
                val price = item.point
                val rmbPrice = StyleUtils.formatAmount(item.price!!)
                // A null pointPrice counts as "0", which after formatAmount is compared with "0"
                // below to drop the cash part.
                val rmbPricePrice = item.pointPrice ?: "0"
                val rmbPricePriceEntity = StyleUtils.formatAmount(rmbPricePrice)
                val color = StyleUtils.parseColor(nftData.facade.priceColor)
                // Groups thousands and keeps up to two decimals without trailing zeros, so 1200
                // becomes "1,200" and 1234.5 becomes "1,234.5".
                val decimalFormat = DecimalFormat(",###.##")
                // If DecimalFormat rejects the value, its plain string form is shown instead.
                val tempPrice = try {
                    decimalFormat.format(price)
                } catch (e: Exception) {
                    "$price"
                }
                // Three shapes result: score only as "1,200pts", cash plus score as "￥5+1,200pts",
                // or cash only as "￥5" (using "pts" as a sample score name); the span branches
                // below tell them apart by the leading ￥ and the trailing score name.
                val tempFinishStr = if (isPrice) {
                    if ("0" == rmbPricePriceEntity) {
                        "$tempPrice$scoreName"
                    } else {
                        "￥$rmbPricePriceEntity+$tempPrice$scoreName"
                    }
                } else {
                    "￥$rmbPrice"
                }
                val builder = SpannableStringBuilder(tempFinishStr)
                // Trace for "￥5+1,200pts" (length 11, score name length 3): the ￥ at 0..1 is 10sp;
                // 1..11 gets the price size and bold; "+" at 2..3 is set back to 10sp; the score
                // number at 3..8 gets the price size; the name at 8..11 is 10sp. Spans added later
                // override the broad 1..11 size for their ranges.
                if (tempFinishStr.startsWith("￥") && tempFinishStr.endsWith(scoreName)) {
                    builder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(
                        AbsoluteSizeSpan(nftData.facade.priceFontSize / 2, true),
                        1,
                        tempFinishStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(ForegroundColorSpan(color), 1, tempFinishStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(StyleSpan(Typeface.BOLD), 1, tempFinishStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // indexOf finds the first "+", which is the one inserted between the cash and
                    // the score parts since the cash amount is placed before it.
                    val index = tempFinishStr.indexOf("+")
                    builder.setSpan(
                        AbsoluteSizeSpan(10, true),
                        index,
                        index + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(ForegroundColorSpan(color), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(
                        AbsoluteSizeSpan(nftData.facade.priceFontSize / 2, true),
                        index + 1,
                        tempFinishStr.length - scoreName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(
                        ForegroundColorSpan(color),
                        index + 1,
                        tempFinishStr.length - scoreName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    // The score-name spans are inclusive at the start, so text inserted at that
                    // boundary takes the small size too.
                    builder.setSpan(
                        AbsoluteSizeSpan(10, true),
                        tempFinishStr.length - scoreName.length,
                        tempFinishStr.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(
                        ForegroundColorSpan(color),
                        tempFinishStr.length - scoreName.length,
                        tempFinishStr.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                } else if (tempFinishStr.startsWith("￥")) {
                    // Cash only: the ￥ sign is 10sp and the amount uses the configured price size,
                    // without bold.
                    builder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(
                        AbsoluteSizeSpan(nftData.facade.priceFontSize / 2, true),
                        1,
                        tempFinishStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(ForegroundColorSpan(color), 1, tempFinishStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Score only: the number from 0 up to the score name takes the price size and
                    // the trailing name is 10sp; all spans share one color.
                    builder.setSpan(
                        AbsoluteSizeSpan(10, true),
                        tempFinishStr.length - scoreName.length,
                        tempFinishStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(
                        ForegroundColorSpan(color),
                        tempFinishStr.length - scoreName.length,
                        tempFinishStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan(nftData.facade.priceFontSize / 2, true),
                        0,
                        tempFinishStr.length - scoreName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    builder.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        tempFinishStr.length - scoreName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                builder
            }
            // Both branches produce a CharSequence, so the rmb path's result and the spanned
            // builder go into the same view.
            binding.llContentContainer.tvPrice.text = priceText

            // 图片
            if (nftData.facade.imgStyle != 3) {
                // 根据图片宽高设置显示比例
                val coverPicture = item.coverPicture!!
                // For any imgStyle except 3, the image ratio is set from each loaded bitmap's own
                // width and height, so only imgStyle 3 keeps the fixed 1:1 ratio set in
                // applyStyle; a 600 by 800 picture gives "600:800".
                ImageLoader.loadWithSize(binding.ivNftPic, object : ImageLoader.BitmapCallback {
                    override fun onBitmapLoaded(
                        bitmap: Bitmap,
                        resultWidth: Int,
                        resultHeight: Int,
                    ) {
                        val constraintLayout = binding.cstlContainer
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(constraintLayout)
                        constraintSet.setDimensionRatio(id.iv_nft_pic, "$resultWidth:$resultHeight")
                        constraintSet.applyTo(constraintLayout)
                    }
                }, coverPicture)
            } else {
                // Both image branches require a non-null coverPicture because of the non-null
                // assertion.
                val coverPicture = item.coverPicture!!
                e_2.m(binding.ivNftPic, "viewBinding.ivNftPic", coverPicture).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivNftPic)
            }

            // 图标状态
            StyleUtils.setStatusText(binding.tvStatus, item, nftData.facade.isShowStock, StatusCallback())
            // The status text is set first from the item and stock setting, then the numeric sale
            // status picks the icon: 0, 1 and 2 map to the not-started, started and sold-out icon
            // URLs.
            val status = StyleUtils.getSaleStatus(item)

            // The icon is hidden in every case without a URL: status -1, any other unmapped value
            // (mapped to "") and a null or empty configured icon.
            if (status == -1) {
                // 状态 （0: 预售,1: 正在开售,2: 剩余0份 ,-1:其他）
                binding.ivStatusIcon.visibility = View.GONE
            } else {
                val icon = when (status) {
                    0 -> nftData.facade.statusNotStarted
                    1 -> nftData.facade.statusStarted
                    2 -> nftData.facade.statusSellOut
                    else -> ""
                }
                if (icon.isNullOrEmpty()) {
                    binding.ivStatusIcon.visibility = View.GONE
                } else {
                    binding.ivStatusIcon.visibility = View.VISIBLE
                    e_2.m(binding.ivStatusIcon, "viewBinding.ivStatusIcon", icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivStatusIcon)
                }
            }
        }
    }

    /**
     * Dispatches on the same content.style that onCreateViewHolder used, so each cast matches the
     * inflated binding; every branch requires a non-null item.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CustomContentViewNftCollectionListData.Row?,
    ) {
        // Logs each bind's position together with whether the item view is clickable and has a
        // click listener.
        LogUtils.d("第 $position 个item 是否能点击：${holder.itemView.isClickable},${holder.binding.root.hasOnClickListeners()}")
        when (nftData.content.style) {
            // The price formatting receives the halved price font size and color plus the fixed
            // arguments 0 and 24, which StyleUtils interprets.
            2 -> {
                // 样式2使用特殊的item布局
                val binding = holder.binding as YtxCustomContentViewNftCollectionItemStyle2Binding
                // 设置标题
                binding.shapeTextTitle.text = item!!.name
                // 设置价格
                val price = StyleUtils.formatPrice(
                    item.price!!,
                    nftData.facade.priceFontSize / 2,
                    StyleUtils.parseColor(nftData.facade.priceColor),
                    0,
                    24,
                )
                binding.tvPrice.text = price
                // 设置限量
                val priceText = String.format(
                    Utils.getApp().resources.getString(string.format_limit_count),
                    item.issuedCount,
                )
                binding.tvInventory.text = priceText
                // 设置时间信息
                binding.tvStartTimeDay.text = item.startTimeDay ?: "--"
                binding.tvStartTimeDay2.text = item.startTimeDay ?: "--"
                // Draws a timeline: the day label appears only on the first row, the upper
                // connector is hidden on the first row and the lower one on the last, so with 3
                // items row 0 has only the lower line, row 1 both and row 2 only the upper.
                binding.tvStartTimeDay.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.vLineTop.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.vLineBottom.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE
                binding.tvTime.text = item.startTimeHour ?: "--"

                // 图片
                val url = item.coverPicture!!
                // Image corners are requested only when imgStyle is 2.
                ImageLoader.loadImage(url, binding.ivNftPic, nftData.facade.imgStyle == 2)
            }
            5 -> {
                // 图片
                val url = item!!.coverPicture
                // Style 5 shows only the cover picture; a null URL is passed on unchanged to the
                // loader.
                val binding = holder.binding as YtxCustomContentViewNftCollectionItemStyle5Binding
                ImageLoader.loadImageWithListener(url, binding.ivPic, false, null)
            }
            else -> {
                // 样式1、3、4使用的item布局
                val binding = holder.binding as YtxCustomContentViewNftCollectionItemStyle134Binding
                // Styles 1, 3, 4 and any unlisted style are filled by the shared bindItem with
                // this adapter's list and pricing mode.
                bindItem(recyclerView, binding, nftData, item!!, rmbPricing)
            }
        }
    }

    /**
     * The viewType argument is not used: every holder of one adapter gets the layout chosen by
     * content.style, and the look that is the same for all rows is applied here once rather than
     * on every bind.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        val binding: ViewDataBinding = when (nftData.content.style) {
            2 -> {
                val binding1 = YtxCustomContentViewNftCollectionItemStyle2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                val facade = nftData.facade
                val imgRadius = StyleUtils.toPx(facade.imgRadius)
                // Same corner scheme as applyStyle: top corners from imgRadius and bottom corners
                // from statusRadius.
                binding1.shape.setTopLeftRadius(imgRadius)
                binding1.shape.setTopRightRadius(imgRadius)
                val statusRadius = StyleUtils.toPx(facade.statusRadius)
                binding1.shape.setBottomLeftRadius(statusRadius)
                binding1.shape.setBottomRightRadius(statusRadius)
                // 背景：有背景图时加载图片，否则使用背景色
                val bgColor = StyleUtils.parseColor(facade.statusBackground)
                // As in applyStyle, a background image replaces the background color and is set
                // when its bitmap arrives.
                if (!TextUtils.isEmpty(facade.statusBgImage)) {
                    val application = Utils.getApp()
                    val statusBgImage = facade.statusBgImage
                    val bgCallback = object : ImageLoader.BitmapCallback {
                        override fun onBitmapLoaded(
                            bitmap: Bitmap,
                            bitmapWidth: Int,
                            bitmapHeight: Int,
                        ) {
                            binding1.clContainer.background = BitmapDrawable(bitmap)
                        }
                    }
                    val request = GlideHelper.with(application).asBitmap().load(statusBgImage).placeholder(drawable.shape_default_placeholder)
                        .error(drawable.shape_default_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    request.into(ImageLoader.ScaledBitmapTarget(true, bgCallback))
                } else {
                    binding1.clContainer.setBackgroundColor(bgColor)
                }
                binding1.shapeTextTitle.setTextColor(StyleUtils.parseColor(facade.titleColor))
                binding1.shapeTextTitle.setTypeface(StyleUtils.toTypeface(facade.titleFontWeight))
                binding1.shapeTextTitle.setTextSize((facade.titleFontSize / 2).toFloat())
                val stockColor = StyleUtils.parseColor(facade.stockColor)
                binding1.tvInventory.setTextColor(stockColor)
                binding1.tvInventory.setTextSize((facade.stockFontSize / 2).toFloat())
                // 时间轴圆点与连线
                val dotDrawable = GradientDrawable()
                // The timeline dot is an oval in dianColor, and both connector lines use
                // xianColor.
                dotDrawable.shape = GradientDrawable.OVAL
                dotDrawable.setColor(StyleUtils.parseColor(facade.dianColor))
                binding1.vDot.background = dotDrawable
                binding1.vLineTop.setBackgroundColor(StyleUtils.parseColor(facade.xianColor))
                binding1.vLineBottom.setBackgroundColor(StyleUtils.parseColor(facade.xianColor))
                binding1.tvStartTimeDay.setTextSize((facade.monthFontSize / 2).toFloat())
                binding1.tvStartTimeDay.setTextColor(StyleUtils.parseColor(facade.monthColor))
                binding1.tvStartTimeDay.setTypeface(StyleUtils.toTypeface(facade.monthFontWeight))
                binding1.tvTime.setTextSize((facade.timeFontSize / 2).toFloat())
                binding1.tvTime.setTextColor(StyleUtils.parseColor(facade.timeColor))
                binding1.tvTime.setTypeface(StyleUtils.toTypeface(facade.timeFontWeight))
                // The padding is half of llContent's height, read once it has been laid out.
                binding1.llContent.post { binding1.tvStartTimeDay.setPadding(0, binding1.llContent.measuredHeight / 2, 0, 0) }
                // The spacer height sets the gap between timeline rows from facade.itemMargin.
                binding1.vSpace.layoutParams.height = StyleUtils.toPx(nftData.facade.itemMargin)
                // Rows are given match-parent width so each card spans the list regardless of the
                // inflated root's own parameters.
                binding1.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding1
            }
            5 -> {
                val binding1 = YtxCustomContentViewNftCollectionItemStyle5Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                binding1.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The card radius is half the configured imgRadius in dp, so an imgRadius of 24
                // gives a 12dp corner.
                binding1.cardContainer.setRadius(SizeUtils.dp2px(nftData.facade.imgRadius.toFloat() / 2).toFloat())
                binding1
            }
            else -> {
                val binding1 = YtxCustomContentViewNftCollectionItemStyle134Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // 应用样式设置
                binding1.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Styling runs after the layout parameters are set, and it reads the list's layout
                // manager to decide the imgStyle 2 ratio.
                applyStyle(recyclerView, binding1, nftData)
                binding1
            }
        }
        // The holder keeps the binding as its generic type; onBindViewHolder recovers the concrete
        // type by reading the same style again.
        return VH(binding)
    }
}
