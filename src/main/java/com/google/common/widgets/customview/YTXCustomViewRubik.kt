/*
 * Shows an image grid whose layout is picked by content.style, a number from 1 to 7. setData makes
 * the matching one of seven inflated style layouts visible and hides the rest. It then gives
 * styles 1 to 6 their ImageViews through loadImages, and hands style 7 to YTXCustomViewRubikCute,
 * which places cells from grid coordinates. loadImages starts one asynchronous bitmap request per
 * data item, and all of one call's ImageLoadCallbacks share one CoordinateHelper and one
 * loadedSizes list.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import callback.CoordinateHelper
import callback.ImageLoadCallback
import app.ui.click.MixedClickListener
import com.blankj.utilcode.util.SizeUtils
import com.google.base.R
import com.google.common.api.model.CustomViewRubikData
import com.google.common.databinding.YtxCustomViewRubikBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import glide.GlideHelper
import image.ImageScaleType
import image.scaleType
import app.common.ImageLoader
import kotlin.Pair

class YTXCustomViewRubik @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: YtxCustomViewRubikBinding
    /**
     * Kept in style order, so the layout for style n sits at index n - 1.
     */
    private val styleLayouts = arrayListOf<ViewDataBinding>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), com.google.common.R.layout.ytx_custom_view_rubik, this, true
        )
        styleLayouts.add(binding.layoutStyle1)
        styleLayouts.add(binding.layoutStyle2)
        styleLayouts.add(binding.layoutStyle3)
        styleLayouts.add(binding.layoutStyle4)
        styleLayouts.add(binding.layoutStyle5)
        styleLayouts.add(binding.layoutStyle6)
        styleLayouts.add(binding.layoutStyle7)
    }

    /**
     * 请求图片
     */
    fun loadImages(data: CustomViewRubikData, list: ArrayList<ImageView>, vararg placeholderIndex: Int) {
        val coordinateHelper = CoordinateHelper(data, list, placeholderIndex)
        // Sizes collected by the callbacks of all images
        val loadedSizes = arrayListOf<Pair<Int, Int>>()
        // Items are matched to views by index, so data.content.data must not hold more items than
        // list; e.g. style 2 with three items throws IndexOutOfBoundsException at index 2.
        data.content.data.forEachIndexed { index, item ->
            list[index].setOnClickListener(MixedClickListener(2, this, item))
            // 定义加载图片回调
            val loadImageCallback = ImageLoadCallback(data, coordinateHelper, loadedSizes, index)
            // 开启异步加载
            val request = GlideHelper.with(context).asBitmap().load(item.url)
                .placeholder(R.drawable.shape_default_placeholder)
                .error(R.drawable.shape_default_error)
                .scaleType(ImageScaleType.SCALE_CENTER)
            // Loading is asynchronous, so the callbacks can arrive after loadImages returns and in
            // any order.
            request.into(ImageLoader.CallbackTarget(false, loadImageCallback))
        }
    }

    override fun setData(data: Any) {
        if (data !is CustomViewRubikData) return

        // 设置样式显示
        val style = data.content.style
        // E.g. style 3 shows only layoutStyle3, at index 2; a style outside 1 to 7 hides all
        // seven.
        styleLayouts.forEachIndexed { index, viewDataBind ->
            viewDataBind.root.visibility = if (index == style - 1) {
                VISIBLE
            } else {
                GONE
            }
        }

        when (data.content.style) {
            1 -> {
                loadImages(data, arrayListOf(binding.layoutStyle1.ivFirst), 0)
                // Only style 1 pads itself, by half the page margin on each side; e.g. pageMargin
                // 20 passes 10f to dp2px.
                val horPadding = SizeUtils.dp2px(data.facade.pageMargin.toFloat() / 2)
                setPadding(horPadding, 0, horPadding, 0)
            }

            2 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.layoutStyle2.ivFirst)
                add(binding.layoutStyle2.ivSecond)
            }, 0)

            3 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.layoutStyle3.ivFirst)
                add(binding.layoutStyle3.ivSecond)
                add(binding.layoutStyle3.ivThird)
            }, 0)

            4 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.layoutStyle4.ivFirst)
                add(binding.layoutStyle4.ivSecond)
                add(binding.layoutStyle4.ivThird)
            }, 0)

            5 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.layoutStyle5.ivFirst)
                add(binding.layoutStyle5.ivSecond)
                add(binding.layoutStyle5.ivThird)
                add(binding.layoutStyle5.ivFourth)
            }, 0)

            6 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.layoutStyle6.ivFirst)
                add(binding.layoutStyle6.ivSecond)
                add(binding.layoutStyle6.ivThird)
                add(binding.layoutStyle6.ivFourth)
            }, 0, 2)

            7 -> {
                // Style 7 skips loadImages; the cute view sizes its cells from the screen width
                // and loads their images itself during layout, when it has no children yet.
                binding.layoutStyle7.rubikCute.bindData(data)
                // The listener object has no members, and setOnImageClickListener does not keep
                // it; cell clicks come from the MixedActionClickListener that
                // YTXCustomViewRubikCute.onLayout sets.
                binding.layoutStyle7.rubikCute.setOnImageClickListener(object : YTXCustomViewRubikCute.OnImageClickListener {
                })
            }

            else -> {}
        }

    }

    /**
     * Receives a list of integer pairs, the same pair type that loadImages gathers in loadedSizes.
     */
    interface CoordinatesListener {
        fun onCoordinates(coordinates: List<Pair<Int, Int>>)
    }

}
