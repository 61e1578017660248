/*
 * Keeps the account state in LiveData: the login result, user info, real-name data and whether the
 * login is still valid. Every refresh method first asks LocalStorageTools.isLoggedIn and, when
 * logged out, answers locally without making a request. Requests go through AuthorService and
 * RxThreadHelper.observableToMain(), and their DefaultObserver callbacks write with setValue.
 * LiveData allows setValue only on the main thread, so that transformer must deliver there.
 * Successful results are also written into LocalStorageTools, so code that reads storage sees the
 * same data.
 */
package com.google.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.AuthorService
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.LoggedInData
import com.google.common.api.model.VerifiedInfoData
import com.google.common.tools.LocalStorageTools
import subscribers.AccountInfoSubscriber

/**
 * [UserViewModel] 登录注册与用户信息
 */
class UserViewModel : ViewModel() {

    /** 验证码发送结果，true 时开始倒计时 */
    val registerLiveData = MutableLiveData<Boolean>()

    /** 登录结果，发布时存为登录信息 */
    private val loginResult = object : MutableLiveData<LoggedInData?>() {
        // LiveData.postValue ends in setValue on the main thread, so values posted from any thread
        // are saved here as well. Storage is written before observers run, so an observer that
        // reads LocalStorageTools already sees the new login. Null is passed on to observers but
        // is not saved.
        override fun setValue(value: LoggedInData?) {
            if (value != null) LocalStorageTools.saveLoggedInData(value)
            super.setValue(value)
        }
    }

    /**
     * This is set to null here when logged out. The logged-in path hands the response to
     * AccountInfoSubscriber instead.
     */
    val userInfo = MutableLiveData<LoggedInData?>()

    private val pageData = MutableLiveData<VerifiedInfoData?>()

    private val userState = MutableLiveData<Boolean>()

    /**
     * This is a getter, not a stored field, so every access asks NetManager for the service again.
     */
    private val service: AuthorService
        get() = NetManager.sInstance.getService(AuthorService::class.java)

    /**
     * It hands out the mutable instance itself, so callers that set it still go through the saving
     * setValue above.
     */
    fun loginResultLiveData(): MutableLiveData<LoggedInData?> = loginResult

    /** 实名信息 */
    fun getPageData(): MutableLiveData<VerifiedInfoData?> = pageData

    /** 登录态是否有效 */
    fun getUserState(): MutableLiveData<Boolean> = userState

    fun refreshPageData() {
        // When logged out, no request is made and pageData is left as it is.
        if (!LocalStorageTools.isLoggedIn()) return
        service.getVerifiedInfo()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<VerifiedInfoData>>() {
                override fun onSuccess(response: Response<VerifiedInfoData>) {
                    // Storage is written before the LiveData, so observers that read either one
                    // get the same data.
                    LocalStorageTools.verifiedInfo = response.data
                    pageData.value = response.data
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("verifiedInfo onFailure:: $message")
                    // Setting the current value again makes observers fire once more with the old
                    // data, which may be null. A screen waiting on the request therefore still
                    // hears back after a failure.
                    pageData.value = pageData.value
                }
            })
    }

    /** 登录态失效时清除本地登录信息 */
    fun refreshUserState() {
        // When logged out, the state is known to be invalid, so no request is needed.
        if (!LocalStorageTools.isLoggedIn()) {
            userState.value = false
            return
        }
        service.getUserState()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<Boolean>>() {
                override fun onSuccess(response: Response<Boolean>) {
                    // A null body counts as invalid, the same as false. For example, data = null
                    // gives valid = false and the stored login is cleared.
                    val valid = response.data == true
                    if (!valid) LocalStorageTools.saveLoggedInData(null)
                    // This flag is set only on a successful answer, whether valid or not. A
                    // failure leaves both this flag and userState untouched.
                    LocalStorageTools.userStateLoaded = true
                    userState.value = valid
                }

                override fun onFailure(code: Int, message: String) {
                    // Nothing is published on failure, so observers keep the previous state.
                    LogUtils.d("userState onFailure:: $message")
                }
            })
    }

    fun refreshUserInfo() {
        // When logged out, userInfo is cleared at once. A request is made only while a login is
        // stored.
        if (!LocalStorageTools.isLoggedIn()) {
            userInfo.value = null
            return
        }
        // The response is handled by AccountInfoSubscriber, which is given this view model.
        service.getAccountInfo()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(AccountInfoSubscriber(this))
    }
}
