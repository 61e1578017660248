/*
 * Represents one tab of the bottom bar. Its setSelected override switches the title between the
 * active and normal colors. It also switches the icon, either by toggling a cached
 * StateListDrawable or by loading the matching url. style and content are lateinit, so they must
 * be assigned before selection is first set, or the read throws.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.common.R
import com.google.common.api.model.AllListFooterData
import com.google.common.databinding.YtxCustomViewNavigationMenuBinding
import com.google.common.tools.AppTools
import app.common.ImageLoader
import style.StyleUtils

/**
 * 具体来源 [AllListFooterData.FooterSetting.Content]
 */
class YTXCustomViewNavigationMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewNavigationMenuBinding
    /**
     * Holds the colors read on every selection change.
     */
    lateinit var style: AllListFooterData.FooterSetting
    /**
     * Supplies the url and urlAfter icons for the normal and selected states.
     */
    lateinit var content: AllListFooterData.FooterSetting.Content

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ytx_custom_view_navigation_menu, this, true
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // A null drawable also counts as not a StateListDrawable and takes the url-loading path.
        if (isSelected) {
            dataBinding.tvTitle.setTextColor(StyleUtils.parseColor(style.footerActiveColor))
            // Without the cached state icons, the selected-state url is
            // loaded directly, and footer icons are cached for later.
            if (dataBinding.sivIcon.drawable !is StateListDrawable) {
                ImageLoader.loadImage(content.urlAfter, dataBinding.sivIcon, false, null)
                AppTools.cacheFooterIcons(content)
            }else {
                // Lets the cached StateListDrawable show its selected image.
                dataBinding.sivIcon.isSelected = selected
            }
        } else {
            dataBinding.tvTitle.setTextColor(StyleUtils.parseColor(style.footerTextColor))
            if (dataBinding.sivIcon.drawable !is StateListDrawable) {
                // The normal-state icon is loaded from url whenever no cached state drawable is
                // present.
                ImageLoader.loadImage(content.url, dataBinding.sivIcon, false, null)
            } else {
                dataBinding.sivIcon.isSelected = selected
                AppTools.cacheFooterIcons(content)
            }
        }
    }

}
