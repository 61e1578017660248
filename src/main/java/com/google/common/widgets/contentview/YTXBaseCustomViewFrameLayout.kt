/*
 * The common parent of the page modules: a FrameLayout whose subclasses inflate their own layout
 * and draw themselves from a single data object passed to setData.
 */
package com.google.common.widgets.contentview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * DIY 页面模块 view 基类, 由页面配置的模块数据 setData 驱动
 */
abstract class YTXBaseCustomViewFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun setData(data: Any)
}
