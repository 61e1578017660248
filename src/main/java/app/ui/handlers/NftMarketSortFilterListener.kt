package app.ui.handlers

import com.google.common.ui.YTXBasePageNftMarketListPageV3Fragment
import com.google.common.ui.popup.YTXPopupNftMarketFilterV2

class NftMarketSortFilterListener(
    private val fragment: YTXBasePageNftMarketListPageV3Fragment
) : YTXPopupNftMarketFilterV2.OnItemSelectListener {
    override fun onItemSelected(
        index: Int,
        item: Pair<String, String>
    ) {
        fragment.selectedTypeIndex = index
        fragment.mViewDataBinding.typeFilterText.text = item.first
        // An empty value clears the type filter, and so does a value that is not a number.
        fragment.typeValue = if (item.second.isEmpty()) {
            null
        } else {
            item.second.toIntOrNull()
        }
        fragment.reload()
    }
}
