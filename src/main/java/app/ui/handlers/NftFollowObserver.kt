/*
 * Applies the result of a follow or unfollow request to one row of the member NFT list, updating
 * that row's follow flag in place and redrawing only it.
 */
package app.ui.handlers

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.api.model.MemberNftListData
import com.google.common.api.request.NftFollowRequest
import com.google.common.ui.YTXBasePageMemberNftListFragment

class NftFollowObserver(
    private val fragment: YTXBasePageMemberNftListFragment,
    private val position: Int,
    private val request: NftFollowRequest
) : DefaultObserver<BaseResult>() {

    override fun onSuccess(response: BaseResult) {
        fragment.hideLoading()
        // If the adapter is not a BaseQuickAdapter of MemberNftListData.Row, data is null and the
        // flag is left untouched.
        val data =
            (fragment.adapter as? BaseQuickAdapter<MemberNftListData.Row, *>)?.getItem(position)
        // Type 1 marks the row followed; any other type marks it unfollowed.
        data?.setHasFollow(request.type == 1)
        // The Boolean payload lets a partial bind update only the follow state; the notification
        // is sent even when data was null.
        fragment.adapter?.notifyItemChanged(position, (request.type == 1))
    }

    override fun onFailure(code: Int, message: String) {
        ToastUtils.showShort(message)
        fragment.hideLoading()
        LogUtils.d("nftCollect onFailure:: $message")
    }
}
