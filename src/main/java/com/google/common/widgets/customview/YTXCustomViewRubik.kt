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
import com.blankj.utilcode.util.v_2
import com.google.base.R
import com.google.common.api.model.CustomViewRubikData
import com.google.common.databinding.YtxCustomViewRubikBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import glide.GlideHelper
import image.ImageScaleType
import app.common.ImageLoader
import kotlin.Pair

class YTXCustomViewRubik @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: YtxCustomViewRubikBinding
    /**
     * Index i holds the layout for style i + 1, so this order must match the style numbers used in
     * setData.
     */
    private val styleLayouts = arrayListOf<ViewDataBinding>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), com.google.common.R.layout.ytx_custom_view_rubik, this, true
        )
        styleLayouts.add(binding.b)
        styleLayouts.add(binding.c)
        styleLayouts.add(binding.d)
        styleLayouts.add(binding.e)
        styleLayouts.add(binding.f)
        styleLayouts.add(binding.g)
        styleLayouts.add(binding.h)
    }

    /**
     * 请求图片
     */
    fun loadImages(data: CustomViewRubikData, list: ArrayList<ImageView>, vararg placeholderIndex: Int) {
        val coordinateHelper = CoordinateHelper(data, list, placeholderIndex)
        // Sizes collected by the callbacks of all images
        val loadedSizes = arrayListOf<Pair<Int, Int>>()
        // data must hold no more items than list has image views, or list[index] throws.
        data.content.data.forEachIndexed { index, item ->
            list[index].setOnClickListener(MixedClickListener(2, this, item))
            // 定义加载图片回调
            val loadImageCallback = ImageLoadCallback(data, coordinateHelper, loadedSizes)
            // 开启异步加载
            val request = GlideHelper.with(context).k().R(item.url)
                .o(R.drawable.shape_default_placeholder)
                .g(R.drawable.shape_default_error)
                .e(ImageScaleType.SCALE_CENTER)
            request.G(ImageLoader.CallbackTarget(false, loadImageCallback), request)
        }
    }

    override fun setData(data: Any) {
        if (data !is CustomViewRubikData) return

        // 设置样式显示
        val style = data.content.style
        // Styles 1 to 7 show exactly one layout; any other value hides them all.
        styleLayouts.forEachIndexed { index, viewDataBind ->
            viewDataBind.root.visibility = if (index == style - 1) {
                VISIBLE
            } else {
                GONE
            }
        }

        when (data.content.style) {
            1 -> {
                loadImages(data, arrayListOf(binding.b.b), 0)
                // Only style 1 pads itself, by half the page margin on each side; e.g. pageMargin
                // 20 passes 10f to v_2.a.
                val horPadding = v_2.a(data.facade.pageMargin.toFloat() / 2)
                setPadding(horPadding, 0, horPadding, 0)
            }

            2 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.c.b)
                add(binding.c.c)
            }, 0)

            3 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.d.b)
                add(binding.d.c)
                add(binding.d.d)
            }, 0)

            4 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.e.b)
                add(binding.e.c)
                add(binding.e.d)
            }, 0)

            5 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.f.b)
                add(binding.f.c)
                add(binding.f.d)
                add(binding.f.e)
            }, 0)

            6 -> loadImages(data, arrayListOf<ImageView>().apply {
                add(binding.g.b)
                add(binding.g.c)
                add(binding.g.d)
                // Style 6 passes two placeholder indices, 0 and 2; every other image style passes
                // only 0.
                add(binding.g.e)
            }, 0, 2)

            // Style 7 hands cell layout and image loading to YTXCustomViewRubikCute.
            7 -> {
                binding.h.b.bindData(data)
                binding.h.b.setOnImageClickListener(object : YTXCustomViewRubikCute.OnImageClickListener {
                })
            }

            else -> {}
        }

    }

    interface CoordinatesListener {
        fun onCoordinates(coordinates: List<Pair<Int, Int>>)
    }

}
