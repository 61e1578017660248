/*
 * Shows a member-entry card with the user's growth value, how much more growth is needed to reach
 * the next level, and the next level's name. setData applies a facade style first: a solid or
 * linear-gradient background, an optional background image, padding, height, text colours, sizes
 * and weights, and the right icon. It then fills in the figures from the logged-in data through
 * updateMemberInfo. updateMemberInfo also runs every time the window visibility changes while the
 * user is logged in, and the view hides itself when nobody is logged in. A click on the view goes
 * to onClick, registered in init.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.manager.g_2
import com.google.common.R
import com.google.common.api.model.CustomViewMemberEnterData
import com.google.common.databinding.YtxCustomViewMemberEnterBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import glide.GlideHelper
import app.common.ImageLoader
import style.StyleUtils
import com.google.base.R as BaseR
import com.google.i18n.R as I18nR

class YTXCustomViewMemberEnter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Assigned once in init from the data-binding inflate.
     */
    private val binding: YtxCustomViewMemberEnterBinding

    init {
        // Inflated with attachToRoot true, so the layout is added as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ytx_custom_view_member_enter,
            this,
            true
        )
        // The whole view is its own click listener, so a tap on it reaches onClick below.
        setOnClickListener(this)
    }

    override fun setData(data: Any) {
        // Any other data type is ignored, and the view keeps its earlier state.
        if (data is CustomViewMemberEnterData) {
            val facade = data.facade

            // 1. 背景逻辑
            binding.cardBg.apply {
                val radius = StyleUtils.toDp(facade.mBorderRadio)
                this.shapeDrawableBuilder.apply {
                    setCornerRadius(radius.toFloat())
                    val bg = facade.mBg
                    // Gradient example: "linear-gradient(90deg, #FF0000 50%, #00FF00)" is stripped
                    // to "90deg,#FF0000 50%,#00FF00" and split into three parts.
                    if (!TextUtils.isEmpty(bg) && bg.startsWith("linear-gradient(")) {
                        val result = bg.replace("linear-gradient(", "").replace(")", "").replace(", ", ",")
                            .split(",")
                        val colors = if (result.isNotEmpty()) {
                            mutableListOf<String>().apply {
                                result.forEach { s: String ->
                                    if (!s.contains("deg") && !s.contains("to")) {
                                        add(s)
                                    }
                                }
                            }.map {
                                // A stop like "#FF0000 50%" splits at the space into the colour
                                // and 50. The alpha becomes 50 * 255 / 100 = 127 with integer
                                // division and is applied to that colour. A stop without both a
                                // space and a % goes to toColor as it is.
                                if (it.contains(" ") && it.contains("%")) {
                                    val percent = it.replace("%", "").split(" ")
                                    val alpha = percent[1].toInt() * 255 / 100
                                    StyleUtils.withAlpha(StyleUtils.toColor(percent[0]), alpha)
                                } else StyleUtils.toColor(it)
                            }.toIntArray()
                        } else {
                            IntArray(-1)
                        }
                        gradientColor = colors
                    } else {
                        // Background strings that don't start with the gradient prefix, including
                        // empty ones, go to toColor as a solid colour.
                        solidColor = StyleUtils.toColor(facade.mBg)
                        gradientColor = null
                    }
                }.intoBackground()

                val bgImg = facade.mBgImage
                if (!bgImg.isNullOrEmpty()) {
                    // The bitmap is set as the background of this outer layout, not of cardBg, so
                    // it sits behind the card's shape background.
                    GlideHelper.with(this@YTXCustomViewMemberEnter.context).asBitmap()
                        .load(facade.mBgImage)
                        .placeholder(BaseR.drawable.shape_default_placeholder)
                        .error(BaseR.drawable.shape_default_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ImageLoader.ScaledBitmapTarget(true) { bitmap: Bitmap ->
                            this@YTXCustomViewMemberEnter.background =
                                BitmapDrawable(this@YTXCustomViewMemberEnter.resources, bitmap)
                        })
                }
            }

            // 2. 内部边距与高度
            setPadding(StyleUtils.toDp(facade.pageMargin), 0, StyleUtils.toDp(facade.pageMargin), 0)

            // Mutates cardBg's existing layout params and assigns them back, so the new height is
            // applied. This relies on cardBg already having params from inflation.
            binding.cardBg.layoutParams = binding.cardBg.layoutParams.apply {
                height = StyleUtils.toDp(facade.mHeight)
            }

            // Content padding
            val paddingPx = StyleUtils.toDp(facade.itemPadding)
            // Horizontal padding only, inside the card. The outer padding above uses pageMargin
            // instead.
            binding.cardBg.setPadding(paddingPx, 0, paddingPx, 0)

            // 3. 颜色与字体
            val integralColor = StyleUtils.toColor(facade.mIntegralColor)
            binding.tvIntegralValue.setTextColor(integralColor)
            binding.tvIntegralTitle.setTextColor(integralColor)
            binding.tvIntegralDesc.setTextColor(integralColor)

            // Integer halving, as with the other sizes: 28 or 29 both give 14.
            val fontSize = facade.mFontsize / 2
            binding.tvIntegralTitle.textSize = fontSize.toFloat()
            binding.tvIntegralValue.textSize = fontSize.toFloat()
            binding.tvIntegralDesc.textSize = fontSize.toFloat()

            // 4. 等级逻辑
            binding.tvLevelName.setTextColor(StyleUtils.toColor(facade.mLevelColor))
            binding.tvLevelName.textSize = (facade.mLevelFontsize / 2).toFloat()
            // The level weight is applied to all four texts, not only the level name.
            val typeface = StyleUtils.toTypeface(facade.mLevelFontW)
            binding.tvLevelName.typeface = typeface
            binding.tvIntegralDesc.typeface = typeface
            binding.tvIntegralTitle.typeface = typeface
            binding.tvIntegralValue.typeface = typeface

            // 5. 右侧图标
            ImageLoader.loadImage(facade.mRightIcon, binding.ivArrowRight, false, null)

            // 刷新用户数据
            updateMemberInfo()
        }
    }

    /**
     * 更新用户的成长值数据
     */
    fun updateMemberInfo() {
        // 获取用户当前成长值
        val growth: Int? = LocalStorageTools.getLoggedInData()?.memberInfoVo?.growth

        // 根据用户数据是否存在决定显示内容
        val displayGrowth = if (LocalStorageTools.getLoggedInData()?.memberInfoVo != null) {
            // Shown only when memberInfoVo exists. Without it the value reads "0".
            growth.toString()
        } else {
            "0"
        }
        binding.tvIntegralValue.text = displayGrowth

        // 获取升级所需成长值并计算还需升级的值
        val requiredGrowth: Int? = LocalStorageTools.getLoggedInData()?.memberInfoVo?.nextLevelGrowth
        // 如果所需成长值存在且不为 0，则显示升级提示
        val upgradeHint = if (requiredGrowth != null && requiredGrowth != 0) {
            // Example: nextLevelGrowth 500 and growth 120 give 380 in the hint. A null growth
            // counts as 0.
            val current = growth ?: 0
            Utils.getApp().resources.getString(I18nR.string.format_grow_up2).format(requiredGrowth - current)
        } else {
            // A nextLevelGrowth of null or 0 shows the max-level text instead.
            Utils.getApp().resources.getString(I18nR.string.reached_max_level)
        }
        binding.tvIntegralDesc.text = upgradeHint

        // 显示下一等级名称
        binding.tvLevelName.text = LocalStorageTools.getLoggedInData()?.memberInfoVo?.nextLevelName
    }

    override fun onClick(v: View?) {
        g_2.e("/users/memberCenter")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Sets visibility from the login state, whatever visibility value was passed in. The
        // growth data is refreshed each time, but only while logged in.
        this.visibility = if (LocalStorageTools.isLoggedIn()) {
            updateMemberInfo()
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
