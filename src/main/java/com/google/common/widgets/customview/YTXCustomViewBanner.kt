/*
 * Shows the configured images as pages of vpBanner. setData replaces the adapter with one over
 * content.data, and each page is a plain ImageView created in code. Tapping a page passes that
 * item's link to g_2.e. Missing content gives an empty adapter, so there are no pages.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import com.bumptech.glide.manager.g_2
import com.google.common.R
import com.google.common.api.model.CustomViewBannerData
import com.google.common.databinding.YtxCustomViewBannerBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout

/**
 * 轮播图模块: 每张图打开自己的链接
 */
class YTXCustomViewBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_banner, this, true)

    override fun setData(data: Any) {
        if (data is CustomViewBannerData) {
            dataBinding.vpBanner.adapter = BannerAdapter(data.content?.data ?: emptyList())
        }
    }

    /**
     * The items are fixed at construction, so new data needs a new adapter through setData.
     */
    class BannerAdapter(private val items: List<CustomViewBannerData.Content.Data>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                // -1 is MATCH_PARENT in both directions, so each image fills its page, cropped to
                // fit by CENTER_CROP.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            ImageLoader.loadImage(item.url, holder.itemView as ImageView, false, null)
            // The listener is reset on every bind, so a recycled view opens the link of the item
            // it now shows. A null link is passed on unchanged.
            holder.itemView.setOnClickListener { g_2.e(item.link?.link) }
        }

        override fun getItemCount(): Int = items.size
    }
}
