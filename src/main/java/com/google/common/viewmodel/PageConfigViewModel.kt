/*
 * Loads page configs from PageService into live data and keeps a local copy of every successful
 * response. Custom pages go through loadDiyPage and typed list configs through loadPageListConfig.
 * With useCache, either path can publish the stored copy first and then the fresh one, so
 * observers may see two values. On failure the DIY path falls back to the stored copy only for the
 * fragment case, and the list path re-posts the current value so observers are still notified.
 * loadAllListData and getNoticeList pass the subscription to outside observers.
 */
package com.google.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.PageService
import app.observer.AllListDataObserver
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.AllListData
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.api.model.NoticeListData
import com.google.common.enums.PageListTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.gson.JsonElement

/**
 * [PageConfigViewModel] 页面配置：配置先存入 LocalStorageTools 再发布。
 * useCache 为 true 时先发布本地副本，再请求接口。
 */
class PageConfigViewModel : ViewModel() {

    /** 自定义页面（Fragment），页面按本地副本构建 */
    val pageDiyConfigLiveData = MutableLiveData<BasePageDiyConfigData?>()

    /** 自定义页面（Activity） */
    val customPageData: Lazy<MutableLiveData<BasePageDiyConfigData?>> = lazy { MutableLiveData() }

    /** 市场页配置 */
    val pageConfigData = MutableLiveData<BasePageNftComponentConfigData?>()

    /** 藏品组件配置 */
    val componentConfigData = MutableLiveData<BasePageNftComponentConfigData?>()

    /**
     * Created on the first read of value, like customPageData; nothing in this class writes it.
     */
    val personalCenterData: Lazy<MutableLiveData<BasePageDiyConfigData?>> = lazy { MutableLiveData() }

    val loginConfigLiveData = MutableLiveData<BasePageLoginConfigData?>()

    /** 藏品详情页配置 */
    val configLiveData = MutableLiveData<BasePageNftDetailConfigData?>()

    /**
     * Written by AllListDataObserver, which is given this view model.
     */
    val allListLiveData = MutableLiveData<AllListData?>()

    private val service: PageService
        get() = NetManager.sInstance.getService(PageService::class.java)

    /**
     * Fragment path: a failure re-posts the stored copy, even when that copy is null.
     */
    fun loadPageConfig(pageId: String?, useCache: Boolean) = loadDiyPage(pageId, useCache, pageDiyConfigLiveData, true)

    /** 页面 Activity 只接收非空配置 */
    fun loadCustomPage(pageId: String, useCache: Boolean) = loadDiyPage(pageId, useCache, customPageData.value, false)

    private fun loadDiyPage(
        pageId: String?,
        useCache: Boolean,
        liveData: MutableLiveData<BasePageDiyConfigData?>,
        postStoredOnFailure: Boolean
    ) {
        // The stored copy is posted only when one exists, so a missing cache never clears the
        // current value.
        if (useCache) LocalStorageTools.getPageDiyConfig(pageId)?.let { liveData.value = it }
        service.getPageDiyConfig(pageId)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<BasePageDiyConfigData>>() {
                override fun onSuccess(response: Response<BasePageDiyConfigData>) {
                    // A response without data is ignored: nothing is stored or posted.
                    val data = response.data ?: return
                    // Stored before posting, so a later useCache call or a failure fallback finds
                    // this copy.
                    LocalStorageTools.savePageDiyConfig(pageId, data)
                    liveData.value = data
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("loadPageConfig $pageId onFailure:: $message")
                    // Posts the stored copy even when it is null, which observers receive as no
                    // config.
                    if (postStoredOnFailure) liveData.value = LocalStorageTools.getPageDiyConfig(pageId)
                }
            })
    }

    /**
     * 按页面类型取配置，存入本地后发布；失败时重发当前值
     */
    fun <T : Any> loadPageListConfig(
        useCache: Boolean,
        pageId: String?,
        type: PageListTypeEnum,
        clazz: Class<T>,
        liveData: MutableLiveData<T?>
    ) {
        // The cache is looked up by type alone, so every pageId of one type reads the same stored
        // copy.
        if (useCache) LocalStorageTools.getPageListConfig(type, clazz)?.let { liveData.value = it }
        service.getPageListConfig(type.type, pageId)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<JsonElement>>() {
                override fun onSuccess(response: Response<JsonElement>) {
                    // The raw JSON text is stored as is and parsed into clazz; null data leaves
                    // both the store and the live data unchanged.
                    val json = response.data?.toString() ?: return
                    LocalStorageTools.savePageListConfig(type, json)
                    // Example: NFT_MARKET JSON is parsed as BasePageNftComponentConfigData and
                    // posted to pageConfigData.
                    liveData.value = GsonUtils.fromJson(json, clazz)
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("loadPageListConfig ${type.type} onFailure:: $message")
                    // Re-posting the same value still notifies active observers, so a screen
                    // waiting for a result is told the request ended even though nothing changed.
                    liveData.value = liveData.value
                }
            })
    }

    /**
     * The market and component configs share one data class and differ only by type and target
     * live data.
     */
    fun fetchPageConfig(useCache: Boolean) =
        loadPageListConfig(useCache, null, PageListTypeEnum.NFT_MARKET, BasePageNftComponentConfigData::class.java, pageConfigData)

    fun fetchComponentConfig(useCache: Boolean) =
        loadPageListConfig(useCache, null, PageListTypeEnum.NFT_COMPONENT, BasePageNftComponentConfigData::class.java, componentConfigData)

    fun loadAllListData() {
        service.getAllListData()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(AllListDataObserver(this))
    }

    /**
     * The caller's observer gets the response directly; this view model keeps nothing from it.
     */
    fun getNoticeList(
        page: Int,
        pageSize: Int,
        type: Int?,
        orderType: Int?,
        keyword: String?,
        observer: DefaultObserver<NoticeListData>
    ) {
        service.getNoticeList(page, pageSize, type, orderType, keyword)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(observer)
    }
}
