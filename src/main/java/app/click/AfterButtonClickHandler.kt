package app.click

import android.view.View

/**
 * 标题栏右侧按钮与清空搜索历史
 */
class AfterButtonClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 5: notice search, clear the history; 10: YTXCustomViewToolbar2, listener?.onActionClick()
        }
    }
}
