/*
 * Click listener for one notice center tab: it selects, on the fragment, the tab index fixed at
 * construction.
 */
package app.ui.handlers

import android.view.View
import com.google.common.ui.YTXBasePageNoticeFragment

/**
 * 消息中心Tab点击：切到该页
 */
class NoticeTabClickListener(
    private val fragment: YTXBasePageNoticeFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectTab(index)
    }
}
