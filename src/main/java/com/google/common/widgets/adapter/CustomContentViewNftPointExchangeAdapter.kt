/*
 * Adapter for a points-exchange list of NFT rows, where one provider draws every row. The provider
 * is registered under data.content.style, and rows are routed to it by the view-type listener set
 * in init. Its onCreate reads data.facade once per new holder and fixes the look: corner radii,
 * colours, text sizes, the exchange button, the sold-out badge and how the cover picture is sized
 * for imgStyle. onBind then fills each row's name, sales, stock, points, icon, cover and sold-out
 * state. onBind reapplies none of the facade styling except the imgStyle check.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.e_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionHandler
import app.common.ImageLoader
import glide.GlideHelper
import style.parseColor
import style.parseRadius
import style.parseTypeface
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.R
import com.google.base.R as BaseR
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.databinding.YtxCustomContentViewNftPointExchangeItemBinding
import com.google.i18n.R as I18nR

/**
 * 自定义内容模块-nft积分兑换样式适配器
 */
class CustomContentViewNftPointExchangeAdapter(
    data: CustomContentViewNftCollectionData,
    list: ArrayList<CustomContentViewNftCollectionListData.Row>
) :
    BaseMultiItemAdapter<CustomContentViewNftCollectionListData.Row>(list) {

    /**
     * Holds the module data. onCreate uses it to style each new holder, and onBind reads only
     * facade.imgStyle from it.
     */
    inner class PointExchangeItemProvider(private val data: CustomContentViewNftCollectionData) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CustomContentViewNftCollectionListData.Row, VH> {
        /**
         * The row is forced non-null with !!, so a null item throws NullPointerException before
         * any view is touched.
         */
        override fun onBind(holder: VH, position: Int, item: CustomContentViewNftCollectionListData.Row?) {
            item!!.let {
                holder.binding.tvName.text = it.name
                // Fills the format_sales resource string with the row's sales value through
                // String.format.
                holder.binding.tvSales.text =
                    Utils.getApp().resources.getString(I18nR.string.format_sales).format(it.sales)
                // The stock is written after a slash, e.g. stock 12 gives "/12".
                holder.binding.tvStock.text = "/${it.stock}"
                ImageLoader.loadIcon(it.scoreTypeImage, holder.binding.ivIcon, true)
                holder.binding.tvPoint.text = it.point.toString()
                // Style 3 fixes the picture at 1:1 with center crop when the holder is created, so
                // the cover is loaded straight into it. The other styles load through
                // NftCoverLoadListener, which is given the holder.
                if (data.facade.imgStyle != 3) {
                    // coverPicture is forced with !!, so a row without a cover throws here, the
                    // same as in the style 3 branch below.
                    it.coverPicture!!.let { coverPicture ->
                        ImageLoader.loadWithCallback(
                            holder.binding.ivNftPic,
                            NftCoverLoadListener(holder),
                            coverPicture
                        )
                    }
                } else {
                    it.coverPicture!!.let { coverPicture ->
                        e_2.m(holder.binding.ivNftPic, "holder.viewBinding.ivNftPic", coverPicture)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.binding.ivNftPic)
                    }
                }
                // A stock of zero or below counts as sold out. With stock 0 the badge shows the
                // sell-out text and becomes visible; with stock 5 it is blanked and set to GONE.
                // Both branches are written on every bind, so a recycled holder never keeps an
                // earlier row's badge.
                holder.binding.tvStatus.text = if (it.stock <= 0) Utils.getApp().resources.getString(I18nR.string.purchase_status_sell_out) else ""
                holder.binding.tvStatus.visibility = if (it.stock <= 0) View.VISIBLE else View.GONE
            }
        }

        /**
         * Runs once per inflated holder, not once per row, so every styling value set here stays
         * with the holder through recycling.
         */
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val viewBinding = DataBindingUtil.inflate<YtxCustomContentViewNftPointExchangeItemBinding>(
                LayoutInflater.from(context),
                R.layout.ytx_custom_content_view_nft_point_exchange_item,
                parent,
                false
            )
            val facade = data.facade
            // 封面图片圆角
            val picRadius = facade.imgRadius.parseRadius()
            // The top corners take the picture radius and the bottom corners take the status
            // radius, so the cover can be rounded differently above and below.
            viewBinding.layoutCover.setTopLeftRadius(picRadius.toFloat())
            viewBinding.layoutCover.setTopRightRadius(picRadius.toFloat())

            // 封面状态斜角
            val statusRadius = facade.statusRadius.parseRadius()
            viewBinding.layoutCover.setBottomLeftRadius(statusRadius.toFloat())
            viewBinding.layoutCover.setBottomRightRadius(statusRadius.toFloat())

            // 封面状态背景色
            val statusBgColor = facade.statusBackground.parseColor()
            // With a status background image, a bitmap is loaded asynchronously through the
            // application context and handed to StatusBgImageCallback for this binding.
            // statusBgColor is used only when there is no image.
            if (!TextUtils.isEmpty(facade.statusBgImage)) {
                val application = Utils.getApp()
                val statusBgImage = facade.statusBgImage
                val callback = StatusBgImageCallback(viewBinding)
                val request = GlideHelper.with(application).asBitmap().load(statusBgImage)
                    .placeholder(BaseR.drawable.shape_default_placeholder)
                    .error(BaseR.drawable.shape_default_error)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                request.into(ImageLoader.ScaledBitmapTarget(true, callback))
            } else viewBinding.viewStatusBg.setBackgroundColor(statusBgColor)

            // 文本
            val nameColor = facade.titleColor.parseColor()
            viewBinding.tvName.setTextColor(nameColor)

            val nameTypeface = facade.titleFontWeight.parseTypeface()
            viewBinding.tvName.typeface = nameTypeface

            // Facade sizes are halved with integer division before they are used as text sizes,
            // e.g. 28 gives 14 and 27 gives 13.
            val nameSize = facade.titleFontSize / 2
            viewBinding.tvName.textSize = nameSize.toFloat()

            viewBinding.tvPoint.setTextColor(facade.priceColor.parseColor())

            viewBinding.tvPoint.textSize = (facade.priceFontSize / 2).toFloat()

            // 兑换按钮
            val btnFontSize = facade.btnFontSize / 2
            viewBinding.tvSales.textSize = btnFontSize.toFloat()
            viewBinding.tvStock.textSize = btnFontSize.toFloat()
            viewBinding.tvSales.setTextColor(facade.mainBtnColor.parseColor())
            viewBinding.tvStock.setTextColor(facade.subBtnColor.parseColor())
            // Gradient colors and positions are cleared, leaving a solid fill and a 1dp border.
            viewBinding.layoutExchange.shapeDrawableBuilder.apply {
                cornerRadius = facade.stockRadius.parseRadius().toFloat()
                solidColor = facade.mainBtnBgColor.parseColor()
                gradientColors = null
                strokeColor = facade.mainBtnBorder.parseColor()
                gradientPositions = null
                strokeWidth = SizeUtils.dp2px(1.0f)  //描边宽度
            }.intoBackground()

            // 商品库存售罄状态

            val drawableStatusText = GradientDrawable()
            // The sold-out badge gets its own drawable, filled with statusBtnBgColor and rounded
            // with the same statusRadius used for the cover's bottom corners.
            drawableStatusText.setColor(facade.statusBtnBgColor.parseColor())
            drawableStatusText.cornerRadius = facade.statusRadius.parseRadius().toFloat()
            viewBinding.tvStatus.background = drawableStatusText
            viewBinding.tvStatus.textSize = (facade.statusFontSize / 2).toFloat()
            viewBinding.tvStatus.setTextColor(facade.statusBtnColor.parseColor())

            // Cover sizing by imgStyle: 1 crops at the layout's own proportions, 3 always forces
            // 1:1 with center crop, and 2 depends on the layout manager. Any other value leaves
            // the layout's defaults untouched.
            when (facade.imgStyle) {
                2 -> {
                    // Style 2 is square and cropped only in a grid. In other layouts,
                    // adjustViewBounds with FIT_CENTER lets the view's height follow the image.
                    if (this@CustomContentViewNftPointExchangeAdapter.recyclerView.layoutManager is GridLayoutManager) {
                        val constraintSet = ConstraintSet().apply {
                            // The container's current constraints are copied, only the picture's
                            // ratio is changed, and applyTo writes them back.
                            clone(viewBinding.cstlContainer)
                            setDimensionRatio(R.id.iv_nft_pic, "1:1")
                        }
                        constraintSet.applyTo(viewBinding.cstlContainer)
                        viewBinding.ivNftPic.adjustViewBounds = false
                        viewBinding.ivNftPic.scaleType = ImageView.ScaleType.CENTER_CROP

                    } else {
                        viewBinding.ivNftPic.adjustViewBounds = true
                        viewBinding.ivNftPic.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
                1 -> {
                    viewBinding.ivNftPic.adjustViewBounds = false
                    viewBinding.ivNftPic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                3 -> {
                    val constraintSet = ConstraintSet().apply {
                        clone(viewBinding.cstlContainer)
                        setDimensionRatio(R.id.iv_nft_pic, "1:1")
                    }
                    constraintSet.applyTo(viewBinding.cstlContainer)
                    viewBinding.ivNftPic.adjustViewBounds = false
                    viewBinding.ivNftPic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            return VH(viewBinding)

        }


        /**
         * No row spans the full width of a grid.
         */
        override fun isFullSpanItem(itemType: Int): Boolean = false

        /**
         * The attach, detach and recycle hooks do nothing, and a failed recycle returns false.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = false

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }
    }

    /**
     * Wraps the item binding so onBind reaches the views without looking them up.
     */
    class VH(var binding: YtxCustomContentViewNftPointExchangeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Registers the single provider under the module's style value. The view-type listener is
     * built from the data and 10 and is cast unchecked to the row listener type.
     */
    init {
        addItemType(data.content.style, PointExchangeItemProvider(data))
        @Suppress("UNCHECKED_CAST")
        onItemViewType(ActionHandler(data, 10) as BaseMultiItemAdapter.OnItemViewTypeListener<CustomContentViewNftCollectionListData.Row>)
    }
}
