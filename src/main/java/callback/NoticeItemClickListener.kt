/*
 * Click on a rolling notice item: the item's link goes to g_2.e as is, whichever position was
 * clicked.
 */
package callback

import com.bumptech.glide.manager.g_2
import com.google.common.widgets.customview.YTXCustomViewNotice
import com.google.common.widgets.roll.ViewFlipperNoticeLayout

/**
 * 公告轮播项点击: 打开该项链接
 */
class NoticeItemClickListener(private val view: YTXCustomViewNotice) : ViewFlipperNoticeLayout.OnItemClickListener {
    override fun onItemClick(position: Int, item: ViewFlipperNoticeLayout.NoticeItem) {
        g_2.e(item.link)
    }
}
