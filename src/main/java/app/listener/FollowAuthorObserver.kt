/*
 * Result observer for a follow request: on success the author component is set to followed when
 * the request's type is 1, and to not followed for any other type.
 */
package app.listener

import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.common.api.request.AuthorFollowRequest
import com.google.common.widgets.nftdetail.YTXNftDetailComponentAuthor

/** Type 1 followed the author, type 2 unfollowed; the button shows the new state. */
class FollowAuthorObserver(
    private val target: YTXNftDetailComponentAuthor,
    private val request: AuthorFollowRequest
) : DefaultObserver<BaseResult>() {
    override fun onSuccess(response: BaseResult) {
        target.setFollowed(request.type == 1)
    }

    override fun onFailure(code: Int, message: String) {
        // The server message is shown as is, and the follow state stays unchanged.
        ToastUtils.showShort(message)
    }
}
