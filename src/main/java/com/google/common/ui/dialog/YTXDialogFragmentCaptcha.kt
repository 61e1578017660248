/*
 * Shows a picture-code check. When the view is created it fetches a challenge from AuthorService,
 * keeps the returned key in captchaKey and shows the returned code on tvCaptcha. Tapping tvCaptcha
 * fetches a new challenge. Confirm sends that key with the typed answer: a true result closes the
 * dialog and then calls callback, and any other result shows a toast and loads a new challenge.
 * This means each check uses the key of the latest load. Network failures on either call only show
 * the server message.
 */
package com.google.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import api.AuthorService
import app.ui.handlers.CaptchaCallback
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.databinding.YtxDialogFragmentCaptchaBinding
import com.google.i18n.R

/**
 * 图形验证码弹窗: 向后端取验证码, 输入正确后回调 [callback]
 */
class YTXDialogFragmentCaptcha : DialogFragment() {

    /**
     * Set by the caller before a check can pass; when it is null, a passed check only closes the
     * dialog.
     */
    @JvmField
    var callback: CaptchaCallback? = null

    lateinit var mViewDataBinding: YtxDialogFragmentCaptchaBinding
    /**
     * Key of the challenge now on screen. It stays empty until the first load succeeds, or when
     * the response has no "key" entry, and is then sent as an empty key.
     */
    private var captchaKey = ""

    /**
     * Looked up from NetManager on every access rather than held by the fragment.
     */
    private val service: AuthorService
        get() = NetManager.sInstance.getService(AuthorService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = YtxDialogFragmentCaptchaBinding.inflate(inflater, container, false)
        mViewDataBinding.tvCaptcha.setOnClickListener { loadCaptcha() }
        mViewDataBinding.tvConfirm.setOnClickListener { check() }
        loadCaptcha()
        return mViewDataBinding.root
    }

    private fun loadCaptcha() {
        service.getCaptcha()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<Map<String, String>>>() {
                override fun onSuccess(response: Response<Map<String, String>>) {
                    captchaKey = response.data?.get("key") ?: ""
                    mViewDataBinding.tvCaptcha.text = response.data?.get("code")
                }

                override fun onFailure(code: Int, message: String) {
                    ToastUtils.showShort(message)
                }
            })
    }

    private fun check() {
        val answer = mViewDataBinding.etCaptcha.text.toString()
        // Key and answer go as one map body; the answer is sent exactly as typed, an empty one
        // included.
        service.checkCaptcha(mapOf("key" to captchaKey, "answer" to answer))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<Boolean>>() {
                override fun onSuccess(response: Response<Boolean>) {
                    if (response.data == true) {
                        // The dialog is dismissed before the callback runs, and state loss is
                        // allowed so the dismiss goes through even after the host has saved its
                        // state.
                        dismissAllowingStateLoss()
                        callback?.onVerified()
                    } else {
                        ToastUtils.showShort(R.string.login_captcha_wrong)
                        // A wrong answer gets a new challenge, and its key replaces captchaKey
                        // before the next confirm.
                        loadCaptcha()
                    }
                }

                override fun onFailure(code: Int, message: String) {
                    ToastUtils.showShort(message)
                }
            })
    }
}
