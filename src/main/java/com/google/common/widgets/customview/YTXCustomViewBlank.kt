/*
 * Each setData call with CustomViewBlankData sets the blank view's height and background color
 * from facade; other data is ignored.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.common.R
import com.google.common.api.model.CustomViewBlankData
import com.google.common.databinding.YtxCustomViewBlankBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import style.StyleUtils

/**
 * 辅助空白模块: 配置高度与背景色的留白
 */
class YTXCustomViewBlank @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewBlankBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_blank, this, true)

    override fun setData(data: Any) {
        if (data !is CustomViewBlankData) return
        val blank = dataBinding.viewBlank
        // The configured height goes through StyleUtils.toPx, and a missing facade or height gives
        // toPx(0). Assigning layoutParams again makes the view request a new layout, so the new
        // height takes effect.
        blank.layoutParams = blank.layoutParams.apply { height = StyleUtils.toPx(data.facade?.height ?: 0) }
        blank.setBackgroundColor(StyleUtils.parseColor(data.facade?.backgroundColor))
    }
}
