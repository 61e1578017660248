/*
 * Title bar click on the detail page; kinds other than 1 do nothing.
 */
package app.ui.observer

import android.view.View
import com.google.common.api.model.NftDetailData
import com.google.common.ui.YTXBasePageNftDetailActivity

/** Clicks of the detail title bar; kind 1 toggles the collect state of the work. */
class NftDetailClickListener(
    private val activity: YTXBasePageNftDetailActivity,
    private val data: NftDetailData,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            // A null LiveData value counts as not collected, so the click then asks to collect.
            val collected = activity.mProductViewModel!!.mHasCollect.value == true
            // Loading shows before the request; mProductViewModel must be set, or !! throws.
            activity.showLoading()
            activity.mProductViewModel!!.collectNft(data.id, !collected)
        }
    }
}
