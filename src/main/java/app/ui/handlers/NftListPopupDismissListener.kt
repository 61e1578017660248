/*
 * Whenever this popup is dismissed, the market list is refreshed with refresh(2, false).
 */
package app.ui.handlers

import com.google.common.ui.YTXBasePageNftMarketListPageV3Fragment
import razerdp.basepopup.BasePopupWindow

/**
 * 筛选弹窗关闭监听器
 */
class NftListPopupDismissListener(
    private val fragment: YTXBasePageNftMarketListPageV3Fragment
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        fragment.refresh(2, false)
    }
}
