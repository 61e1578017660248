/*
 * Receives the result of a member box removal: success restarts the list at page 1 and reloads it,
 * while failure toasts the server message and hides loading.
 */
package app.ui.handlers

import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.ui.YTXBasePageMemberBoxListFragment

/**
 * 通用删除盲盒收藏夹
 */
class MemberBoxListObserver(
    private val fragment: YTXBasePageMemberBoxListFragment
) : DefaultObserver<BaseResult>() {

    override fun onSuccess(response: BaseResult) {
        fragment.page = 1
        fragment.loadData()
    }

    override fun onFailure(code: Int, message: String) {
        ToastUtils.showShort(message)
        fragment.hideLoading()
    }
}
