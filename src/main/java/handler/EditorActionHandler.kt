/*
 * Handles the keyboard's action key on search fields. Kind 1 runs the notice search on a notice
 * search activity; kind 0 reloads every tab of the v2 market page with the typed keyword. The
 * shared search routine in the companion is also called by the market search icons and by the v2
 * text watcher.
 */
package handler

import android.view.KeyEvent
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.google.common.ui.YTXBasePageNoticeSearchActivity
import androidx.fragment.app.Fragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.google.common.ui.YTXBasePageNftMarketListPage
import com.google.common.ui.YTXBasePageNftMarketListPageV2

/**
 * 输入框键盘搜索
 */
class EditorActionHandler(private val target: Any, private val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            // 0: market page v2 search; 1: notice search
            1 -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val activity = target as YTXBasePageNoticeSearchActivity
                activity.keyword = v.text.toString().trim()
                activity.showKeyword()
                return true
            }
            // Kind 0 searches on any action id and always consumes the event.
            0 -> {
                search((target as YTXBasePageNftMarketFragmentV2).pages, v.text.toString())
                return true
            }
        }
        return false
    }

    companion object {
        /** Every market tab lists from page 1 what matches the keyword; a blank keyword lists all. */
        @JvmStatic
        fun search(pages: List<Fragment>, keyword: String?) {
            // " abc " becomes "abc", while null, "" and "   " all become null.
            val text = keyword?.trim()?.ifEmpty { null }
            pages.forEach {
                if (it is YTXBasePageNftMarketListPage) {
                    it.keyword = text
                    // Both the keyword and the page are set before loadData is called.
                    it.currentPage = 1
                    it.loadData()
                } else if (it is YTXBasePageNftMarketListPageV2) {
                    it.keyword = text
                    it.currentPage = 1
                    it.loadData()
                }
            }
        }
    }
}
