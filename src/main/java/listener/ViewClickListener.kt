/*
 * Search icon listener for the market pages. Kind 1 reads the v1 page's tvSearch text and kind 2
 * the v2 page's etSearch text; both pass it to EditorActionHandler.search for all tabs.
 */
package listener

import android.view.View
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import handler.EditorActionHandler

/**
 * 市场页搜索图标
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any other kind does nothing; trimming and blank handling are left to search.
        when (kind) {
            // 1: market page v1 search; 2: market page v2, search the field's text
            1 -> {
                val fragment = target as YTXBasePageNftMarketFragment
                EditorActionHandler.search(fragment.pages, fragment.mViewDataBinding.tvSearch.text.toString())
            }
            2 -> {
                val fragment = target as YTXBasePageNftMarketFragmentV2
                EditorActionHandler.search(fragment.pages, fragment.binding.etSearch.text.toString())
            }
        }
    }
}
