/*
 * Routes each value from a LiveData to one of several screens, choosing the branch by the integer
 * kind fixed at construction and casting target to that screen's class. Each branch casts the
 * emitted value to the type its screen expects and then writes straight into that screen's
 * binding, adapter or fields. The branches page a collection list, build the whole NFT detail page
 * from config plus the product view model's detail data, toggle a collect icon, replace market
 * categories, rebuild or re-bind a custom page, start a send-code countdown, or refresh airdrop
 * dialog items. Kind and target must agree, since the first cast in each branch depends on it. Any
 * kind other than 0 to 5 falls to the airdrop dialog branch.
 */
package com.google.common.ui

import app.listener.BannerImageCallback
import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.google.base.R.drawable
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.api.model.CustomViewVideoData
import com.google.common.api.model.MarketRecord
import com.google.common.api.model.NftMarketListHeaderData
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentAirdrop
import com.google.common.widgets.customview.YTXCustomViewTag
import com.google.common.widgets.nftdetail.YTXBaseNftDetailComponent
import com.google.common.widgets.nftdetail.YTXNftDetailComponentBanner
import com.google.common.widgets.nftdetail.YTXNftDetailComponentName
import com.google.i18n.R.color
import com.google.i18n.R.string
import app.ui.observer.NftDetailClickListener
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import app.ui.click.MixedActionClickListener
import app.web.config.WebUrlConfig
import glide.GlideHelper
import app.more.ActivityMoreClickListener
import app.common.ImageLoader
import style.StyleUtils
import app.ui.handlers.BackgroundBitmapCallback
import app.ui.handlers.CountdownObserver
import app.ui.handlers.CustomPageRemoveViewListener
import app.ui.handlers.CustomPageScrollListener
import app.ui.handlers.DetailCallback
import app.ui.handlers.DetailRefreshRunnable
import app.ui.handlers.MemberCallback
import app.ui.handlers.NftShareListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import event.ActionData
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * Both target and kind are fixed for the observer's lifetime, so one instance serves exactly one
 * screen and one kind of emission.
 */
