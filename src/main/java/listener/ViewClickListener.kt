package listener

import android.view.View

/**
 * 市场页搜索图标
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 1: market page v1 search; 2: market page v2, search the field's text
        }
    }
}
