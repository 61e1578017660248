/*
 * For kind 7, a click opens the notice search page through g_2.e, using the page's native route
 * path; other kinds do nothing.
 */
package click

import android.view.View
import com.bumptech.glide.manager.g_2
import com.google.base.arouter.RouterPathMapEnum

/**
 * DIY 标题栏搜索框
 */
class ToolbarSearchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 7: YTXCustomViewToolbar, open its search
            7 -> g_2.e(RouterPathMapEnum.NOTICE_SEARCH.path)
        }
    }
}
