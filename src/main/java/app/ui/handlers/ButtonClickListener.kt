/*
 * One click listener for several tab and button rows: kind picks the target type, and index is
 * passed on as a tab position or a button state. target is cast per kind, so it must match that
 * kind, and an unknown kind does nothing.
 */
package app.ui.handlers

import android.view.View
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonView
import com.google.common.widgets.customview.YTXCustomViewNavigation
import com.google.common.ui.YTXBasePageNoticePageFragment
import com.google.common.ui.YTXBasePageNftMarketListPageV3

/**
 * 标签与按钮点击, index 为位置或状态
 */
class ButtonClickListener(private val index: Int, private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 0: market V3 tab, 1: notice page tab (select page index); 2: YTXCustomViewNavigation.onTabMenuClick(index, v);
            // 3: YTXNftDetailBottomButtonView main button in state index
            2 -> (target as YTXCustomViewNavigation).onTabMenuClick(index, v)
            1 -> (target as YTXBasePageNoticePageFragment).selectTab(index)
            // Kind 0 moves the pager directly instead of calling a tab select method as kind 1
            // does.
            0 -> (target as YTXBasePageNftMarketListPageV3).mViewDataBinding.viewPager.currentItem = index
            // A null listener makes the click do nothing; DetailCallback is one listener that acts
            // on these states.
            3 -> (target as YTXNftDetailBottomButtonView).listener?.onStatusChanged(index)
        }
    }
}
