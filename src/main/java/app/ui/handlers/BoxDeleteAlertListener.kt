/*
 * Confirming the alert shows loading, asks NftFollowService to remove the target member box and
 * delivers the result on the main thread to MemberBoxListObserver, which reloads the list or hides
 * loading; either button dismisses the alert.
 */
package app.ui.handlers

import api.NftFollowService
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.ui.YTXBasePageMemberBoxListFragment
import com.google.common.ui.dialog.YTXDialogFragmentAlert

/**
 * 通用删除盲盒收藏夹
 */
class BoxDeleteAlertListener(
    private val fragment: YTXBasePageMemberBoxListFragment,
    private val target: String
) : YTXDialogFragmentAlert.OnAlertClickListener {
    override fun onConfirm(alert: YTXDialogFragmentAlert) {
        fragment.showLoading()
        NetManager.sInstance
            .getService(NftFollowService::class.java)
            .removeMemberBox(target)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(MemberBoxListObserver(fragment))
        // Dismissal happens right after subscribing, so the alert closes before the removal
        // request answers.
        alert.dismissAllowingStateLoss()
    }

    override fun onCancel(alert: YTXDialogFragmentAlert) {
        alert.dismissAllowingStateLoss()
    }

}
