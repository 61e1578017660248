/*
 * Shows an NFT market detail screen for one product id, with a styled header holding three tag
 * chips, a filter bar, a status view and a paged list. initData connects three ProductViewModel
 * LiveData streams to observers, checks the "id" extra and starts the first load. initView paints
 * colors and corner radii from LocalStorageTools style data and registers the click, refresh and
 * load-more listeners. loadList sends the header request through ProductDataObserver and the list
 * request through NftMarketListObserver, both built on NftFollowService, so results reach the
 * screen only through the observed LiveData. page, viewStyle and marketType are shared state that
 * each list request reads.
 */
package com.google.common.ui

import app.more.ActivityMoreClickListener
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActivityBackClickListener
import app.click.ActivityFilterClickListener
import click.FilterClickListener
import app.click.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.base.BaseActivity
import com.google.base.http.NetManager
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.adapter.NftMarketDetailListAdapter
import com.google.common.api.model.NftMarketListHeaderData
import com.google.common.databinding.YtxBasePageNftMarketDetailListActivityBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.ProductViewModel
import com.google.i18n.R.string
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import listener.AdapterItemClickListener
import app.ui.observer.NftStatusLiveDataObserver
import api.NftFollowService
import style.StyleUtils
import app.observer.NftMarketListObserver
import app.observer.ProductDataObserver

/**
 * NFT 市场详情列表页
 */
@Route(path = "/common/activity/NftMarketDetailListActivity")
class YTXBasePageNftMarketDetailListActivity : BaseActivity() {

    /**
     * Assigned in initView from the binding passed in, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewDataBinding: YtxBasePageNftMarketDetailListActivityBinding
    /**
     * Created in initData. loadList and the collect click both go through it, so they need
     * initData to have run first.
     */
    lateinit var productViewModel: ProductViewModel
    var adapter: NftMarketDetailListAdapter? = null
    /**
     * loadList requests header data only while this is null.
     */
    var headerData: NftMarketListHeaderData? = null
    /**
     * Read from the "id" extra. initData finishes the screen when it is null or empty, and the !!
     * uses in loadList and the collect click rely on that check.
     */
    var productId: String? = null
    /**
     * A 1-based page number sent with each list request. Refresh resets it to 1 and load-more adds
     * one, so the second page requested is 2.
     */
    @JvmField var page = 1
    val pageSize = 20
    /**
     * Sent as the view style in each list request; the sort option (ClickDispatcher case 5) switches it
     * between 3 and 4.
     */
    @JvmField var viewStyle = 4
    /**
     * Defaults to 1 and is then replaced by the "type" extra, which also falls back to 1 when the
     * extra is missing or the intent is null.
     */
    var marketType = 1

    override fun getLayoutId() = R.layout.ytx_base_page_nft_market_detail_list_activity

    override fun initData() {
        // NewInstanceFactory builds ProductViewModel through its no-argument constructor, and
        // passing this activity as owner keeps the instance in its ViewModelStore.
        productViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ProductViewModel::class.java)
        // These observers are registered before the first loadList, so each response posted to
        // these streams reaches its observer while the activity is at least started.
        productViewModel.nftMarketHeaderLiveData.observe(this, PageDataObserver(this, 2))
        productViewModel.requestStateLiveData.observe(this, ObserverDispatcher(this, 2))
        productViewModel.nftMarketListLiveData.observe(this, NftStatusLiveDataObserver(this, 4))

        //  检查参数
        marketType = intent?.getIntExtra("type", 1) ?: 1
        productId = intent?.getStringExtra("id")
        // An empty id counts as invalid too, and the return keeps loadList from running without an
        // id.
        if (productId.isNullOrEmpty()) {
            ToastUtils.showShort(string.toast_params_error)
            finish()
            return
        }

