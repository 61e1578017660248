/*
 * Handles clicks for several screens through one View.OnClickListener. actionType selects the
 * branch, and target and payload are cast to the types that branch expects. A mismatched cast
 * throws ClassCastException at click time, and any actionType other than 0 to 4 takes the
 * author-follow branch. Depending on the branch, the listener calls a method on the target, opens
 * an image preview dialog, hands a link to g_2.e, or sends a follow request whose result goes to
 * FollowAuthorObserver.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.manager.g_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.base.BaseActivity
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.CustomViewNftInfoData
import com.google.common.api.model.CustomViewRubikData
import com.google.common.api.model.CustomViewTitleData
import com.google.common.api.model.NftDetailData
import com.google.common.api.request.AuthorFollowRequest
import com.google.common.ui.YTXBasePageNftDetailActivity
import com.google.common.ui.dialog.YTXDialogFragmentPreview
import com.google.common.widgets.customview.YTXCustomViewMineNftInfo
import com.google.common.widgets.customview.YTXCustomViewRubikCute
import com.google.common.widgets.customview.YTXCustomViewTitle
import com.google.common.widgets.nftdetail.YTXNftDetailComponentAuthor
import app.listener.FollowAuthorObserver
import api.AuthorService

class MixedActionClickListener(val actionType: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // The served BRVAH 4 dispatches its own child clicks; nothing builds this kind.
                target as RecyclerView.ViewHolder
                payload as BaseQuickAdapter<*, *>
            }
            1 -> {
                target as YTXBasePageNftDetailActivity
                target.showShare(payload as NftDetailData, 0)
            }
            2 -> {
                target as YTXCustomViewMineNftInfo
                payload as CustomViewNftInfoData
                // The view's context must itself be a BaseActivity, otherwise this cast throws;
                // that activity's fragment manager hosts the preview dialog.
                val context = target.context as BaseActivity
                val supportFragmentManager = context.supportFragmentManager
                val url = payload.facade.ewmImage
                // 移除已存在的预览弹窗
                try {
                    // Any preview already shown under the same tag is removed synchronously first,
                    // so showNow below never leaves two dialogs tagged showPreview. A failure here
                    // is only logged, and the new preview is still shown.
                    val fragment = supportFragmentManager.findFragmentByTag("showPreview")
                    if (fragment != null) {
                        supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    LogUtils.d("removeDialogFragment::showPreview >>> ${e.message}")
                }
                YTXDialogFragmentPreview().apply {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    bundle.putBoolean("scaleEnable", false)
                    arguments = bundle
                }.showNow(supportFragmentManager, "showPreview")
            }
            3 -> {
                target as YTXCustomViewRubikCute
                payload as Triple<*, *, *>
                // payload is a Triple whose third element must be a
                // CustomViewRubikData.Content.Data; only its link.link string is used, and the
                // first two elements are ignored.
                g_2.e((payload.third as CustomViewRubikData.Content.Data).link.link)
            }
            4 -> {
                target as YTXCustomViewTitle
                YTXCustomViewTitle.openMoreLink(payload as CustomViewTitleData)
            }
            else -> {
                target as YTXNftDetailComponentAuthor
                val authorId = payload as String
                // The follow type is 2 when followView is currently selected and 1 otherwise, so
                // the request reflects the state shown at the moment of the click.
                val request = AuthorFollowRequest(authorId, if (target.binding.followView.isSelected) 2 else 1)
                // The response is delivered on the main thread by observableToMain, and
                // FollowAuthorObserver receives both the author component and the request that was
                // sent.
                NetManager.sInstance.getService(AuthorService::class.java).requestFollow(request).compose(RxThreadHelper.observableToMain()).subscribe(FollowAuthorObserver(target, request))
            }
        }
    }
}
