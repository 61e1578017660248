/*
 * Page header toolbar driven by BasePageDiyConfigData. setData hands the config to bindHeader,
 * which keeps its HeaderSetting and styles the logo, back button, search box, logo alignment and
 * optional title text. switchLogoSlide later swaps the logo between logo and logoSlide using that
 * stored setting. The two share headerSetting and the logoSlideActive flag. A switch made before
 * bindHeader only records the flag, and bindHeader always loads the plain logo whatever the flag
 * says.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.support.v4.media.e_2
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cache.ImageCacheStrategy
import click.ToolbarSearchClickListener
import com.blankj.utilcode.util.SizeUtils
import com.google.common.R
import com.google.common.api.model.AllListHeaderData.HeaderSetting
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.databinding.YtxCustomViewToolbarBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import navigation.ToolbarBackClickListener
import com.google.base.widgets.shape.builder.ShapeDrawableBuilder
import style.StyleUtils

class YTXCustomViewToolbar: YTXBaseCustomViewFrameLayout {

    lateinit var dataBinding:YtxCustomViewToolbarBinding

    /**
     * Set by bindHeader and read by switchLogoSlide; null until the first bindHeader.
     */
    private var headerSetting: HeaderSetting? = null
    private var logoSlideActive = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_VALUE
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs inside the secondary constructor right after the super call, so the binding exists once
     * construction returns.
     */
    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_toolbar, this, true)
    }


    fun switchLogoSlide(isSlideActive: Boolean) {
        // Repeated calls with the current state return early without reloading the image.
        if (logoSlideActive == isSlideActive) return
        logoSlideActive = isSlideActive

        headerSetting?.let { hs: HeaderSetting ->
            if (!hs.logo.isNullOrEmpty()) {
                // The image is swapped only when both logo and logoSlide are non-empty; otherwise
                // the logo stays as loaded.
                if (!hs.logoSlide.isNullOrEmpty()) {
                    val imageUrl = if (logoSlideActive) hs.logoSlide else hs.logo
                    e_2.m(dataBinding.ivLogo, "mViewDataBinding.ivLogo", imageUrl).diskCacheStrategy(ImageCacheStrategy.DEFAULT).into(dataBinding.ivLogo)
                }
            }
        }
    }

    fun bindHeader(config: BasePageDiyConfigData) {
        this.headerSetting = config.config.headerSetting
        // bindHeader requires config.config.headerSetting to be non-null; a null value throws here
        // before any view is touched.
        val headerSetting = this.headerSetting!!

        //logo
        val logo = headerSetting.logo
        // An empty logo leaves ivLogo with whatever image it already had.
        if (!logo.isNullOrEmpty() ) {
            e_2.m(dataBinding.ivLogo, "mViewDataBinding.ivLogo", logo).diskCacheStrategy(ImageCacheStrategy.DEFAULT).into(dataBinding.ivLogo)
        }
        //容器
        dataBinding.getRoot()!!.setBackgroundColor(
            StyleUtils.parseColor(headerSetting.headerBackground))
        //关闭按钮
        val ivClose = dataBinding.ivBack!!
        // The back button is hidden when isHideBackBtn is set and tinted with headerColor when
        // shown.
        ivClose.setVisibility(if (headerSetting.isHideBackBtn) View.GONE else View.VISIBLE)
        ivClose.setColorFilter(StyleUtils.parseColor(headerSetting.headerColor))
        ivClose.setOnClickListener(ToolbarBackClickListener())
        //间距
        val pagePadding = if (headerSetting.isHideBackBtn) 0 else SizeUtils.dp2px(16f)
        dataBinding!!.root!!.setPadding(pagePadding, 0, pagePadding, 0)

        // 搜索框
        if (headerSetting.headerSearchType == 1) {
            dataBinding.tvSearch!!.setVisibility(View.GONE)
        } else {
            dataBinding.tvSearch!!.setText(headerSetting.headerSearchText)
            dataBinding.tvSearch!!.setTextColor(StyleUtils.parseColor(headerSetting.headerSearchTextColor))
            dataBinding.tvSearch!!.setTypeface(StyleUtils.getTypeface(headerSetting.headerSearchTextStyle))
            // The size is halved with integer division first, so 26 gives 13f and 27 also gives
            // 13f.
            dataBinding.tvSearch!!.textSize = (headerSetting.headerSearchTextSize / 2).toFloat()
            dataBinding.tvSearch!!.visibility = View.VISIBLE
        }
        //搜索框布局
        run {
            var layoutParams =
                dataBinding.llSearch!!.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = StyleUtils.toPx(headerSetting.headerSearchMarginLeft)
            // Assigning the params back makes the view pick up the new start margin.
            dataBinding.llSearch!!.layoutParams = layoutParams

            // The old background is cleared and gradients are nulled so the builder rebuilds the
            // background from the solid colour and stroke set here.
            dataBinding.llSearch!!.background = null
            val backgroundDrawable: ShapeDrawableBuilder =
                dataBinding.llSearch!!.shapeDrawableBuilder
            // The converted radius is doubled; for example, a toPx result of 10 gives a radius of
            // 20f.
            backgroundDrawable.setRadius((StyleUtils.toPx(headerSetting.headerSearchBorderRadius) * 2).toFloat())
            backgroundDrawable.solidColor =
                StyleUtils.parseColor(headerSetting.headerSearchBackgroundColor)
            backgroundDrawable.solidGradientColors = null
            backgroundDrawable.strokeWidth = SizeUtils.dp2px(1f)
            backgroundDrawable.strokeColor =
                StyleUtils.parseColor(headerSetting.headerSearchBorderColor)
            backgroundDrawable.strokeGradientColors = null
            backgroundDrawable.intoBackground()
        }
        //搜索框事件
        dataBinding.llSearch!!.setOnClickListener(
            ToolbarSearchClickListener(
                this,
                7
            )
        );
        //搜索框可视
        dataBinding.llSearch!!.setVisibility(if (headerSetting.isOpenHeaderSearch) View.VISIBLE else View.GONE)
        //统一搜索图标
        dataBinding.ivSearch!!.setColorFilter(StyleUtils.parseColor(headerSetting.headerSearchIconColor));
        //LOGO对齐方式
        if (headerSetting.logoPosition != 1) {
            dataBinding.llLogo!!.gravity = Gravity.CENTER
        } else {
            dataBinding.llLogo!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        //LOGO左间距
        run {
            val logoLeftMargin =
                StyleUtils.toPx(headerSetting.logoLeftMargin)
            val layoutParams =
                dataBinding.llLogo!!.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = logoLeftMargin
            dataBinding.llLogo!!.layoutParams = layoutParams
        }

        // The title is shown only when there is no logo or the logo sits at the start, and the
        // search box is off; it is never hidden here, so a title shown earlier stays visible.
        if (logo.isNullOrEmpty() || headerSetting.logoPosition == 1) {
            if (!headerSetting.isOpenHeaderSearch) {
                dataBinding.tvTitle!!.setVisibility(View.VISIBLE)
                dataBinding.tvTitle!!.setText(config.name ?: "")
                dataBinding.tvTitle!!.textSize = (headerSetting.headerTextSize / 2).toFloat()
                dataBinding.tvTitle!!.setTextColor(StyleUtils.parseColor(headerSetting.headerColor))
            }
        }
    }

    /**
     * Other payload types are ignored.
     */
    override fun setData(data: Any){
        if(data is BasePageDiyConfigData) {
            bindHeader(data)
        }
    }
}
