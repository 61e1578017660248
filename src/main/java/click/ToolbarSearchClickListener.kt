package click

import android.view.View

/**
 * DIY 标题栏搜索框
 */
class ToolbarSearchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 7: YTXCustomViewToolbar, open its search
        }
    }
}
