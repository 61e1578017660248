/*
 * Watches the v2 market search field. Once the field is empty or holds only spaces, it runs the
 * shared search with no keyword on every tab; non-blank text never starts a search here.
 */
package handler

import android.text.Editable
import android.text.TextWatcher
import com.google.common.ui.YTXBasePageNftMarketFragmentV2

/**
 * 市场页 V2 搜索框输入
 */
class TextChangeHandler(private val target: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Emptying the market page v2 search lists everything again
        if (s.isNullOrBlank()) {
            EditorActionHandler.search((target as YTXBasePageNftMarketFragmentV2).pages, null)
        }
    }
}
