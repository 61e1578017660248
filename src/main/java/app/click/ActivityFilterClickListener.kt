/*
 * Handles clicks whose effect depends on kind. On the market detail list, kind 4 toggles the
 * second option and reloads from page one. Kinds 5 and 6 open the filter dialog on a market
 * fragment and apply its result. Kind 9 passes the privacy policy URL to g_2.e.
 */
package app.click

import android.view.View
import app.web.config.WebUrlConfig
import com.bumptech.glide.manager.g_2
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.google.common.ui.dialog.YTXDialogFragmentNftMarketFilter

/**
 * 筛选按钮与登录页隐私协议: 4 市场详情列表的第二个选项 (寄售或求购), 5 与 6 市场页 v1 与 v2 的分类与标签筛选, 9 隐私协议
 */
class ActivityFilterClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val activity = target as YTXBasePageNftMarketDetailListActivity
                val filter = activity.mViewDataBinding.layoutFilter
                // Marks the clicked view selected and the first option deselected, leaving only
                // the second option's arrow visible.
                v.isSelected = true
                filter.layoutFirstOption.isSelected = false
                filter.ivFirstOption.visibility = View.INVISIBLE
                filter.ivSecondOption.visibility = View.VISIBLE
                // Each click flips the second option's selection, so repeated clicks switch
                // marketType between 2 and 1.
                filter.ivSecondOption.isSelected = !filter.ivSecondOption.isSelected
                activity.marketType = if (filter.ivSecondOption.isSelected) 2 else 1
                // Resets the page to 1 so the reload starts from the first page of the new market
                // type.
                activity.page = 1
                activity.loadList(false)
            }
            5 -> {
                val fragment = target as YTXBasePageNftMarketFragment
                // The dialog starts from the fragment's current extraParam, and its result
                // replaces that value before the pages are updated.
                YTXDialogFragmentNftMarketFilter.show(fragment.childFragmentManager, fragment.extraParam) {
                    fragment.extraParam = it
                    fragment.updatePages()
                }
            }
            6 -> {
                val fragment = target as YTXBasePageNftMarketFragmentV2
                YTXDialogFragmentNftMarketFilter.show(fragment.childFragmentManager, fragment.extraParam) {
                    fragment.extraParam = it
                    fragment.updatePages()
                }
            }
            9 -> g_2.e(WebUrlConfig.getPrivacyPolicyUrl())
        }
    }
}
