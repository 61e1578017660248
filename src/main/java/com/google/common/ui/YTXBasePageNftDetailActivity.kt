/*
 * Shows one NFT's detail, laid out by a page config that the back end sends. initData checks the
 * id, registers the detail, config and collect-state observers once, then requests the detail; it
 * can run again through InitDataCallback as a retry. When no config arrives, loadFallbackConfig
 * binds the stored one, or otherwise retries once through requestData. After binding,
 * afterDataBound starts watching the coupon list, and setupRootLayout reveals the root.
 */
package com.google.common.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.handlers.CouponDialogOpener
import app.ui.observer.PageDataObserver as CollectStateObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.base.BaseActivity
import com.google.common.R
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.api.model.NftDetailData
import com.google.common.databinding.YtxBasePageNftDetailActivityBinding
import com.google.common.enums.PageListTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogShare
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.viewmodel.ProductViewModel
import com.google.i18n.R.string
import com.gyf.immersionbar.ImmersionBar

/**
 * NFT 详情页: extras "id" (required), "extra" the page type (0 product, 2 and 3 market listing,
 * 4 owned by the member), "type" the view style (3 blind box).
 */
@Route(path = "/common/activity/NftDetailActivity")
class YTXBasePageNftDetailActivity : BaseActivity() {

    lateinit var mViewDataBinding: YtxBasePageNftDetailActivityBinding
    var mProductViewModel: ProductViewModel? = null
    var viewModel: PageConfigViewModel? = null
    var mConfigData: BasePageNftDetailConfigData? = null
    var nftId: String? = null
    var pageType = 0
    var viewStyle = 0
    var layoutStyle = 0
    var isDataLoaded = false
    /**
     * Guards observer registration, because initData also runs again on retries and would
     * otherwise add every observer twice.
     */
    private var observing = false
    /**
     * Counts failed loads for this page instance; it is never reset.
     */
    private var retries = 0
    private var couponsObserved = false

    override fun getLayoutId() = R.layout.ytx_base_page_nft_detail_activity

    /**
     * The status bar is styled by this page, through setStatusBarDarkText.
     */
    override fun useDefaultStatusBar() = false

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNftDetailActivityBinding
        nftId = intent.getStringExtra("id")
        pageType = intent.getIntExtra("extra", 0)
        viewStyle = intent.getIntExtra("type", 0)
        // The root stays hidden until the first config is bound.
        mViewDataBinding.cstlRoot.visibility = View.INVISIBLE
        // The components get the page type before any data arrives, so their first layout already
        // matches it.
        mViewDataBinding.nameAreaComponent.mFrom = pageType
        mViewDataBinding.bottomActionComponent.updateState(pageType, pageType)
        mViewDataBinding.memberActionComponent.updateState(pageType, pageType)
        mViewDataBinding.refreshLayout.setOnRefreshListener { refreshNftDetail() }
    }

    public override fun initData() {
        if (nftId.isNullOrEmpty()) {
            ToastUtils.showShort(string.toast_params_error)
            finish()
            return
        }
        if (!observing) {
            observing = true
            val factory = ViewModelProvider.NewInstanceFactory()
            mProductViewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
            viewModel = ViewModelProvider(this, factory).get(PageConfigViewModel::class.java)
            // The detail goes to PageDataObserver code 1, the config to ObserverDispatcher code 1,
            // and the collect state to the aliased PageDataObserver with code 2.
            mProductViewModel!!.mNftDetailData.observe(this, PageDataObserver(this, 1))
            viewModel!!.configLiveData.observe(this, ObserverDispatcher(this, 1))
            mProductViewModel!!.mHasCollect.observe(this, CollectStateObserver(this, 2))
            // The coupon list is styled by the shared list config, loaded by the main page when
            // there is one.
            if (LocalStorageTools.getAllListData() == null) {
                viewModel!!.loadAllListData()
            }
        }
        // Runs on every initData call, retries included.
        showLoading()
        refreshNftDetail()
    }

    fun refreshNftDetail() {
        mProductViewModel!!.loadNftDetail(nftId!!)
    }

    /** Runs [retry] after a failed load, once per page; later failures only end the loading. */
    fun requestData(retry: () -> Unit) {
        hideLoading()
        refreshData()
        // With MAX_RETRIES 1, the first failure tests 0 < 1, retries, and leaves the count at 1.
        // Any later failure tests 1 < 1, so it only ends the loading.
        if (retries++ < MAX_RETRIES) {
            retry()
        }
    }

    fun refreshData() {
        mViewDataBinding.refreshLayout.finishRefresh()
    }

    /** With no config from the back end the stored one is bound; without that, the page loads again. */
    fun loadFallbackConfig(callback: InitDataCallback) {
        // Blind box pages (view style 3) use the blind box config type; all others use the NFT
        // detail config type.
        val type = if (viewStyle == 3) PageListTypeEnum.NFT_BLIND_BOX_DETAIL_PAGE_V2 else PageListTypeEnum.NFT_DETAIL_PAGE_V2
        val cached = LocalStorageTools.getPageListConfig(type, BasePageNftDetailConfigData::class.java)
        if (cached != null) {
            // Setting the value passes the stored config through the same config observer that a
            // back-end reply would use.
            viewModel!!.configLiveData.value = cached
        } else {
            // The callback reruns initData, which skips observer setup and requests the detail
            // again.
            requestData { callback.run() }
        }
    }

    fun setStatusBarDarkText(dark: Boolean) {
        // Dark text is meant for light backgrounds behind the status bar.
        ImmersionBar.with(this).statusBarDarkFont(dark).init()
    }

    /** Coupons arrive after the page is bound, through fetchDetailExtras. */
    fun afterDataBound() {
        refreshData()
        if (!couponsObserved) {
            couponsObserved = true
            // Registered only once, although afterDataBound runs after every bind, including
            // refreshes.
            mProductViewModel!!.couponListLiveData.observe(this) { coupons ->
                mViewDataBinding.couponComponent.setData(coupons, CouponDialogOpener(this))
            }
        }
    }

    fun showShare(data: NftDetailData, type: Int) {
        YTXDialogShare(this, data).show()
    }

    companion object {
        private const val MAX_RETRIES = 1

        /** Shows the page once bound; layout style 1 puts the content below the title bar. */
        @JvmStatic
        fun setupRootLayout(layoutStyle: Int, pageType: Int, root: View) {
            // Layout style 1 adds 44 dp of top padding; any other style adds none.
            root.visibility = View.VISIBLE
            root.setPadding(0, if (layoutStyle == 1) SizeUtils.dp2px(44f) else 0, 0, 0)
        }
    }
}
