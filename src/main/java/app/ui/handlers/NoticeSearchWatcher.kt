package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.common.ui.YTXBasePageNoticeSearchActivity

/**
 * 消息页—搜索系统公告内容搜索框变更监听器
 */
class NoticeSearchWatcher(
    private val activity: YTXBasePageNoticeSearchActivity
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        activity.keyword = s.toString().trim()
        // Only an emptied field resets the page: updateEmptyState(false) hides the results and
        // shows history, and the search icon comes back in place of the clear icon. Non-empty text
        // changes nothing in this watcher.
        if (activity.keyword.isNullOrEmpty()) {
            activity.updateEmptyState(false)
            activity.mViewDataBinding.ivClear.visibility = View.GONE
            activity.mViewDataBinding.ivSearch.visibility = View.VISIBLE
        }
    }

}
