/*
 * Click handler whose kind picks the action: kind 10 triggers a toolbar's action button, kind 5
 * clears the notice search history in memory, in storage and on screen, and any other kind does
 * nothing.
 */
package app.click

import android.view.View
import com.google.common.widgets.customview.YTXCustomViewToolbar2
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNoticeSearchActivity

/**
 * 标题栏右侧按钮与清空搜索历史
 */
class AfterButtonClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 5: notice search, clear the history; 10: YTXCustomViewToolbar2, listener?.onActionClick()
            10 -> (target as YTXCustomViewToolbar2).listener?.onActionClick()
            5 -> (target as YTXBasePageNoticeSearchActivity).let {
                // The list is cleared first, so the save on the next line writes the emptied list;
                // a null historyAdapter only skips the screen update.
                it.searchHistory.clear()
                LocalStorageTools.saveNoticeSearchKeywords(it.searchHistory)
                it.historyAdapter?.submitList(emptyList())
            }
        }
    }
}
