/*
 * Click listener that passes its title data to YTXCustomViewTitle.openMoreLink on every tap.
 */
package handler

import android.view.View
import com.google.common.api.model.CustomViewTitleData
import com.google.common.widgets.customview.YTXCustomViewTitle

/**
 * 标题模块 "更多" 点击 (样式 4/5): 打开 moreLink
 */
class TitleClickHandler(private val view: YTXCustomViewTitle, private val data: CustomViewTitleData, private val style: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        YTXCustomViewTitle.openMoreLink(data)
    }
}
