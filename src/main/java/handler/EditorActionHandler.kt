package handler

import android.view.KeyEvent
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.google.common.ui.YTXBasePageNoticeSearchActivity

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
        }
        return false
    }
}
