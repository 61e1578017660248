/*
 * A click listener that picks its action by the kind it was built with.
 */
package click

import android.view.View

/**
 * 市场详情列表的第一个筛选项
 */
class FilterClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 5: market detail list, first sort option
        }
    }
}
