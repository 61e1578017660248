/*
 * Serves SMS login, password login, registration and password change from one form. initData takes
 * PageConfigViewModel and UserViewModel from the activity scope. It then attaches observers for
 * the login config, the register result and the login result, all tied to the view lifecycle, and
 * starts loading the login page config. initView reads the mode from the arguments and adjusts the
 * fields and texts. submit validates the inputs and sends a RegisterOrResetPwdRequest through
 * AuthorService, handing the response to a UserInfoObserver built on the shared UserViewModel.
 */
package com.google.common.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.observer.UserInfoObserver
import app.ui.handlers.RegisterLoginButtonListener
import app.ui.handlers.RegisterLoginClickListener
import app.ui.observer.NftStatusLiveDataObserver
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.manager.g_2
import com.google.base.arouter.RouterPathMapEnum
import com.google.base.BaseFragment
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.api.request.RegisterOrResetPwdRequest
import com.google.common.databinding.YtxRegisterLoginContentFragmentBinding
import com.google.common.enums.PageListTypeEnum
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.UserViewModel
import com.google.i18n.R.string
import io.reactivex.rxjava3.disposables.Disposable
import api.AuthorService
import java.util.regex.Pattern

/**
 * One form serves four modes, chosen by the "type" argument (see pageType); initView hides fields
 * per mode.
 */
class YTXRegisterLoginContentFragment : BaseFragment() {

    lateinit var mViewDataBinding: YtxRegisterLoginContentFragmentBinding
    lateinit var pageConfigViewModel: PageConfigViewModel
    lateinit var mUserViewModel: UserViewModel
    /**
     * Disposed in onDestroyView if set.
     */
    var disposable: Disposable? = null

    val excludedType = "logo"
    val inputType = "inp"
    val buttonType = "btn"
    val agreementType = "agreement"

    /**
     * 登录类型
     * 0: 短信登录
     * 1: 密码登录
     * 2: 注册
     * 3: 修改密码
     */
    @JvmField
    var pageType = 0
    /**
     * Sent unchanged as the country code of every request built in submit.
     */
    @JvmField
    var countryCode = "+86"
    /**
     * Overwritten from the invite field at the start of each submit, before validation, so it
     * changes even when the submit is rejected; it may be empty.
     */
    @JvmField
    var inviteCode = ""
    /** Key of the last SMS code sent, returned by the back end. */
    @JvmField
    var smsCodeKey = ""

    companion object {
        /**
         * Stores the mode under "type", the key initView reads.
         */
        fun newInstance(type: Int): YTXRegisterLoginContentFragment {
            val f = YTXRegisterLoginContentFragment()
            val b = Bundle()
            b.putInt("type", type)
            f.arguments = b
            return f
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ytx_register_login_content_fragment
    }

    override fun initData() {
        pageConfigViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                PageConfigViewModel::class.java
            )

        mUserViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                UserViewModel::class.java)

        // Each observer is removed when the fragment's view is destroyed; the numbers passed are
        // forwarded to the observers as they stand.
        pageConfigViewModel.loginConfigLiveData.observe(
            viewLifecycleOwner, PageDataObserver(this, 4)
        )

        mUserViewModel.registerLiveData.observe(
            viewLifecycleOwner, ObserverDispatcher(this, 5)
        )
        mUserViewModel.loginResultLiveData().observe(viewLifecycleOwner, NftStatusLiveDataObserver(this, 6))

