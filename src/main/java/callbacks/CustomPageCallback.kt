/*
 * On pull-to-refresh, asks the fragment's page config view model to load this page's config again,
 * passing false as the second argument; nothing happens when the fragment has no view model.
 */
package callbacks

import com.google.common.ui.YTXCustomPageFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新: 重新加载页面配置
 */
class CustomPageCallback(private val fragment: YTXCustomPageFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageConfigViewModel?.loadPageConfig(fragment.pageId, false)
    }
}
