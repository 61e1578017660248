/*
 * Holds app-wide data loaded from PageService: ad config, the airdrop list, upgrade info and
 * airdrops just received. Each call receives its result on the main thread and writes it into its
 * live data. A failed upgrade or list load is only logged, so that live data keeps its old value,
 * while a failed receive shows the server message. receiveAirdrop publishes the list position of
 * the claimed entry with RECEIVED, so a list can update that one row.
 */
package com.google.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.PageService
import app.observer.AdvertisingConfigObserver
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.AirdropData
import com.google.common.api.model.AirdropListData
import com.google.common.api.model.AppUpgrade

/**
 * [CommonViewModel] 广告配置、空投与版本升级
 */
class CommonViewModel : ViewModel() {

    /**
     * Written by AdvertisingConfigObserver, which is given this view model; it is typed Any? here.
     */
    val advertisingConfigLiveData = MutableLiveData<Any?>()

    val airdropListLiveData = MutableLiveData<AirdropListData?>()

    val appUpgradeLiveData = MutableLiveData<AppUpgrade?>()

    /** 已领取的空投: (列表位置, 刷新标记) */
    val airdropReceivedLiveData = MutableLiveData<List<Pair<Int, Any?>>>()

    private val service: PageService
        get() = NetManager.sInstance.getService(PageService::class.java)

    fun loadAdvertisingConfig() {
        service.getAdvertisingConfig().compose(RxThreadHelper.observableToMain()).subscribe(AdvertisingConfigObserver(this))
    }

    /** 以当前 versionCode 询问后端是否有新版本 */
    fun checkAppUpgrade() {
        // The installed version code goes to the server, which decides whether there is an
        // upgrade; a response without data posts null.
        service.getAppUpgrade(AppUtils.getAppVersionCode())
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<AppUpgrade>>() {
                override fun onSuccess(response: Response<AppUpgrade>) {
                    appUpgradeLiveData.value = response.data
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("appUpgrade onFailure:: $message")
                }
            })
    }

    fun loadAirdropList() {
        service.getAirdropList()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<AirdropListData>>() {
                override fun onSuccess(response: Response<AirdropListData>) {
                    airdropListLiveData.value = response.data
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("airdropList onFailure:: $message")
                }
            })
    }

    fun receiveAirdrop(position: Int, airdrop: AirdropData) {
        // Only the airdrop id is sent, and the position stays in the closure for the result.
        service.receiveAirdrop(mapOf("id" to airdrop.id))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<Any>>() {
                override fun onSuccess(response: Response<Any>) {
                    // Example: claiming the row at position 3 posts [(3, "received")].
                    airdropReceivedLiveData.value = listOf(Pair(position, RECEIVED))
                }

                override fun onFailure(code: Int, message: String) {
                    ToastUtils.showShort(message)
                }
            })
    }

    companion object {
        /**
         * Marker paired with a position in airdropReceivedLiveData.
         */
        const val RECEIVED = "received"
    }
}
