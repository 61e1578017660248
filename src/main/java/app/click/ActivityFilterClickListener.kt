package app.click

import android.view.View
import app.web.config.WebUrlConfig
import com.bumptech.glide.manager.g_2
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.google.common.ui.popup.YTXPopupNftMarketFilter

/**
 * 筛选按钮与登录页隐私协议: 4 市场详情列表的第二个选项 (寄售或求购), 5 与 6 市场页 v1 与 v2 的分类, 9 隐私协议
 */
class ActivityFilterClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val activity = target as YTXBasePageNftMarketDetailListActivity
                val filter = activity.mViewDataBinding.layoutFilter
                v.isSelected = true
                filter.layoutFirstOption.isSelected = false
                filter.ivFirstOption.visibility = View.INVISIBLE
                filter.ivSecondOption.visibility = View.VISIBLE
                filter.ivSecondOption.isSelected = !filter.ivSecondOption.isSelected
                activity.marketType = if (filter.ivSecondOption.isSelected) 2 else 1
                activity.page = 1
                activity.loadList(false)
            }
            5 -> showCategories(v) { category ->
                val fragment = target as YTXBasePageNftMarketFragment
                fragment.extraParam = category
                fragment.updatePages()
            }
            6 -> showCategories(v) { category ->
                val fragment = target as YTXBasePageNftMarketFragmentV2
                fragment.extraParam = category
                fragment.updatePages()
            }
            9 -> g_2.e(WebUrlConfig.getPrivacyPolicyUrl())
        }
    }

    /** 分类弹窗: "全部" 在最前, 选中后回传分类 id (全部为 null) */
    private fun showCategories(anchor: View, onSelected: (String?) -> Unit) {
        val items = ArrayList<Pair<String, String>>()
        LocalStorageTools.nftCategoryData?.forEach { items.add(Pair(it.label ?: "", it.id ?: "")) }
        val popup = YTXPopupNftMarketFilter(anchor.context, items)
        popup.listener = object : YTXPopupNftMarketFilter.OnFilterSelectListener {
            override fun onFilterSelected(value: Pair<String, String>) {
                onSelected(value.second.ifEmpty { null })
            }
        }
        popup.showPopupWindow(anchor)
    }
}