        // Passes the same loginConfigLiveData observed above as the target, so the loaded config
        // reaches PageDataObserver.
        pageConfigViewModel.loadPageListConfig(
            true, null, PageListTypeEnum.LOGIN, BasePageLoginConfigData::class.java,
            pageConfigViewModel.loginConfigLiveData
        )
    }

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxRegisterLoginContentFragmentBinding

        // getInt returns 0 for a missing key, and the elvis covers missing arguments, so the
        // default is SMS login. Values outside 0..3 change no field and keep the layout's own
        // texts.
        val type = arguments?.getInt("type") ?: 0
        this.pageType = type
        when (type) {
            0 -> {
                // 短信登录
                mViewDataBinding.llPassword.visibility = View.GONE
                mViewDataBinding.tvForgetPassword.visibility = View.GONE
                mViewDataBinding.tvAgreement.setText(string.tips_user_privacy_agreement_service_agreement_for_sms_login)
                mViewDataBinding.btnLogin.setText(string.login)
            }
            1 -> {
                mViewDataBinding.llSmsCode.visibility = View.GONE
                mViewDataBinding.tvSendCode.visibility = View.GONE
                mViewDataBinding.tvAgreement.setText(string.tips_user_privacy_agreement_service_agreement_for_account_login)
                mViewDataBinding.btnLogin.setText(string.login)
                // The eye button gets RegisterLoginClickListener here and in mode 2; mode 3 uses
                // RegisterLoginButtonListener instead.
                mViewDataBinding.ivPasswordEye.setOnClickListener(RegisterLoginClickListener(this, 0))
                // Opens the password change: any pageType there but 3, which registers.
                mViewDataBinding.tvForgetPassword.setOnClickListener { g_2.e(RouterPathMapEnum.RESET_PASSWORD.path + "?pageType=2") }
            }

            2 -> {
                mViewDataBinding.tvForgetPassword.visibility = View.GONE
                mViewDataBinding.etPassword.setHint(string.hint_set_login_password)
                mViewDataBinding.tvAgreement.setText(string.tips_user_privacy_agreement_service_agreement_for_account_login)
                mViewDataBinding.btnLogin.setText(string.title_register_newer)
                mViewDataBinding.ivPasswordEye.setOnClickListener(
                    RegisterLoginClickListener(
                        this,
                        0
                    )
                )
            }
            3 -> {
                mViewDataBinding.tvForgetPassword.visibility = View.GONE
                // Mode 3 also hides the invite code and agreement rows; submit checks the
                // agreement only when codeType is 2.
                mViewDataBinding.llInviteCode.visibility = View.GONE
                mViewDataBinding.llAgreement.visibility = View.GONE
                mViewDataBinding.etPassword.setHint(string.hint_input_new_login_password)
                mViewDataBinding.btnLogin.setText(string.modify_password)
                mViewDataBinding.ivPasswordEye.setOnClickListener(
                    RegisterLoginButtonListener(
                        this,
                        0
                    )
                )
            }
        }
    }

    /**
     * Checks phone, SMS code, password and then, for codeType 2, the agreement tick, in that
     * order. The first failure shows a toast and returns before loading is shown or a request is
     * built. Code and password are required for every codeType.
     */
    fun submit(codeType: Int) {
        val phone = mViewDataBinding.etPhone.text.toString()
        val code = mViewDataBinding.etCode.text.toString()
        val password = mViewDataBinding.etPassword.text.toString()
        // The number must be exactly 11 digits starting with 1. "12345678901" passes;
        // "+8612345678901" and a 10-digit "1234567890" fail.
        val result = !TextUtils.isEmpty(phone) && Pattern.matches("^[1]\\d{10}$", phone)
        inviteCode = mViewDataBinding.etInviteCode.text.toString()
        if (!result) {
            ToastUtils.showShort(string.toast_please_input_correct_phone_number)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(string.toast_please_input_sms_code)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(string.toast_please_input_password)
            return
        }
        // 注册时需先勾选协议
        if (codeType == 2) {
            // Reads the selected state of the agreement toggle, not the pageType, so only a caller
            // passing codeType 2 triggers this check.
            if (!mViewDataBinding.ivAgreementStatus.isSelected) {
                ToastUtils.showShort(string.toast_read_the_agreement)
                return
            }
        }
        showLoading()
        val request =
            RegisterOrResetPwdRequest(
                codeType,
                phone,
                password,
                countryCode,
                code,
                inviteCode
            )

        // The response goes to UserInfoObserver, which receives mUserViewModel; the subscription
        // is not kept in disposable.
        val observable = NetManager.sInstance.getService(
            AuthorService::class.java
        )
            .registerOrResetPwd(request)
            .compose(RxThreadHelper.observableToMain())

        observable.subscribe(
            UserInfoObserver(mUserViewModel)
        )
    }

    override fun onDestroyView() {
        // Disposes before super so any subscription held here ends while the view is still being
        // torn down.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun useDefaultStatusBar(): Boolean {
        return false
    }
}
