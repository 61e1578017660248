package handler

import android.view.KeyEvent
import android.widget.TextView

/**
 * 输入框键盘搜索
 */
class EditorActionHandler(private val target: Any, private val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            // 0: market page v2 search; 1: notice search
        }
        return false
    }
}
