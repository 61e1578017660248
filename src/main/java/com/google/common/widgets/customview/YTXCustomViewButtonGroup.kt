/*
 * Builds a two-button row (a left "front" button and a right "after" button) styled from the
 * global button style that LocalStorageTools returns, read once when the view is constructed. The
 * constructor sets colours, borders, corner radii, font size and weight, and starts optional
 * background-image loads. It also decides the divider's initial visibility. After construction,
 * callers use setButtonTexts or bindButtons to set the texts, hide the left button when its text
 * is empty, and attach the click listener. bindButtons reads the stored style again, but only for
 * the divider rule, so it can see a newer style than the one init applied.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.base.R
import com.google.common.databinding.YtxCustomViewButtonGroupBinding
import com.google.common.tools.LocalStorageTools
import glide.GlideHelper
import app.common.ImageLoader
import style.StyleUtils

class YTXCustomViewButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init. Every other member reaches the child views only through this binding.
     */
    private val binding: YtxCustomViewButtonGroupBinding

    companion object {
        /**
         * Used as defStyle when no style is passed, which means no default style.
         */
        private const val DEFAULT_STYLE = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child. This must
        // happen before any binding.* access below.
        binding = YtxCustomViewButtonGroupBinding.inflate(inflater, this, true)

        // 获取按钮全局样式
        val style = LocalStorageTools.getAllListButtonStyleData()

        // 减半后转换为 px
        // 首先计算圆角半径
        val whRadius = style?.frontRadius?.let { SizeUtils.dp2px(it.toFloat() / 2.toFloat()).toFloat() } ?: 0f

        // 1. 左侧按钮 (Front) 样式设置
        val frontBuilder = binding.tvFront.shapeDrawableBuilder
        // 背景色
        frontBuilder.solidColor = StyleUtils.toColor(style?.frontBgColor)
        // 清除渐变色
        frontBuilder.gradientColor = null
        // 边框
        frontBuilder.strokeColor = StyleUtils.toColor(style?.frontBorderColor)
        // Both gradient fields are nulled so that only the solid and stroke colours from the style
        // are set on the builder.
        frontBuilder.strokeGradientColor = null
        frontBuilder.strokeSize = SizeUtils.dp2px(1f)
        // whRadius example: frontRadius 16 becomes 8 dp, then that many px via dp2px. With no
        // style the radius is 0.
        frontBuilder.setCornerRadius(whRadius)
        frontBuilder.build()

        // 设置背景图片
        if (!style?.frontBgImg.isNullOrEmpty()) {
            // 设置父容器圆角
            binding.cardFront.setRadius(whRadius.toInt())
            // The load is asynchronous. When the bitmap arrives, it replaces tvFront's whole
            // background, including the shape drawable built above. The card's radius is set first
            // so it uses the same whRadius.
            GlideHelper.with(context).asBitmap().load(style?.frontBgImg)
                .placeholder(R.drawable.shape_default_placeholder)
                .error(R.drawable.shape_default_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ImageLoader.ScaledBitmapTarget(true) { bitmap: Bitmap ->
                    binding.tvFront.background = BitmapDrawable(resources, bitmap)
                })
        }

        // 文字
        binding.tvFront.setTextColor(StyleUtils.toColor(style?.frontColor))
        // Halved with integer division: a frontFontSize of 28 or 29 both give 14 sp. With no
        // style, the size falls back to 14.
        binding.tvFront.textSize = (style?.let { it.frontFontSize / 2 } ?: 14).toFloat()
        // With no style this sets a null typeface.
        binding.tvFront.typeface = style?.let { StyleUtils.toTypeface(it.frontFontWeight) }

        // 2. 右侧按钮 (After) 样式设置
        val afterRadius = style?.let { StyleUtils.toDp(it.afterRadius).toFloat() } ?: 0f
        // Unlike the front radius, afterRadius above passes the whole value through
        // StyleUtils.toDp without halving. The same style number can therefore give different
        // corners on the two buttons.
        val afterBuilder = binding.tvAfter.shapeDrawableBuilder
        // 背景色
        afterBuilder.solidColor = StyleUtils.toColor(style?.afterBgColor)
        afterBuilder.gradientColor = null
        // 边框
        afterBuilder.strokeColor = StyleUtils.toColor(style?.afterBorderColor)
        afterBuilder.strokeGradientColor = null
        afterBuilder.strokeSize = SizeUtils.dp2px(1f)
        afterBuilder.setCornerRadius(afterRadius)
        afterBuilder.build()

        // 设置背景图片
        if (!style?.afterBgImg.isNullOrEmpty()) {
            // The float radius is truncated to an int for the card, for example 7.9 becomes 7.
            binding.cardAfter.setRadius(afterRadius.toInt())
            GlideHelper.with(context).asBitmap().load(style?.afterBgImg)
                .placeholder(R.drawable.shape_default_placeholder)
                .error(R.drawable.shape_default_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ImageLoader.ScaledBitmapTarget(true) { bitmap: Bitmap ->
                    binding.tvAfter.background = BitmapDrawable(resources, bitmap)
                })
        }

        // 文字
        binding.tvAfter.setTextColor(StyleUtils.toColor(style?.afterColor))
        // Same halving and fallback to 14 as the front text size.
        binding.tvAfter.textSize = (style?.let { it.afterFontSize / 2 } ?: 14).toFloat()
        binding.tvAfter.typeface = style?.let { StyleUtils.toTypeface(it.afterFontWeight) }

        // 3. 仅当 style 为 1 时显示分隔线
        binding.divider.visibility = if (style?.style == 1) View.VISIBLE else View.GONE
    }

    /**
     * 设置按钮文字（支持 string 资源）
     */
    fun setButtonTexts(
        @androidx.annotation.StringRes leftRes: Int,
        @androidx.annotation.StringRes rightRes: Int,
        listener: OnButtonClickListener?
    ) {
        // A leftRes of 0 becomes an empty left text, which bindButtons treats as "hide the left
        // button". rightRes is always resolved, so it must be a real string resource.
        bindButtons(
            if (leftRes == 0) {
                "" to Utils.getApp().resources.getString(rightRes)
            } else {
                Utils.getApp().resources.getString(leftRes) to Utils.getApp().resources.getString(rightRes)
            },
            listener
        )
    }

    /**
     * 绑定按钮文字（支持空字符串隐藏逻辑）
     *
     * @param words 按钮文字对 (Pair<左按钮文字, 右按钮文字>)
     *              - 如果左按钮文字为null或空，则隐藏左按钮
     *              - 右按钮文字不能为空
     * @param listener 按钮点击监听器
     */
    fun bindButtons(
        words: WordPair,
        listener: OnButtonClickListener?
    ) {
        // 处理左按钮显示/隐藏
        if (words.first.isNullOrEmpty()) {
            // The divider follows the left button here; with a left button it keeps the
            // style rule of init.
            binding.cardFront.visibility = View.GONE
            // With no left button, the divider is hidden whatever the style is.
            binding.divider.visibility = View.GONE
        } else {
            binding.cardFront.visibility = View.VISIBLE
            // Rereads the stored style instead of keeping init's copy. A style saved after
            // construction changes the divider here, but not the colours that init applied.
            binding.divider.visibility = if (LocalStorageTools.getAllListButtonStyleData()?.style == 1) View.VISIBLE else View.GONE
            binding.tvFront.text = words.first
        }

        // 右按钮文字
        binding.tvAfter.text = words.second

        // 设置点击事件
        binding.tvFront.setOnClickListener {
            // Each bind replaces the earlier listeners. When listener is null, taps on either
            // button do nothing.
            listener?.onClick(it, true)
        }
        binding.tvAfter.setOnClickListener {
            listener?.onClick(it, false)
        }

        // 点击反馈效果
        // The current alpha is captured each time bindButtons runs, so a later alpha
        // change is only picked up on the next bind.
        ClickUtils.applyPressedViewAlpha(arrayOf<View>(binding.tvFront), floatArrayOf(0.8f))

        // Both buttons get the same 0.8 pressed alpha, applied separately to each view.
        ClickUtils.applyPressedViewAlpha(arrayOf<View>(binding.tvAfter), floatArrayOf(0.8f))
    }

    /**
     * 按钮点击监听器
     *
     * @param view 点击的按钮视图
     * @param isLeftButton true表示点击左按钮，false表示点击右按钮
     */
    interface OnButtonClickListener {
        /**
         * isLeftButton is true for tvFront and false for tvAfter, as wired in bindButtons.
         */
        fun onClick(view: View, isLeftButton: Boolean)
    }
}

/**
 * 按钮文字对类型
 * Pair<左按钮文字, 右按钮文字>
 * - 如果左按钮文字为null或空，则左按钮不显示
 * - 右按钮文字不能为空
 */
typealias WordPair = Pair<String?, String>
