/*
 * Declares the Retrofit endpoints for the NFT market, item detail, collecting and following,
 * albums, publishers, new items, the member's own items and boxes, and coupons. Each method
 * returns an RxJava Observable that sends its request only when subscribed. The paged list calls
 * return their list data types directly, without the Response wrapper that the single-item calls
 * use, so they are parsed differently. Optional filters are nullable @Query parameters, and
 * Retrofit leaves a null query value out of the URL. The market list's type parameter defaults to
 * null, so callers may omit it and no type query is then sent.
 */
package api

import com.google.base.http.Response
import com.google.common.api.model.CouponData
import com.google.common.api.model.CouponReceivedData
import com.google.common.api.model.CustomContentViewNewExclusiveListData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.api.model.CustomContentViewPublisherListData
import com.google.common.api.model.MemberNftListData
import com.google.common.api.model.NftAlbumDetailListHeaderData
import com.google.common.api.model.NftDetailData
import com.google.common.api.model.NftMarketListCategoryData
import com.google.common.api.model.NftMarketListData
import com.google.common.api.model.NftMarketListHeaderData
import com.google.common.api.model.NftMarketListTagData
import com.google.common.api.model.OpenBoxData
import com.google.common.api.request.NftCollectRequest
import com.google.common.api.request.NftFollowRequest
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [NftFollowService] 藏品：市场、详情、收藏关注、我的藏品与优惠券
 */
interface NftFollowService {

    /** listType 1 按藏品 id，其它按盲盒 id；type 1 关注，2 取消 */
    @POST("nft/follow")
    fun followNft(@Body request: NftFollowRequest): Observable<Response<Any>>

    /**
     * The id fills the {id} path segment, and Retrofit URL-encodes it.
     */
    @DELETE("member/box/{id}")
    fun removeMemberBox(@Path("id") id: String): Observable<Response<Any>>

    /** 开盲盒：抽出其中一件藏品 */
    @POST("member/box/{id}/open")
    fun openBox(@Path("id") id: String): Observable<Response<OpenBoxData>>

    @GET("nft/market/header/{productId}")
    fun getNftMarketHeader(@Path("productId") productId: String): Observable<Response<NftMarketListHeaderData>>

    /** marketType 1 寄售，2 求购；sortType 1 价格，2 时间；orderType 1 升序，2 降序 */
    @GET("nft/market/list")
    fun getNftMarketList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("marketType") marketType: Int,
        @Query("categoryId") categoryId: String?,
        @Query("viewStyle") viewStyle: Int,
        @Query("keyword") keyword: String?,
        @Query("minPrice") minPrice: String?,
        @Query("maxPrice") maxPrice: String?,
        @Query("tagId") tagId: String?,
        @Query("productId") productId: String?,
        @Query("sortType") sortType: Int?,
        @Query("orderType") orderType: Int?,
        @Query("type") type: Int? = null
    ): Observable<NftMarketListData>

    /**
     * The list is unpaged, so all categories come back in one Response.
     */
    @GET("nft/category/list")
    fun getNftCategoryList(): Observable<Response<List<NftMarketListCategoryData>>>

    /**
     * The list is unpaged, like the category list.
     */
    @GET("nft/tag/list")
    fun getNftTagList(): Observable<Response<List<NftMarketListTagData>>>

    /**
     * Wrapped in Response, unlike the paged list calls.
     */
    @GET("nft/detail/{id}")
    fun getNftDetail(@Path("id") id: String): Observable<Response<NftDetailData>>

    /**
     * The result type is Any, so callers can check only the Response status and cannot read typed
     * data.
     */
    @POST("nft/collect")
    fun collectNft(@Body request: NftCollectRequest): Observable<Response<Any>>

    /** 藏品列表：专辑、分类、关键字，sortType 1 价格，2 销量 */
    @GET("nft/collection/list")
    fun getCollectionList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("albumId") albumId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("keyword") keyword: String?,
        @Query("sortType") sortType: Int?
    ): Observable<CustomContentViewNftCollectionListData>

    @GET("nft/album/{id}")
    fun getAlbumDetail(@Path("id") id: String): Observable<Response<NftAlbumDetailListHeaderData>>

    /**
     * Paged by pageNum and pageSize, with no filters.
     */
    @GET("nft/publisher/list")
    fun getPublisherList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int): Observable<CustomContentViewPublisherListData>

    /** 新品专享：最新上架的藏品 */
    @GET("nft/newExclusive/list")
    fun getNewExclusiveList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int): Observable<CustomContentViewNewExclusiveListData>

    /** listType 1 藏品，2 盲盒 */
    @GET("member/nft/list")
    fun getMemberNftList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("listType") listType: Int,
        @Query("chainId") chainId: Int?
    ): Observable<MemberNftListData>

    /**
     * productId is required here, unlike the nullable productId of the market list.
     */
    @GET("coupon/list")
    fun getCouponList(@Query("productId") productId: String): Observable<Response<List<CouponData>>>

    /**
     * Sent as a POST with no body, so the coupon id travels only in the path.
     */
    @POST("coupon/receive/{id}")
    fun receiveCoupon(@Path("id") id: String): Observable<Response<CouponReceivedData>>
}
