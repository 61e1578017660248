/*
 * Holds data for the product screens and loads it from NftFollowService: market tags, detail,
 * collect state, coupons, owned items, blind-box results and albums. Every call receives its
 * result on the main thread. Some calls write live data in inline observers, and others pass this
 * view model to an observer class such as NftDetailObserver or CouponReceiveObserver. Dialogs such
 * as the coupon list and the market filter get it at activity scope, so a value loaded once is
 * seen by all of them.
 */
package com.google.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.NftFollowService
import app.observer.CouponReceiveObserver
import app.observer.MemberNftListObserver
import app.observer.NftAlbumDetailObserver
import app.observer.NftCategoryObserver
import app.observer.NftCollectObserver
import app.observer.NftDetailObserver
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.CouponData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.api.model.MemberNftListData
import com.google.common.api.model.NftAlbumDetailListHeaderData
import com.google.common.api.model.NftDetailData
import com.google.common.api.model.NftMarketListData
import com.google.common.api.model.NftMarketListHeaderData
import com.google.common.api.model.NftMarketListTagData
import com.google.common.api.model.OpenBoxData
import com.google.common.api.request.NftCollectRequest

/**
 * [ProductViewModel] 藏品：市场、详情、收藏、优惠券、我的藏品与专辑
 */
class ProductViewModel : ViewModel() {

    val nftMarketHeaderLiveData = MutableLiveData<NftMarketListHeaderData?>()

    /** (藏品 id, 收藏状态) */
    val requestStateLiveData = MutableLiveData<Pair<String, Boolean>>()

    val nftMarketListLiveData = MutableLiveData<NftMarketListData>()

    /** 市场筛选标签 */
    val productFilterLiveData = MutableLiveData<List<NftMarketListTagData>?>()

    val mNftDetailData = MutableLiveData<NftDetailData?>()

    val mHasCollect = MutableLiveData<Boolean>()

    val couponListLiveData = MutableLiveData<List<CouponData>?>()

    val memberNftListLiveData = MutableLiveData<MemberNftListData?>()

    /** 我的藏品计数，每次成功加一 */
    val memberNftCountLiveData = MutableLiveData(0)

    val albumDetailLiveData = MutableLiveData<NftAlbumDetailListHeaderData?>()

    /** 开盲盒结果，失败时为 null */
    val openBoxLiveData = MutableLiveData<OpenBoxData?>()

    val albumListLiveData = MutableLiveData<CustomContentViewNftCollectionListData?>()

    /**
     * Looked up from NetManager on every access.
     */
    private val service: NftFollowService
        get() = NetManager.sInstance.getService(NftFollowService::class.java)

    /** 分类缓存到 LocalStorageTools.nftCategoryData */
    fun loadProductTypes() {
        // The observer gets no reference to this view model, so screens read the categories back
        // from the store, as the market filter dialog does.
        service.getNftCategoryList().compose(RxThreadHelper.observableToMain()).subscribe(NftCategoryObserver())
    }

    fun loadProductFilters() {
        service.getNftTagList()
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<List<NftMarketListTagData>>>() {
                override fun onSuccess(response: Response<List<NftMarketListTagData>>) {
                    // A response without data clears the tags, while a failure leaves the old
                    // list.
                    productFilterLiveData.value = response.data
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("nftTagFilter onFailure:: $message")
                }
            })
    }

    fun loadNftDetail(id: String) {
        // NftDetailObserver gets this view model, so the detail result reaches observers through
        // it.
        service.getNftDetail(id).compose(RxThreadHelper.observableToMain()).subscribe(NftDetailObserver(this))
    }

    fun collectNft(id: String, collect: Boolean) {
        val request = NftCollectRequest(id, collect)
        // The same request object goes to the observer, so the result can be matched to the id and
        // state that were asked for.
        service.collectNft(request).compose(RxThreadHelper.observableToMain()).subscribe(NftCollectObserver(this, request))
    }

    /** 市场藏品收藏，结果发布到 requestStateLiveData */
    fun collectMarketNft(nftId: String, collect: Boolean) {
        service.collectNft(NftCollectRequest(nftId, collect))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<Any>>() {
                override fun onSuccess(response: Response<Any>) {
                    requestStateLiveData.value = Pair(nftId, collect)
                }

                override fun onFailure(code: Int, message: String) {
                    // On failure the opposite state is posted so the shown state can fall back.
                    // Example: collecting "a" posts ("a", true) on success and ("a", false) on
                    // failure.
                    requestStateLiveData.value = Pair(nftId, !collect)
                }
            })
    }

    /** 详情的附加数据：可领优惠券 */
    fun fetchDetailExtras(id: String) {
        // A response without data posts null, and a failure keeps the last list; the coupon dialog
        // fetches again only while the value is null.
        service.getCouponList(id)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<List<CouponData>>>() {
                override fun onSuccess(response: Response<List<CouponData>>) {
                    couponListLiveData.value = response.data
                }

                override fun onFailure(code: Int, message: String) {
                    LogUtils.d("couponList onFailure:: $message")
                }
            })
    }

    fun receiveCoupon(couponId: String, position: Int) {
        // The position goes to the observer so that the row that was received can be updated.
        service.receiveCoupon(couponId)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(CouponReceiveObserver(this, position))
    }

    fun loadMemberNftList(page: Int, pageSize: Int, listType: Int, chainId: Int?) {
        // A null chainId is passed as is; the chain account dialog uses null for all chains.
        service.getMemberNftList(page, pageSize, listType, chainId)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(MemberNftListObserver(this))
    }

    fun openBox(id: String) {
        service.openBox(id)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<OpenBoxData>>() {
                override fun onSuccess(response: Response<OpenBoxData>) {
                    openBoxLiveData.value = response.data
                }

                override fun onFailure(code: Int, message: String) {
                    ToastUtils.showShort(message)
                    // Posting null on failure notifies observers, who can tell a failure from a
                    // result by the null.
                    openBoxLiveData.value = null
                }
            })
    }

    fun loadAlbumDetail(id: String) {
        service.getAlbumDetail(id).compose(RxThreadHelper.observableToMain()).subscribe(NftAlbumDetailObserver(this))
    }

    fun loadAlbumList(albumId: String, page: Int, pageSize: Int, keyword: String?) {
        // The album id goes in the third argument, with the other filters left null.
        service.getCollectionList(page, pageSize, albumId, null, keyword, null)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<CustomContentViewNftCollectionListData>() {
                // This response type is the data itself and is not wrapped in Response.
                override fun onSuccess(response: CustomContentViewNftCollectionListData) {
                    albumListLiveData.value = response
                }

                override fun onFailure(code: Int, message: String) {
                    // Re-posts the current value so observers are notified even when the load
                    // fails.
                    albumListLiveData.value = albumListLiveData.value
                }
            })
    }
}
