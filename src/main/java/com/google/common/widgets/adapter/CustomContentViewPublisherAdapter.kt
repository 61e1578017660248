/*
 * Adapter for a list of publisher rows that picks one of two item layouts from data.content.style:
 * one for style 3 and one for every other value. init registers the matching provider and
 * view-type listener. Both providers style a new holder once in onCreate from data.facade with the
 * same radii, colours, typefaces, halved text sizes and home-page button outline. Both bind name,
 * production count and avatar in onBind. They differ in the layout they inflate and in how an
 * empty avatar image is handled.
 */
package com.google.common.widgets.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.handlers.PublisherRowTypeListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StyleThreeHandler
import app.common.ImageLoader
import style.parseColor
import style.parseRadius
import style.parseTypeface
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.common.R
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomContentViewPublisherListData
import com.google.common.databinding.YtxCustomContentViewPublisherItemStyle12Binding
import com.google.common.databinding.YtxCustomContentViewPublisherItemStyle3Binding
import com.google.i18n.R as I18nR

/**
 * 自定义内容模块-发布方样式适配器
 */
class CustomContentViewPublisherAdapter(
    data: CustomContentViewPublisherData,
    list: ArrayList<CustomContentViewPublisherListData.Row>
) : BaseMultiItemAdapter<CustomContentViewPublisherListData.Row>(list) {
    /**
     * The provider is keyed by the style value itself, so any style other than 3 uses the style
     * 1_2 layout. The view-type listener follows the same split, built from the data with 8 for
     * non-3 styles or with 4 for style 3.
     */
    init {
        if (data.content.style != 3) {
            addItemType(
                data.content.style,
                PublisherStyle12Provider(data = data)
            )
        } else {
            addItemType(
                data.content.style,
                PublisherStyle3Provider(data)
            )
        }
        if (data.content.style != 3) {
            onItemViewType(PublisherRowTypeListener(data, 8))
        } else {
            onItemViewType(StyleThreeHandler(data, 4))
        }
    }

    /**
     * Provider for the style 1_2 layout. Its styling matches PublisherStyle3Provider field for
     * field, so a facade change needs editing in both.
     */
    inner class PublisherStyle12Provider(private val data: CustomContentViewPublisherData) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CustomContentViewPublisherListData.Row, Style12VH> {
        /**
         * The row is forced non-null with !!, so a null item throws. The avatar is loaded even
         * when the image is empty.
         */
        override fun onBind(holder: Style12VH, position: Int, item: CustomContentViewPublisherListData.Row?) {
            item!!.let {
                holder.binding.tvName.text = it.name
                // Fills the format_production_count resource string with issuedCount through
                // String.format.
                holder.binding.tvProductionCount.text =
                    Utils.getApp().resources.getString(I18nR.string.format_production_count)
                        .format(item.issuedCount)
                ImageLoader.loadAvatar(
                    it.image,
                    holder.binding.ivAvatar,
                    false,
                    null
                )

            }
        }

        /**
         * Runs once per new holder, so the facade styling below is not reapplied when rows are
         * rebound.
         */
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): Style12VH {
            val viewBinding =
                DataBindingUtil.inflate<YtxCustomContentViewPublisherItemStyle12Binding>(
                    LayoutInflater.from(context),
                    R.layout.ytx_custom_content_view_publisher_item_style1_2,
                    parent,
                    false
                )
            val facade = data.facade
            // 封面图片圆角
            val picRadius = facade.imgRadius.parseRadius()
            // The top corners use imgRadius and the bottom corners use statusRadius.
            viewBinding.layoutCover.setTopLeftRadius(picRadius.toFloat())
            viewBinding.layoutCover.setTopRightRadius(picRadius.toFloat())
            // 封面状态斜角
            val statusRadius = facade.statusRadius.parseRadius()
            viewBinding.layoutCover.setBottomLeftRadius(statusRadius.toFloat())
            viewBinding.layoutCover.setBottomRightRadius(statusRadius.toFloat())
            // 封面状态背景
            viewBinding.viewStatusBg.setBackgroundColor(facade.statusBackground.parseColor())
            // 封面内容文字
            viewBinding.tvName.setTextColor(facade.nameColor.parseColor())
            val textTypeface = facade.textStyle.parseTypeface()
            viewBinding.tvName.typeface = textTypeface
            // Facade sizes are halved with integer division, e.g. textSize 30 gives 15 and 31
            // gives 15.
            val nameTextSize = facade.textSize / 2
            viewBinding.tvName.textSize = nameTextSize.toFloat()
            viewBinding.tvProductionCount.setTextColor(facade.timeColor.parseColor())

            // The count line takes its own colour, typeface and size from the time fields of the
            // facade.
            viewBinding.tvProductionCount.setTypeface(facade.timeTextStyle.parseTypeface())
            viewBinding.tvProductionCount.textSize = (facade.timeTextSize / 2).toFloat()

            // 跳转首页按钮
            val jumpTextSize = facade.homePageSize / 2
            viewBinding.tvHomePage.textSize = jumpTextSize.toFloat()
            viewBinding.tvHomePage.setTextColor(facade.homePageColor.parseColor())

            // The home-page button is drawn as a 1dp outline in homePageBcolor with homePageRadius
            // corners. No fill colour is set on this drawable.
            val drawable = GradientDrawable()
            drawable.setStroke(
                SizeUtils.dp2px(1.0f),
                facade.homePageBcolor.parseColor()
            )
            drawable.cornerRadius = facade.homePageRadius.parseRadius().toFloat()
            viewBinding.tvHomePage.background = drawable
            return Style12VH(viewBinding)
        }

        /**
         * Rows never span the full width. The lifecycle hooks below are empty, and a failed
         * recycle returns false.
         */
        override fun isFullSpanItem(itemType: Int): Boolean = false

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = false

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }
    }


    /**
     * Provider for the style 3 layout. It applies the same facade styling as the style 1_2
     * provider onto the style3 binding.
     */
    inner class PublisherStyle3Provider(private val data: CustomContentViewPublisherData) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CustomContentViewPublisherListData.Row, Style3VH> {
        /**
         * The row is forced non-null with !!, so a null item throws NullPointerException.
         */
        override fun onBind(holder: Style3VH, position: Int, item: CustomContentViewPublisherListData.Row?) {
            item!!.let {
                holder.binding.tvName.text = it.name
                // Fills the format_production_count resource string with issuedCount, as in the
                // style 1_2 provider.
                holder.binding.tvProductionCount.text =
                    Utils.getApp().resources.getString(I18nR.string.format_production_count)
                        .format(item.issuedCount)

                // Only a non-empty image is loaded here; with an empty one the avatar view is
                // cleared. The style 1_2 provider loads the image unconditionally.
                if (!TextUtils.isEmpty(it.image)) {
                    ImageLoader.loadAvatar(
                        it.image,
                        holder.binding.ivAvatar,
                        false,
                        null
                    )
                } else Glide.with(holder.binding.ivAvatar).clear(holder.binding.ivAvatar)
            }
        }

        /**
         * Inflates the style3 layout. Each later step mirrors the style 1_2 onCreate, so both must
         * change together to keep the two styles consistent.
         */
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): Style3VH {
            val viewBinding =
                DataBindingUtil.inflate<YtxCustomContentViewPublisherItemStyle3Binding>(
                    LayoutInflater.from(context),
                    R.layout.ytx_custom_content_view_publisher_item_style3,
                    parent,
                    false
                )
            val facade = data.facade
            // 封面图片圆角
            val picRadius = facade.imgRadius.parseRadius()
            // The top corners take the picture radius and the bottom corners take the status
            // radius.
            viewBinding.layoutCover.setTopLeftRadius(picRadius.toFloat())
            viewBinding.layoutCover.setTopRightRadius(picRadius.toFloat())
            // 封面状态斜角
            val statusRadius = facade.statusRadius.parseRadius()
            viewBinding.layoutCover.setBottomLeftRadius(statusRadius.toFloat())
            viewBinding.layoutCover.setBottomRightRadius(statusRadius.toFloat())
            // 封面状态背景
            viewBinding.viewStatusBg.setBackgroundColor(facade.statusBackground.parseColor())
            // 封面内容文字
            viewBinding.tvName.setTextColor(facade.nameColor.parseColor())
            val textTypeface = facade.textStyle.parseTypeface()
            viewBinding.tvName.typeface = textTypeface
            // Halved with integer division, e.g. a facade size of 24 gives 12.
            val nameTextSize = facade.textSize / 2
            viewBinding.tvName.textSize = nameTextSize.toFloat()

            viewBinding.tvProductionCount.setTextColor(facade.timeColor.parseColor())
            viewBinding.tvProductionCount.setTypeface(facade.timeTextStyle.parseTypeface())
            viewBinding.tvProductionCount.textSize = (facade.timeTextSize / 2).toFloat()
            // 跳转首页按钮
            val jumpTextSize = facade.homePageSize / 2
            viewBinding.tvHomePage.textSize = jumpTextSize.toFloat()
            viewBinding.tvHomePage.setTextColor(facade.homePageColor.parseColor())

            // A 1dp outline with rounded corners and no fill, the same as in the style 1_2 button.
            val drawable = GradientDrawable()
            drawable.setStroke(
                SizeUtils.dp2px(1.0f),
                facade.homePageBcolor.parseColor()
            )
            drawable.cornerRadius = facade.homePageRadius.parseRadius().toFloat()
            viewBinding.tvHomePage.background = drawable
            return Style3VH(viewBinding)
        }

        /**
         * No full-span rows. The hooks below are empty, and a failed recycle returns false.
         */
        override fun isFullSpanItem(itemType: Int): Boolean = false

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = false

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }
    }

    /**
     * Holds the style 3 binding so onBind reaches its views directly.
     */
    class Style3VH(var binding: YtxCustomContentViewPublisherItemStyle3Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the style 1_2 binding for the non-3 styles.
     */
    class Style12VH(var binding: YtxCustomContentViewPublisherItemStyle12Binding) :
        RecyclerView.ViewHolder(binding.root)
}
