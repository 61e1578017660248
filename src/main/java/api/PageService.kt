/*
 * Declares the Retrofit endpoints for page layouts, global configuration, advertising, app upgrade
 * checks, notices and airdrops. Each returns an RxJava Observable that sends its request only when
 * subscribed. getPageListConfig returns a raw Gson JsonElement, so the caller must parse its data.
 * The notice list is paged, returns its data type without the Response wrapper, and leaves null
 * filters out of the query string.
 */
package api

import com.google.base.http.Response
import com.google.common.api.model.AirdropListData
import com.google.common.api.model.AllListData
import com.google.common.api.model.AppUpgrade
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.api.model.NoticeListData
import com.google.gson.JsonElement
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [PageService] 页面配置、全局配置与公告
 */
interface PageService {

    /** id 为空时返回首页 */
    @GET("page/diy")
    fun getPageDiyConfig(@Query("id") id: String?): Observable<Response<BasePageDiyConfigData>>

    /** 按 PageListTypeEnum.type 取页面配置 */
    @GET("page/list/{type}")
    fun getPageListConfig(@Path("type") type: String, @Query("id") id: String?): Observable<Response<JsonElement>>

    @GET("config/allList")
    fun getAllListData(): Observable<Response<AllListData>>

    /**
     * The result type is Any, so its data reaches the caller untyped.
     */
    @GET("config/advertising")
    fun getAdvertisingConfig(): Observable<Response<Any>>

    /** 有新版本时返回升级信息, 否则 data 为空 */
    @GET("app/upgrade")
    fun getAppUpgrade(@Query("versionCode") versionCode: Int): Observable<Response<AppUpgrade>>

    /**
     * Every filter is nullable, so passing null for all of them requests an unfiltered page.
     */
    @GET("notice/list")
    fun getNoticeList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int?,
        @Query("orderType") orderType: Int?,
        @Query("keyword") keyword: String?
    ): Observable<NoticeListData>

    /**
     * The list is unpaged and unfiltered, so all airdrops come back in one response.
     */
    @GET("airdrop/list")
    fun getAirdropList(): Observable<Response<AirdropListData>>

    /** body: id */
    @POST("airdrop/receive")
    fun receiveAirdrop(@Body body: Map<String, String?>): Observable<Response<Any>>
}
