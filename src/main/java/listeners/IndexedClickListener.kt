package listeners

import android.view.View

/**
 * 搜索图标
 */
class IndexedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 3: notice search, search the field's text
        }
    }
}
