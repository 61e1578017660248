package app.ui.handlers

import com.google.common.ui.YTXBasePageNftMarketListPageV3Fragment
import com.google.common.ui.popup.YTXPopupNftMarketFilterV2

class NftListPriceFilterListener(
    private val fragment: YTXBasePageNftMarketListPageV3Fragment
) : YTXPopupNftMarketFilterV2.OnItemSelectListener {

    override fun onItemSelected(index: Int, item: Pair<String, String>) {
        fragment.selectedPriceIndex = index
        fragment.mViewDataBinding.priceFilterText.text = item.first
        // An empty value clears the price filter, and so does a value that is not a number.
        fragment.priceValue =  if (item.second.isEmpty()) {
            null
        } else {
            item.second.toIntOrNull()
        }
        // 刷新列表
        fragment.reload()
    }
}
