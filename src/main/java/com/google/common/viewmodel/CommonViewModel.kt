package com.google.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.PageService
import app.observer.AdvertisingConfigObserver
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.AirdropListData

/**
 * [CommonViewModel] 广告配置与空投
 */
class CommonViewModel : ViewModel() {

    val advertisingConfigLiveData = MutableLiveData<Any?>()

    val airdropListLiveData = MutableLiveData<AirdropListData?>()

    private val service: PageService
        get() = NetManager.sInstance.getService(PageService::class.java)

    fun loadAdvertisingConfig() {
        service.getAdvertisingConfig().compose(RxThreadHelper.observableToMain()).subscribe(AdvertisingConfigObserver(this))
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
}
