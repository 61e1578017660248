/*
 * Click listener that passes its title data to YTXCustomViewTitle.openMoreLink on every tap,
 * whichever view was clicked.
 */
package listener

import android.view.View
import com.google.common.api.model.CustomViewTitleData
import com.google.common.widgets.customview.YTXCustomViewTitle

/**
 * 标题模块 "更多" 点击 (样式 1/2): 打开 moreLink
 */
class TitleMoreLinkClickListener(private val style: Int, private val view: YTXCustomViewTitle, private val data: CustomViewTitleData) :
    View.OnClickListener {
    override fun onClick(v: View) {
        YTXCustomViewTitle.openMoreLink(data)
    }
}
