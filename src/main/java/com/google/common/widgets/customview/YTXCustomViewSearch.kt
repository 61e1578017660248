/*
 * Shows content.text in the search box and hands taps on llSearch to a ViewClickListener built
 * from 2, this view and the module data. Other data types change nothing.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.handlers.ViewClickListener
import com.google.common.R
import com.google.common.api.model.CustomViewSearchData
import com.google.common.databinding.YtxCustomViewSearchBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout

/**
 * 搜索模块: 提示文字, 点击打开 afterLink
 */
class YTXCustomViewSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewSearchBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_search, this, true)

    override fun setData(data: Any) {
        if (data is CustomViewSearchData) {
            // A null text leaves the label empty.
            dataBinding.tvSearch.text = data.content?.text
            dataBinding.llSearch.setOnClickListener(ViewClickListener(2, this, data))
        }
    }
}