        //  加载页面
        showLoading()
        // Passing isRefresh false makes loadList send the list request. It also sends the header
        // request, because headerData is still null here.
        loadList(isRefresh = false)
    }

    override fun initView(binding: ViewDataBinding) {
        this.mViewDataBinding = binding as YtxBasePageNftMarketDetailListActivityBinding

        //  样式
        val otherData = LocalStorageTools.getAllListOtherData()
        // The same parsed color fills both the root and the header.
        val pageBackground = StyleUtils.parseColor(otherData?.pageBackground)
        this.mViewDataBinding.root.setBackgroundColor(pageBackground)
        this.mViewDataBinding.layoutHeader.root.setBackgroundColor(pageBackground)
        // A luminance above 0.5 selects dark status-bar text. A white background (luminance 1.0)
        // gets dark icons, and black (0.0) gets light ones.
        ImmersionBar.with(this).statusBarDarkFont(ColorUtils.calculateLuminance(pageBackground) > 0.5).init()

        val name = intent?.getStringExtra("name")
        // When the "name" extra is missing, the title is an empty string.
        this.mViewDataBinding.toolbar.showById(LocalStorageTools.getAllListTitleStyleData(), name ?: "", false, true)
        this.mViewDataBinding.layoutHeader.layoutTagFirst.setVisibility(StyleUtils.getFirstTagVisibility())
        this.mViewDataBinding.layoutHeader.layoutTagThird.setVisibility(StyleUtils.getThirdTagVisibility())
        this.mViewDataBinding.layoutHeader.layoutTagSecond.setVisibility(StyleUtils.getSecondTagVisibility())

        // In the three tag chips, numberBgColor paints both the count badge background and the tag
        // name text, numberColor paints the count text, and bgColor paints the chip itself.
        val numberStyle = LocalStorageTools.getAllListTagStyleData()
        val numberColor = StyleUtils.parseColor(numberStyle?.numberColor)
        val numberBgStyle = LocalStorageTools.getAllListTagStyleData()
        val numberBgColor = StyleUtils.parseColor(numberBgStyle?.numberBgColor)
        val bgStyle = LocalStorageTools.getAllListTagStyleData()
        val bgColor = StyleUtils.parseColor(bgStyle?.bgColor)

        //  btn style
        val componentConfig = LocalStorageTools.getNftComponentConfig()
        val buttonSetting = componentConfig?.config?.typeSetting?.`get$3`()
        // btnRadius is the configured btnRadius converted by StyleUtils.dp2px, or
        // StyleUtils.dp2px(4) when there is no button setting. All six chip and badge backgrounds
        // below share this radius.
        val btnRadius =
            if (buttonSetting != null) StyleUtils.dp2px(buttonSetting.btnRadius) else StyleUtils.dp2px(4)
        this.mViewDataBinding.layoutHeader.layoutTagFirst.shapeDrawableBuilder.apply {
            e = bgColor
            o = null
            d(btnRadius.toFloat())
        }.intoBackground()
        this.mViewDataBinding.layoutHeader.tvTagFirstNumber.shapeDrawableBuilder.apply {
            e = numberBgColor
            o = null
            d(btnRadius.toFloat())
        }.intoBackground()
        this.mViewDataBinding.layoutHeader.tvTagFirstName.setTextColor(numberBgColor)
        this.mViewDataBinding.layoutHeader.tvTagFirstNumber.setTextColor(numberColor)
        this.mViewDataBinding.layoutHeader.layoutTagSecond.shapeDrawableBuilder.apply {
            e = bgColor
            o = null
            d(btnRadius.toFloat())
        }.intoBackground()
        this.mViewDataBinding.layoutHeader.tvTagSecondNumber.shapeDrawableBuilder.apply {
            e = numberBgColor
            o = null
            d(btnRadius.toFloat())
        }.intoBackground()
        this.mViewDataBinding.layoutHeader.tvTagSecondName.setTextColor(numberBgColor)
        this.mViewDataBinding.layoutHeader.tvTagSecondNumber.setTextColor(numberColor)
        this.mViewDataBinding.layoutHeader.layoutTagThird.shapeDrawableBuilder.apply {
            e = bgColor
            o = null
            d(btnRadius.toFloat())
        }.intoBackground()
        this.mViewDataBinding.layoutHeader.tvTagThirdNumber.shapeDrawableBuilder.apply {
            e = numberBgColor
            o = null
            d(btnRadius.toFloat())
        }.intoBackground()
        this.mViewDataBinding.layoutHeader.tvTagThirdName.setTextColor(numberBgColor)
        this.mViewDataBinding.layoutHeader.tvTagThirdNumber.setTextColor(numberColor)

        this.mViewDataBinding.layoutHeader.ivBack.setOnClickListener(ActivityBackClickListener(this, 4))
        // 收藏: the new state comes back through requestStateLiveData
        this.mViewDataBinding.layoutHeader.ivCollect.setOnClickListener {
            showLoading()
            // The request carries the opposite of the icon's current selected state, so tapping a
            // selected icon sends false.
            productViewModel.collectMarketNft(productId!!, !it.isSelected)
        }

        //  样式
        val otherData2 = LocalStorageTools.getAllListOtherData()
        val listPageBackground = StyleUtils.parseColor(otherData2?.listPageBackground)
        // Both filter options get the list page background as their fill, and their text and icons
        // get listMainColor.
        this.mViewDataBinding.layoutFilter.layoutFirstOption.shapeDrawableBuilder.apply {
            e = listPageBackground
            o = null
        }.intoBackground()
        this.mViewDataBinding.layoutFilter.layoutSecondOption.shapeDrawableBuilder.apply {
            e = listPageBackground
            o = null
        }.intoBackground()
        val otherData3 = LocalStorageTools.getAllListOtherData()
        val listMainColor = StyleUtils.parseColor(otherData3?.listMainColor)
        this.mViewDataBinding.layoutFilter.tvFirstOption.setTextColor(listMainColor)
        this.mViewDataBinding.layoutFilter.tvSecondOption.setTextColor(listMainColor)
        this.mViewDataBinding.layoutFilter.ivFirstOption.setColorFilter(listMainColor)
        this.mViewDataBinding.layoutFilter.ivSecondOption.setColorFilter(listMainColor)
        // The first option starts out selected.
        this.mViewDataBinding.layoutFilter.layoutFirstOption.isSelected = true

        // The first option goes through ClickDispatcher case 5 and the second through
        // ActivityFilterClickListener.
        this.mViewDataBinding.layoutFilter.layoutFirstOption.setOnClickListener(ClickDispatcher(this, 5))
        this.mViewDataBinding.layoutFilter.layoutSecondOption.setOnClickListener(ActivityFilterClickListener(this, 4))
        this.mViewDataBinding.viewStatus.shapeDrawableBuilder.apply {
            e = StyleUtils.parseColor(LocalStorageTools.getNftComponentConfig()?.config?.statusBackground)
            o = null
            // If there is no component config, the status view's corner radius falls back to
            // SizeUtils.dp2px(8.0f).
            d((LocalStorageTools.getNftComponentConfig()?.config?.let {
                StyleUtils.dp2px(it.statusRadius)
            } ?: SizeUtils.dp2px(8.0f)).toFloat())
        }.intoBackground()

        //  刷新+加载更多
        this.mViewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts again at page 1. It still passes isRefresh false, because
                // only that value makes loadList send the list request.
                page = 1
                loadList(isRefresh = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so after the first page the next call
                // asks for page 2.
                page++
                loadList(isRefresh = false)
            }
        })

        this.mViewDataBinding.recyclerView.setLayoutManager(LinearLayoutManager(this@YTXBasePageNftMarketDetailListActivity))
        adapter = NftMarketDetailListAdapter().also {
            // Item taps are routed through AdapterItemClickListener.
            it.setOnItemClickListener(AdapterItemClickListener(this, 1))
        }
        this.mViewDataBinding.recyclerView.setAdapter(adapter)
        // The recycler's empty view starts hidden.
        this.mViewDataBinding.recyclerView.viewBinding.emptyView.setVisibility(View.GONE)
        this.mViewDataBinding.layoutHeader.ivMore.setOnClickListener(ActivityMoreClickListener(this, 5))
    }

    /**
     * 网络请求
     */
    fun loadList(isRefresh: Boolean) {
        //  头部数据尚未加载时先请求头部
        if (headerData == null) {
            // The header response is handed to ProductDataObserver, which takes productViewModel.
            NetManager.sInstance.getService(NftFollowService::class.java)
                .getNftMarketHeader(productId!!)
                .compose(RxThreadHelper.observableToMain())
                .subscribe(ProductDataObserver(productViewModel))
        }

        // The list is requested only when isRefresh is false, and every call in this class passes
        // false.
        if (!isRefresh) {
            val nftMarketListLiveData = productViewModel.nftMarketListLiveData
            // The request uses page, pageSize (20), marketType, viewStyle and productId, with
            // every other filter argument left null. The response goes into nftMarketListLiveData
            // through NftMarketListObserver.
            NetManager.sInstance.getService(NftFollowService::class.java).getNftMarketList(
                page, pageSize, marketType, null, viewStyle, null, null, null, null, productId, null,
                orderType = null
            )
                .compose(RxThreadHelper.observableToMain())
                .subscribe(NftMarketListObserver(nftMarketListLiveData))
        }
    }
}