class ObserverDispatcher(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * o may be null. Branches 0, 1, 2 and 4 and the default branch cast to nullable types and
     * accept it. Branches 3 and 5 cast to non-null types and need a value.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            // YTXBasePageNftAlbumDetailListActivity
            0 -> {
                val self = target as YTXBasePageNftAlbumDetailListActivity
                val data = o as CustomContentViewNftCollectionListData?
                self.mViewDataBinding.refreshLayout.closeHeaderOrFooter()
                // A null emission only closes the header or footer; the list contents and the
                // load-more state stay as they were.
                if (data != null) {
                    // Page 1 replaces the whole list and later pages append to it, so mPage must
                    // already name the page whose rows just arrived.
                    if (self.mPage == 1) {
                        self.mAdapter?.submitList(data.rows)
                    } else {
                        self.mAdapter?.addAll(data.rows)
                    }
                    val p = self.mAdapter
                    // Load-more is disabled once the adapter holds at least total items. For
                    // example, 40 items with total 40 disables it and shows the no-more-data
                    // footer, while 20 of 40 keeps it enabled. The adapter must exist whenever
                    // data arrives.
                    val loadFinish = p?.itemCount!! >= data.total
                    self.mViewDataBinding.refreshLayout.setEnableLoadMore(!loadFinish)
                    if (loadFinish) {
                        self.mViewDataBinding.footerView.showNoMoreData()
                    }
                }
            }
            // YTXBasePageNftDetailActivity
            1 -> {
                val self = target as YTXBasePageNftDetailActivity
                val data = o as BasePageNftDetailConfigData?
                self.mConfigData = data
                // Even a null config is stored in mConfigData; then the fallback config loader
                // runs with an InitDataCallback bound to this activity.
                if (data == null) {
                    self.loadFallbackConfig(InitDataCallback(self))
                } else {
                    // Precondition: the product view model and its detail LiveData must already
                    // hold a value when a config arrives, because both are forced non-null here.
                    val nftDetailData = self.mProductViewModel!!.mNftDetailData.value!!
                    self.isDataLoaded = true
                    self.hideLoading()
                    YTXBasePageNftDetailActivity.setupRootLayout(
                      self.layoutStyle, self.pageType, self.mViewDataBinding.cstlRoot
                    )

                    // top margin inset
                    val lp = self.mViewDataBinding.titleBar.layoutParams as ViewGroup.MarginLayoutParams
                    // Moves the title bar down by the status bar height so it sits below the
                    // status bar.
                    lp.topMargin = BarUtils.getStatusBarHeight()
                    self.mViewDataBinding.titleBar.layoutParams = lp

                    val backImage = self.mConfigData!!.config.backImage
                    val ivBack = self.mViewDataBinding.ivBack
                    GlideHelper.with(ivBack.context).load(backImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivBack)
                    self.mViewDataBinding.ivBack.setOnClickListener(ActivityMoreClickListener(self, 4))

                    // Share UI is set up only when pageType is below 4 and showShare is 1. A
                    // shareArea of 2 uses ivShare with its own image and click listener; any other
                    // value binds the share component instead. Exceptions here are logged, so the
                    // rest of the page still builds.
                    if (self.pageType < 4 && self.mConfigData!!.config.showShare == 1) {
                        try {
                            self.mViewDataBinding.shareComponent.prepare()
                            if (self.mConfigData!!.config.shareArea == 2) {
                                val shareImage = self.mConfigData?.config?.shareImage
                                val ivShare = self.mViewDataBinding.ivShare
                                GlideHelper.with(ivShare.context).load(shareImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivShare)
                                self.mViewDataBinding.ivShare.setOnClickListener(
                                  MixedActionClickListener(1, self, nftDetailData)
                                )
                            } else {
                                self.mViewDataBinding.shareComponent.bindData(NftShareListener(self, nftDetailData))
                            }
                        } catch (e: Exception) {
                            LogUtils.e(e)
                        }
                    }

                    // Seeds the view model's collect state from the detail data before the collect
                    // click listener is attached.
                    self.mProductViewModel!!.mHasCollect.value = nftDetailData.isHasCollect
                    self.mViewDataBinding.ivCollect.setOnClickListener(NftDetailClickListener(self, nftDetailData, 1))

                    val background = StyleUtils.parseColor(self.mConfigData!!.config.background)
                    self.mViewDataBinding.layoutBackground.setBackgroundColor(background)
                    // Dark status-bar text is chosen when the background's relative luminance is
                    // above 0.5. For example, white (1.0) gives dark text and black (0.0) gives
                    // light text.
                    self.setStatusBarDarkText(ColorUtils.calculateLuminance(background) > 0.5)

                    // bgImageMode picks the header scale type. 1 gives centre-inside, 2 and
                    // unknown values give centre-crop, and 3 gives matrix. 4 gives fit-centre and
                    // also resets the header's params to match-parent width (-1) and wrap-content
                    // height (-2).
                    val bgMode: ImageView.ScaleType = when (self.mConfigData!!.config.bgImageMode) {
                        1 -> ImageView.ScaleType.CENTER_INSIDE
                        2 -> ImageView.ScaleType.CENTER_CROP
                        3 -> ImageView.ScaleType.MATRIX
                        4 -> {
                            self.mViewDataBinding.ivHeaderBg.layoutParams = FrameLayout.LayoutParams(-1, -2)
                            ImageView.ScaleType.FIT_CENTER
                        }
                        else -> ImageView.ScaleType.CENTER_CROP
                    }
                    self.mViewDataBinding.ivHeaderBg.scaleType = bgMode
                    // View bounds follow the image only in fit-centre mode, which only mode 4
                    // produces here.
                    self.mViewDataBinding.ivHeaderBg.adjustViewBounds = bgMode === ImageView.ScaleType.FIT_CENTER
                    // Mode 3 decodes a bitmap into a ScaledBitmapTarget that passes it to
                    // BackgroundBitmapCallback, with placeholder and error drawables and only the
                    // decoded resource cached. Every other mode loads the image straight into
                    // ivHeaderBg with full disk caching.
                    if (self.mConfigData!!.config.bgImageMode == 3) {
                        val bgImage = self.mConfigData!!.config.bgImage
                        val scaledTarget = BackgroundBitmapCallback(self)
                        val request = GlideHelper.with(self)
                          .asBitmap()
                          .load(bgImage)
                          .placeholder(drawable.shape_default_placeholder)
                          .error(drawable.shape_default_error)
                          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        request.into(ImageLoader.ScaledBitmapTarget(true, scaledTarget))
                    } else {
                        val bgImage = self.mConfigData!!.config.bgImage
                        val ivHeaderBg = self.mViewDataBinding.ivHeaderBg
                        GlideHelper.with(ivHeaderBg.context).load(bgImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeaderBg)
                    }

                    // Media URL: file for any fileType other than 3 or 4. For 3 and 4 it is
                    // scanFile when that is non-empty, else file.
                    val videoF = if (nftDetailData.fileType != 3 && nftDetailData.fileType != 4) {
                        nftDetailData.file
                    } else {
                        val scanFile = nftDetailData.scanFile
                        if (scanFile.isNullOrEmpty()) nftDetailData.file else nftDetailData.scanFile
                    }
                    val processType = nftDetailData.showMetohd
                    val fileType = nftDetailData.fileType
                    val infoImage = nftDetailData.infoImage
                    // Cover image priority: infoImage first, then image, then picture, each taken
                    // only when the earlier ones are null or empty.
                    val image = if (infoImage.isNullOrEmpty()) {
                        val detailImage = nftDetailData.image
                        if (detailImage.isNullOrEmpty()) nftDetailData.picture else nftDetailData.image
                    } else {
                        nftDetailData.infoImage
                    }
                    val bgImage = self.mConfigData!!.config.bgImage
                    val bgColor = self.mConfigData!!.config.background
                    val pageMargin = self.mConfigData!!.config.pageMargin

                    val banner: YTXNftDetailComponentBanner = self.mViewDataBinding.bannerComponent
                    // If prepare or any binding below throws RecycleCaller, the catch calls its
                    // run() and the remaining components are still bound.
                    try {
                        banner.prepare()
                        // fileType picks the banner content. 0 and 1 load an image, 2 loads a web
                        // page from build3dViewerUrl, 3 fills videoView and 4 fills audioView. Any
                        // other value leaves the banner prepared but showing nothing.
                        when (fileType) {
                            0, 1 -> {
                                banner.mViewDataBinding.shapeContainer.visibility = View.VISIBLE
                                val showtype = banner.mFacade!!.showType
                                // showType "2" with fileType 1 shows the image with no padding at
                                // fit-centre. It loads through loadWithCallback so
                                // BannerImageCallback receives the result, and it falls back to
                                // the media URL when there is no cover.
                                if ("2" == showtype && fileType == 1) {
                                    banner.mViewDataBinding.imageContainer.setPadding(0, 0, 0, 0)
                                    with(banner.mViewDataBinding.imageView) {
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                        adjustViewBounds = true
                                    }
                                    val url = if (image.isNullOrEmpty()) videoF else image
                                    ImageLoader.loadWithCallback(
                                      banner.mViewDataBinding.imageView, BannerImageCallback(banner), url
                                    )
                                } else {
                                    // All other cases frame the image with 45dp side padding and a
                                    // 10dp corner radius. The stroke width and the container's
                                    // inner padding are both half of borderWidth in dp; for
                                    // example, borderWidth 4 gives 2dp.
                                    val padding = SizeUtils.dp2px(45f)
                                    banner.mViewDataBinding.imageContainer.setPadding(padding, 0, padding, 0)
                                    val shapeDrawableBuilder = banner.mViewDataBinding.shapeContainer.shapeDrawableBuilder
                                    shapeDrawableBuilder.setRadius(SizeUtils.dp2px(10f))
                                    shapeDrawableBuilder.strokeWidth = SizeUtils.dp2px(banner.mFacade!!.borderWidth / 2f)
                                    shapeDrawableBuilder.strokeColor = Utils.getApp().resources.getColor(color.color90FFFFFF)
                                    shapeDrawableBuilder.p = null
                                    shapeDrawableBuilder.b()
                                    with(banner.mViewDataBinding.shapeContainer) {
                                        val pd = SizeUtils.dp2px(banner.mFacade!!.borderWidth / 2f)
                                        setPadding(pd, pd, pd, pd)
                                    }
                                    banner.mViewDataBinding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                                    val url = if (image.isNullOrEmpty()) videoF else image
                                    val imageView = banner.mViewDataBinding.imageView
                                    GlideHelper.with(imageView.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                                    // Animation plays for fileType 0 only when the image is marked
                                    // not static, and for fileType 1 only when showMetohd is 1.
                                    if (fileType == 0) {
                                        if (banner.mFacade?.isImgStatic == false) {
                                            banner.playAnimation()
                                        }
                                    } else if (processType == 1) {
                                        banner.playAnimation()
                                    }
                                }
                            }
                            2 -> {
                                banner.mViewDataBinding.root.setPadding(0, 0, 0, 0)
                                banner.mViewDataBinding.webView.visibility = View.VISIBLE
                                // A null media URL, background image or colour is passed as an
                                // empty string when the viewer URL is built.
                                banner.mViewDataBinding.webView.loadUrl(
                                  WebUrlConfig.build3dViewerUrl(
                                    pageMargin, videoF ?: "", bgImage ?: "", bgColor ?: ""
                                  )
                                )
                            }
                            3, 4 -> {
                                // Video and audio share one CustomViewVideoData with autoplay and
                                // looping on, the media URL, the cover image and a 1:1 view width
                                // and height.
                                val videoData = CustomViewVideoData()
                                val content = CustomViewVideoData.Content()
                                content.setAutoplay(true)
                                content.setLoop(true)
                                val video = CustomViewVideoData.Content.Video()
                                video.setUrl(videoF)
                                content.setVideo(video)
                                content.setCover(image)
                                content.setViewWidth(1)
                                content.setViewHeight(1)
                                videoData.setContent(content)
                                if (fileType == 4) {
                                    banner.mViewDataBinding.audioView.setData(videoData)
                                    banner.mViewDataBinding.audioView.visibility = View.VISIBLE
                                } else {
                                    banner.mViewDataBinding.videoView.setData(videoData)
                                    banner.mViewDataBinding.videoView.visibility = View.VISIBLE
                                }
                            }
                        }
                    } catch (checkRecycle: YTXBaseNftDetailComponent.RecycleCaller) {
                        checkRecycle.run()
                    }

                    val nameComponent: YTXNftDetailComponentName = self.mViewDataBinding.nameComponent
                    val detailName = nftDetailData.name
                    // The shown name is name, falling back to nftName. When both are empty,
                    // recycle() runs before prepare(), and any RecycleCaller raised in this block
                    // is run by the catch.
                    val nftName = if (detailName.isNullOrEmpty()) nftDetailData.nftName else nftDetailData.name
                    try {
                        if (nftName.isNullOrEmpty()) {
                            nameComponent.recycle()
                        }
                        nameComponent.prepare()
                        nameComponent.binding.tvName.text = nftName
                        nameComponent.visibility = View.VISIBLE
                    } catch (checkRecycle: YTXBaseNftDetailComponent.RecycleCaller) {
                        checkRecycle.run()
                    }

                    with(self.mViewDataBinding.nameAreaComponent) {
                        val productId = nftDetailData.productId
                        val areaName = nftDetailData.name
                        // The id prefers productId over id, and the name prefers name over
                        // nftName, each falling back only on null or empty.
                        bindData(
                          if (productId.isNullOrEmpty()) nftDetailData.id else nftDetailData.productId,
                          if (areaName.isNullOrEmpty()) nftDetailData.nftName else nftDetailData.name,
                          nftDetailData.tags, nftDetailData.productTags, nftDetailData.introduction,
                          nftDetailData.hasMarket
                        )
                    }

                    with(self.mViewDataBinding.numberComponent) {
                        // pageType above 3 shows the detail id; lower page types show objectId.
                        setData(
                          if (self.pageType > 3) nftDetailData.id else nftDetailData.objectId,
                          nftDetailData.numberObj
                        )
                    }

                    with(self.mViewDataBinding.tagComponent) {
                        setData(
                          if (nftDetailData.stock == 0) {
                              null
                          } else {
                              String.format(
                                Utils.getApp().resources.getString(string.format_limit_count),
                                nftDetailData.issuedCount
                              )
                          },
                          nftDetailData.tags
                        )
                    }
                    with(self.mViewDataBinding.priceComponent) {
                        setData(nftDetailData.price)
                    }
                    with(self.mViewDataBinding.stockComponent) {
                        // Unlike the tag component, the stock component gets the formatted
                        // issuedCount whatever the stock is.
                        val issuedCount = String.format(
                          Utils.getApp().resources.getString(string.format_limit_count),
                          nftDetailData.issuedCount
                        )
                        setData(issuedCount)
                    }

                    with(self.mViewDataBinding.blindBoxListComponent) {
                        // Blind-box products fall back to storeProductVos when boxProducts is null
                        // or empty; blindBoxListV2Component below makes the same choice.
                        val boxProducts = nftDetailData.boxProducts
                        setData(if (boxProducts.isNullOrEmpty()) nftDetailData.storeProductVos else nftDetailData.boxProducts)
                    }
                    with(self.mViewDataBinding.drawLotsComponent) {
                        setData(nftDetailData.startTime, nftDetailData.drawLotsVo)
                    }
                    with(self.mViewDataBinding.winningComponent) {
                        setData(nftDetailData.id, nftDetailData.drawLotsVo)
                    }
                    // Only the first compose entry's materials are shown. The non-empty check also
                    // keeps index 0 in range.
                    if (!nftDetailData.composeVos.isNullOrEmpty())
                        with(self.mViewDataBinding.composeComponent) {
                            setData(nftDetailData.id, nftDetailData.composeVos[0].materialVos)
                        }
                    with(self.mViewDataBinding.blindBoxListV2Component) {
                        val boxProducts = nftDetailData.boxProducts
                        setData(if (boxProducts.isNullOrEmpty()) nftDetailData.storeProductVos else nftDetailData.boxProducts)
                    }
                    // Open-box records are bound only when there are some; otherwise the component
                    // gets no data from this call.
                    if (!nftDetailData.openBoxRecordVos.isNullOrEmpty())
                        with(self.mViewDataBinding.openBoxRecordComponent) {
                            setData(nftDetailData.id, nftDetailData.openBoxRecordVos)
                        }
                    with(self.mViewDataBinding.ownerComponent) {
                        setData(nftDetailData.nickName, nftDetailData.createTime, nftDetailData.hash)
                    }
                    with(self.mViewDataBinding.marketRecordComponent) {
                        setData(nftDetailData.marketRecords)
                    }
                    with(self.mViewDataBinding.infoComponent) {
                        val hash = nftDetailData.hash
                        // For pageType above 1, the first, seventh and eighth arguments are count,
                        // nickName and userId; otherwise they are stock, issuerName and issuerId.
                        // The hash falls back to hashNum when empty.
                        setData(
                          if (self.pageType > 1) nftDetailData.count else nftDetailData.stock,
                          nftDetailData.issuedCount,
                          nftDetailData.issuedCount,
                          nftDetailData.count,
                          nftDetailData.memberProductCount,
                          if (hash.isNullOrEmpty()) nftDetailData.hashNum else nftDetailData.hash,
                          if (self.pageType > 1) nftDetailData.nickName else nftDetailData.issuerName,
                          if (self.pageType > 1) nftDetailData.userId else nftDetailData.issuerId
                        )
                    }
                    with(self.mViewDataBinding.authorComponent) {
                        setData(
                          nftDetailData.authorMemberId, nftDetailData.authorImage, nftDetailData.authorName,
                          nftDetailData.isAuthorHasFollow, nftDetailData.authorDetailed
                        )
                    }

                    with(self.mViewDataBinding.storyComponent) {
                        val content = nftDetailData.content
                        setData(if (content.isNullOrEmpty()) nftDetailData.description else nftDetailData.content)
                    }

                    // The circulation list always starts with one record built here, with
                    // updateTime set to createTime and nickname set to the casting_success text.
                    // The market records follow it, so two market records give three entries.
                    val circulationList = mutableListOf(MarketRecord().apply {
                        updateTime = nftDetailData.createTime
                        nickname = Utils.getApp().resources.getString(string.casting_success)
                    })
                    if (!nftDetailData.marketRecords.isNullOrEmpty()) {
                        circulationList.addAll(nftDetailData.marketRecords)
                    }
                    with(self.mViewDataBinding.circulationInfoComponent) {
                        val objectId = nftDetailData.objectId
                        // The circulation component is keyed by objectId, or by productId when
                        // objectId is null or empty.
                        setData(
                          if (objectId.isNullOrEmpty()) nftDetailData.productId else nftDetailData.objectId,
                          circulationList
                        )
                    }

                    with(self.mViewDataBinding.purchaseNotesComponent) {
                        setData(nftDetailData.purchaseNotes)
                    }

                    // The bottom action bar gets the detail data, a DetailCallback and a
                    // DetailRefreshRunnable created with code 3; the member action bar gets its
                    // own MemberCallback.
                    self.mViewDataBinding.bottomActionComponent.bindData(
                      nftDetailData, DetailCallback(self, nftDetailData), DetailRefreshRunnable(self, 3)
                    )
                    self.mViewDataBinding.memberActionComponent.bindMemberData(
                      nftDetailData, MemberCallback(self, nftDetailData)
                    )

                    // afterDataBound runs only after every component is bound. The extras fetch is
                    // last, keyed by the detail id read again from the view model.
                    self.afterDataBound()

                    self.mProductViewModel!!.fetchDetailExtras(self.mProductViewModel!!.mNftDetailData.value!!.id)
                }

            }
            // YTXBasePageNftMarketDetailListActivity
            2 -> {
                val self = target as YTXBasePageNftMarketDetailListActivity
                // The emission is a pair of item id and collect flag. Loading is hidden in every
                // case, null included, but the icon changes only when first equals the header's
                // nftId.
                val data = o as Pair<*, *>?
                self.hideLoading()
                if (data != null && self.headerData?.nftId == data.first) {
                    // second must be a Boolean; isSelected then shows the collected state.
                    self.mViewDataBinding.layoutHeader.ivCollect.isSelected = data.second as Boolean
                }
            }
            // YTXBasePageNftMarketListPageV3
            3 -> {
                val self = target as YTXBasePageNftMarketListPageV3
                @Suppress("UNCHECKED_CAST")
                val data = o as List<NftMarketListHeaderData.Category>

                // When both lists give the same MD5 of their JSON, the categories
                // stay as they are and nothing is rebuilt.
                if (EncryptUtils.encryptMD5ToString(GsonUtils.toJson(self.dataSource)) == EncryptUtils.encryptMD5ToString(GsonUtils.toJson(data))) {
                    LogUtils.d("用户自选分类数据未变更！！！")
                    return
                }
                // Any difference in the serialized JSON, including a change in category order,
                // replaces the categories with the new list.
                self.updateCategories(data)
            }
            // YTXCustomPageFragment
            4 -> {
                val self = target as YTXCustomPageFragment
                // Only a type check. The page is built from the config stored under pageId, not
                // from the emitted value.
                o as BasePageDiyConfigData?
                self.hideLoading()
                // The refresh is finished before the stored config is checked, so the indicator
                // stops even when no usable config exists.
                self.mViewDataBinding.refreshLayout.finishRefresh()
                val basePageDiyConfigData = LocalStorageTools.getPageDiyConfig(self.pageId)
                // A missing config, or one without an id, only logs an empty message and leaves
                // the page unchanged.
                if (basePageDiyConfigData != null && basePageDiyConfigData.id != null) {
                    // If the page was already built and the old and new configs have an equal
                    // updateTime, no rebuild happens. Only direct YTXCustomViewTag children of the
                    // first content view are re-bound with their own tagData.
                    if (self.isLoaded && StringUtils.equals(self.diyConfig?.updateTime, basePageDiyConfigData.updateTime)) {
                        LogUtils.d("自定义页面数据源未更新，进行局部刷新...")
                        LogUtils.d("refreshCustomTagView")
                        // Only the first child of contentLayout is examined. The rebuild path
                        // below always inserts its page at index 0.
                        val contentView = self.mViewDataBinding.contentLayout.getChildAt(0)
                        if (contentView is LinearLayout && contentView.childCount > 0) {
                            // Children kept by RefreshCustomTagViewFilter are cast to
                            // YTXCustomViewTag, so the filter must let through only that type.
                            // Tags whose tagData is null are skipped.
                            for (view in contentView.children.filter(RefreshCustomTagViewFilter)) {
                                val tag = view as YTXCustomViewTag
                                val tagData = tag.tagData
                                if (tagData != null) {
                                    tag.setData(tagData)
                                }
                            }
                        }
                        // The last tag view's selection listener is reattached after a partial
                        // refresh, just as after a full rebuild.
                        self.setLastTagViewOnTagSelectedListener()
                        return
                    } else {
                        LogUtils.d("自定义页面数据源更新>>重新构建页面！")
                        // isLoaded and diyConfig are set first, so the next emission compares its
                        // updateTime against this config.
                        self.isLoaded = true
                        self.diyConfig = basePageDiyConfigData

                        self.mViewDataBinding.titleBar.visibility =
                          if (basePageDiyConfigData.config.isHideHeaderView) View.GONE else View.VISIBLE
                        // The header data and scroll listener are bound only when the header is
                        // shown. View.setOnScrollChangeListener exists only from API 23 (M).
                        if (!basePageDiyConfigData.config.isHideHeaderView) {
                            self.mViewDataBinding.titleBar.setData(basePageDiyConfigData)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                self.mViewDataBinding.nestedScrollView.setOnScrollChangeListener(CustomPageScrollListener(self))
                            }
                        }

                        // A new vertical LinearLayout filling its parent holds the views built
                        // from content, in list order.
                        val viewGroup = LinearLayout(self.context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            orientation = LinearLayout.VERTICAL
                        }
                        basePageDiyConfigData.content.forEachIndexed { index, customViewDataWrap ->
                            // a view that fails to build is logged and skipped
                            try {
                                val view = self.createCustomView(customViewDataWrap)
                                viewGroup.addView(view)
                            } catch (e: Exception) {
                                LogUtils.e(e)
                            }
                        }

                        // The new page goes in at index 0, so an earlier page moves to index 1.
                        // That page then fades from alpha 1 to 0 over 1000 ms with
                        // CustomPageRemoveViewListener attached. The cast expects index 1 to be a
                        // LinearLayout, as pages added here are.
                        self.mViewDataBinding.contentLayout.addView(viewGroup, 0)
                        if (self.mViewDataBinding.contentLayout.childCount >= 2) {
                            val lastView = self.mViewDataBinding.contentLayout.getChildAt(1) as LinearLayout
                            ObjectAnimator.ofFloat(lastView, "alpha", 1f, 0f).apply {
                                this.addListener(CustomPageRemoveViewListener(lastView, self))
                                this.duration = 1000
                            }.start()
                        }

                        // Only the index page with a visible footer posts ActionData 2. A footer
                        // useType of 1 sends null; any other useType sends its footerSetting.
                        if (basePageDiyConfigData.isIndex && !basePageDiyConfigData.config.isHideFooter) {
                            if (basePageDiyConfigData.config.footerSetting.useType == 1) {
                                EventBus.getDefault().post(ActionData<Any?>(2, null))
                            } else {
                                EventBus.getDefault().post(ActionData<Any?>(2, basePageDiyConfigData.config.footerSetting))
                            }
                        }

                        // The root background comes from the config's background colour string,
                        // parsed by StyleUtils.
                        self.mViewDataBinding.root.setBackgroundColor(StyleUtils.parseColor(basePageDiyConfigData.config.background))
                        self.setLastTagViewOnTagSelectedListener()
                    }
                } else {
                    LogUtils.d("")
                }
            }
            // YTXRegisterLoginContentFragment
            5 -> {
                val self = target as YTXRegisterLoginContentFragment
                // o must be a non-null Boolean. False only hides loading and leaves the send-code
                // button as it is.
                val data = o as Boolean
                self.hideLoading()
                if (data) {
                    self.mViewDataBinding.tvSendCode.isEnabled = false
                    // The button is disabled first. intervalRange(0, 60, 0, 1 s) then emits 0
                    // through 59, the first at once and the rest one per second, delivered on the
                    // main thread to CountdownObserver.
                    Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                      .compose(RxThreadHelper.observableToMain())
                      .subscribe(CountdownObserver(self))
                }
            }
            else -> {
                // Every item must be a Pair whose first is a Number, used as the adapter position
                // via toInt. second is passed as the partial-update payload to notifyItemChanged.
                // A null or empty list does nothing.
                val self = target as YTXDialogFragmentAirdrop
                val data = o as List<*>?
                if (!data.isNullOrEmpty()) {
                    for (item in data) {
                        val pair = item as Pair<*, *>
                        self.mAdapter?.notifyItemChanged((pair.first as Number).toInt(), pair.second)
                    }
                }
            }
        }
    }
}
