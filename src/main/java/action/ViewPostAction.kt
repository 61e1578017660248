/*
 * Runs a deferred page action chosen by kind against a target object. Kind 4 refreshes the market
 * detail list, but only while the activity is not finishing. Kind 5 opens a sort popup on the
 * fragment's filter view and posts the picked pair on the default EventBus. Any other kind does
 * nothing.
 */
package action

import com.google.common.ui.YTXBasePageNftMarketDetailListActivity
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.google.common.ui.popup.YTXPopupNftMarketFilter
import event.ActionData
import org.greenrobot.eventbus.EventBus

/**
 * 延后执行的页面动作
 */
class ViewPostAction(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // 4: market detail list, load the header again
            4 -> {
                // The target must match its kind, because a mismatched target throws
                // ClassCastException at this cast.
                val activity = target as YTXBasePageNftMarketDetailListActivity
                if (!activity.isFinishing) activity.loadList(isRefresh = true)
            }
            // 5: market page v2, show the sort popup; the choice goes out as action 5
            5 -> {
                val fragment = target as YTXBasePageNftMarketFragmentV2
                val popup = YTXPopupNftMarketFilter(fragment.requireContext(), fragment.sortOptions)
                popup.listener = object : YTXPopupNftMarketFilter.OnFilterSelectListener {
                    override fun onFilterSelected(value: Pair<String, String>) {
                        EventBus.getDefault().post(ActionData(5, value))
                    }
                }
                popup.showPopupWindow(fragment.binding.filterView)
            }
        }
    }
}
