/*
 * Watches the market search box, showing the clear button only while text is present and storing
 * the trimmed text as the page keyword.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.common.ui.YTXBasePageNftMarketFragmentV3

class NftMarketSearchWatcher(
    private val page: YTXBasePageNftMarketFragmentV3
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        page.mViewDataBinding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun afterTextChanged(s: Editable?) {
        page.keyword = s.toString().trim()
        // Only an emptied or whitespace-only field reloads the list; other text just updates the
        // keyword.
        if (page.keyword.isNullOrEmpty()) {
            page.reloadList()
        }
    }

}
