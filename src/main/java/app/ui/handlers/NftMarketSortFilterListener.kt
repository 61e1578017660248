package app.ui.handlers

import com.google.common.ui.YTXBasePageNftMarketListPageV3Fragment
import com.google.common.ui.popup.YTXPopupNftMarketFilterV2

class NftMarketSortFilterListener(
    private val fragment: YTXBasePageNftMarketListPageV3Fragment
) : YTXPopupNftMarketFilterV2.OnItemSelectListener {
    override fun onItemSelected(
        index: Int,
        item: Pair<String?, String?>
    ) {
        fragment.selectedTypeIndex = index
        fragment.mViewDataBinding.typeFilterText.text = item.first
        // A null or empty value clears the type filter. A non-empty value must be numeric to parse
        // as an Int.
        fragment.typeValue = if (item.second.isNullOrEmpty()) {
            null
        } else {
            item.second?.toInt()
        }
        fragment.reload()
    }
}
