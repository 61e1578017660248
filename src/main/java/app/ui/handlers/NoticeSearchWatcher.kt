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
        // Only an emptied field resets the page: updateEmptyState(false), results hidden, default
        // layout shown. Non-empty text changes nothing in this watcher.
        if (activity.keyword.isNullOrEmpty()) {
            activity.updateEmptyState(false)
            activity.mViewDataBinding.resultLayout.visibility = View.GONE
            activity.mViewDataBinding.defaultLayout.visibility = View.VISIBLE
        }
    }

}
