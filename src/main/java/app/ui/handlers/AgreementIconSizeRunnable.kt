/*
 * Sizes the agreement check icon to one line of the agreement text, so a 48 px line height gives a
 * 48x48 icon.
 */
package app.ui.handlers

import androidx.core.view.updateLayoutParams
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.ui.YTXRegisterLoginContentFragment

/**
 * 登录页协议勾选框: 布局后按协议文字的行高设为正方形
 */
class AgreementIconSizeRunnable(
    private val kind: Int,
    private val facade: BasePageLoginConfigData.LoginContent.Facade,
    private val fragment: YTXRegisterLoginContentFragment
) : Runnable {
    override fun run() {
        // lineHeight is read only when this runs, so posting it after layout picks up the text's
        // final metrics.
        val size = fragment.mViewDataBinding.tvAgreement.lineHeight
        fragment.mViewDataBinding.ivAgreementStatus.updateLayoutParams {
            width = size
            height = size
        }
    }
}
