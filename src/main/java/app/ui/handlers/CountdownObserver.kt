/*
 * Drives the send-code button during a countdown and restores it when the countdown ends or fails.
 */
package app.ui.handlers

import com.google.common.ui.YTXRegisterLoginContentFragment
import com.google.i18n.R
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 验证码倒计时: 每秒更新发送按钮, 结束后恢复
 */
class CountdownObserver(private val fragment: YTXRegisterLoginContentFragment) : Observer<Long> {

    override fun onSubscribe(d: Disposable) {
        // Disposing the earlier subscription first keeps two countdowns from writing to the button
        // at once.
        fragment.disposable?.dispose()
        fragment.disposable = d
    }

    override fun onNext(t: Long) {
        // Tick t shows 59 - t, so t=0 shows 59 and t=59 shows 0.
        fragment.mViewDataBinding.tvSendCode.text = fragment.getString(R.string.login_resend_in, 59 - t)
    }

    override fun onError(e: Throwable) {
        // An error ends the countdown like completion, so the button is re-enabled.
        onComplete()
    }

    override fun onComplete() {
        fragment.mViewDataBinding.tvSendCode.isEnabled = true
        fragment.mViewDataBinding.tvSendCode.setText(R.string.login_send_code)
    }
}
