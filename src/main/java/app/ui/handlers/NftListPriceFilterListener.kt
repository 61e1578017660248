package app.ui.handlers

import com.google.common.ui.YTXBasePageNftMarketListPageV3Fragment
import com.google.common.ui.popup.YTXPopupNftMarketFilterV2

class NftListPriceFilterListener(
    private val fragment: YTXBasePageNftMarketListPageV3Fragment
) : YTXPopupNftMarketFilterV2.OnItemSelectListener {

    override fun onItemSelected(index: Int, item: Pair<String?, String?>) {
        fragment.selectedPriceIndex = index
        fragment.mViewDataBinding.priceFilterText.text = item.first
        // A null or empty value clears the price filter. A non-empty value must be numeric to
        // parse as an Int.
        fragment.priceValue =  if (item.second.isNullOrEmpty()) {
            null
        } else {
            item.second?.toInt()
        }
        // 刷新列表
        fragment.reload()
    }
}
