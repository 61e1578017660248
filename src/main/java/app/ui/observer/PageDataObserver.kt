/*
 * Applies each observed value to a screen. One observer is bound to one owner object and a kind
 * code, and every change is cast and sent to the handler for that kind. Kinds 0 to 4 go to the
 * main activity's airdrop data, the login page config, the NFT detail collect flag, the NFT market
 * component config and the personal center user info. Any other kind is treated as the
 * reset-password page config. Handlers write straight into the owner's data binding views and
 * mutable lists, so the binding must exist before the first change arrives. The market handler
 * rebuilds the owner's page list and ViewPager adapter from style data read through
 * LocalStorageTools, and it creates each page with createMarketListFragment.
 */
package app.ui.observer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.ImageLoader
import app.ui.handlers.BannerLoadCallback
import app.ui.handlers.LoginBackgroundCallback
import com.google.app.ui.MainActivity
import com.google.base.R
import com.google.common.adapter.CommonPageAdapter
import com.google.common.api.model.AirdropListData
import com.google.common.api.model.AllListBannerStyleData
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.api.model.BasePageNftComponentConfigData
import com.google.common.api.model.VerifiedInfoData
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageLoginActivity
import com.google.common.ui.YTXBasePageNftDetailActivity
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketListPage
import com.google.common.ui.YTXBasePagePersonalCenterFragment
import com.google.common.ui.YTXRegisterResetPwdActivity
import glide.GlideHelper
import app.more.ActivityMoreClickListener
import style.StyleUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils

/**
 * owner is typed Any and is cast only when a change arrives. A kind that does not match its owner
 * therefore fails with a ClassCastException on the first change, not at construction.
 */
class PageDataObserver(val owner: Any, val kind: Int) : Observer<Any?> {

    /**
     * Kind 2 casts the value to a non-null Boolean, so a null value there throws. The other kinds
     * accept null and leave it to their handler.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> airdropListObserve(owner as MainActivity, o as AirdropListData?)
            1 -> loginPageDataObserve(owner as YTXBasePageLoginActivity, o as BasePageLoginConfigData?)
            2 -> collectNftObserve(owner as YTXBasePageNftDetailActivity, o as Boolean)
            3 -> configDataObserve(owner as YTXBasePageNftMarketFragment, o as BasePageNftComponentConfigData?)
            4 -> YTXCustomViewUserInfoObserve(owner as YTXBasePagePersonalCenterFragment, o as VerifiedInfoData?)
            else -> forgetPwdPageDataObserve(owner as YTXRegisterResetPwdActivity, o as BasePageLoginConfigData?)

        }
    }

    /**
     * Passes the data and the activity's supportFragmentManager to g_2.l only when allTotalNum is
     * positive and airdropRecordAppVoList is non-null and non-empty. For example, allTotalNum 3
     * with an empty list does nothing.
     */
    private fun airdropListObserve(owner: MainActivity, data: AirdropListData?) {
        kotlin.run {
            if (data == null || data.allTotalNum <= 0) return@run
            val recordAppVoList = data.airdropRecordAppVoList
            if (recordAppVoList == null || recordAppVoList.isEmpty()) return@run
            com.bumptech.glide.manager.g_2.l(owner.supportFragmentManager, data)
        }

    }

    /**
     * Styles the login screen from its config in this order: root background colour, then the
     * background image with a scale type chosen by bgImageMode, then the logo and tab entries
     * found in content.
     */
    private fun loginPageDataObserve(
        owner: YTXBasePageLoginActivity, data: BasePageLoginConfigData?
    ) {
        kotlin.run {
            if (data == null) return@run
            val mViewDataBinding = owner.mViewDataBinding
            mViewDataBinding.rootLayout.setBackgroundColor(StyleUtils.parseColor(data.config.background))
            mViewDataBinding.ivLoginBg.adjustViewBounds = false
            // Mode 1 is CENTER_INSIDE, mode 3 is MATRIX, and mode 2 or any unknown value is
            // CENTER_CROP. Mode 4 is CENTER_CROP with adjustViewBounds turned back on, and the
            // reset just above keeps that setting from lasting after a later change.
            mViewDataBinding.ivLoginBg.scaleType = when (data.config.bgImageMode) {
                1 -> ImageView.ScaleType.CENTER_INSIDE
                2 -> ImageView.ScaleType.CENTER_CROP
                3 -> ImageView.ScaleType.MATRIX
                4 -> {
                    mViewDataBinding.ivLoginBg.adjustViewBounds = true
                    ImageView.ScaleType.CENTER_CROP
                }
                else -> ImageView.ScaleType.CENTER_CROP
            }
            // Mode 3 decodes a bitmap into ImageLoader.ScaledBitmapTarget with
            // LoginBackgroundCallback(owner) instead of loading into the view directly, using the
            // placeholder and error drawables and caching only the decoded resource. Every other
            // mode lets Glide load into ivLoginBg and cache everything.
            if (data.config.bgImageMode == 3) {
                val bgImage = data.config.bgImage
                val callback = LoginBackgroundCallback(owner)
                val requestBuilder = GlideHelper.with(owner).asBitmap().load(bgImage)
                    .placeholder(R.drawable.shape_default_placeholder)
                    .error(R.drawable.shape_default_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                requestBuilder.into(ImageLoader.ScaledBitmapTarget(true, callback))
            } else {
                val bgImage = data.config.bgImage
                val ivLoginBg = mViewDataBinding.ivLoginBg
                GlideHelper.with(owner).load(bgImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivLoginBg)
            }
            // Only logo and tab entries pass the filter. map is used only for its side effects,
            // and its result is dropped. When several entries share a type, each is applied in
            // order, so the last one decides the final look.
            data.content.filter { it.content.type == owner.logoType || it.content.type == owner.tabType }.map { v ->
                    if (v.content.type == owner.logoType) {
                        val facade = v.facade
                        // Config sizes are halved before dp2px, so width 300 becomes dp2px(150f).
                        val loginTitleW = SizeUtils.dp2px(facade.width / 2f)
                        val loginTitleH = SizeUtils.dp2px(facade.height / 2f)
                        // The top margin is twice the status bar height plus the halved config
                        // margin. With a 24 px status bar and marginTop 40, that is 48 +
                        // dp2px(20f).
                        val marginTop =
                            BarUtils.getStatusBarHeight() * 2 + SizeUtils.dp2px(facade.marginTop / 2f) //状态栏高度
                        mViewDataBinding.ivLoginLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.width = loginTitleW
                            this.height = loginTitleH
                            topMargin = marginTop
                        }
                        // INVISIBLE, unlike GONE, keeps the logo's sized space in the layout when
                        // isShow is false, so the tabs below do not move up.
                        mViewDataBinding.ivLoginLogo.visibility =
                            if (facade.isShow) View.VISIBLE else View.INVISIBLE
                        val logo = facade.logo
                        ImageLoader.loadImage(logo, mViewDataBinding.ivLoginLogo, false, null)
                        return@map
                    }

                    if (v.content.type == owner.tabType) {
                        // Tab margins pass the raw config values to StyleUtils.toPx, while the
                        // logo halves its values before dp2px.
                        val width = StyleUtils.toPx(data.config.pageMargin)
                        val facade = v.facade
                        mViewDataBinding.tabLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = StyleUtils.toPx(facade.marginTop)
                            marginStart = width
                            marginEnd = width
                        }
                        mViewDataBinding.tabLayout.setTextUnselectColor(StyleUtils.parseColor(facade.tabColor))
                        mViewDataBinding.tabLayout.setTextSelectColor(StyleUtils.parseColor(facade.tabSelectColor))
                        mViewDataBinding.tabLayout.setIndicatorColor(StyleUtils.parseColor(facade.tabSelectColor))
                        var index = 0
                        // With isSaveDefault, only the tab whose login type equals
                        // facade.loginType is kept. If loginTypes[0] matches, index 1 is removed
                        // from both titles and fragments; otherwise index 0 is. Once one tab is
                        // gone the size check fails, so a repeated change removes nothing more.
                        // initTabs then rebuilds the tab strip from the shortened lists.
                        if (facade.isSaveDefault) {
                            if (owner.tabFragments.size == 2 && owner.tabTitles.size == 2) {
                                if (owner.loginTypes[0] == facade.loginType) {
                                    owner.tabTitles.removeAt(1)
                                    owner.tabFragments.removeAt(1)
                                } else {
                                    owner.tabTitles.removeAt(0)
                                    owner.tabFragments.removeAt(0)
                                }
                                owner.initTabs()
                            }

                        } else {
                            // Without isSaveDefault both tabs remain. Selection moves to index 1
                            // only when loginType is non-empty and differs from loginTypes[0], and
                            // a null or empty loginType keeps index 0. The pager and the tab strip
                            // get the same index so they stay in step.
                            if (facade.loginType.isNullOrEmpty() == false
                                && owner.loginTypes[0] != facade.loginType
                            ) index = 1

                            mViewDataBinding.viewPager.currentItem = index
                            mViewDataBinding.tabLayout.currentTab = index
                        }
                    }
                }
        }

    }

    /**
     * Lays out the reset-password page from the same config type as login. pageMargin is halved
     * before dp2px to give the side padding shared by the title and input sections; pageMargin 32
     * gives dp2px(16f). A null value leaves the page unchanged.
     */
    private fun forgetPwdPageDataObserve(
        owner: YTXRegisterResetPwdActivity, data: BasePageLoginConfigData?
    ) {
        data ?: return
        val pad = SizeUtils.dp2px(data.config.pageMargin / 2f)
        data.content.forEach { content ->
            if (content.content.type == owner.titleType) {
                val facade = content.facade
                val top = SizeUtils.dp2px(facade.marginTop / 2f)
                owner.mViewDataBinding.tvHint.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = top  //顶部模块外边距
                    marginStart = pad
                    marginEnd = pad
                }
            } else if (content.content.type == owner.inputType) {
                val facade = content.facade
                // The input entry's itemMargin, halved and converted by dp2px, becomes the top
                // margin of both tvAgreement and viewBottom. Only tvAgreement also takes the side
                // padding.
                val imageTop = SizeUtils.dp2px(facade.itemMargin / 2f)
                owner.mViewDataBinding.tvAgreement.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = imageTop
                    marginStart = pad
                    marginEnd = pad
                }
                owner.mViewDataBinding.viewBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = imageTop
                }

            } else if (content.content.type == owner.hintType) {
                // The hint entry's bgColor is applied as tvHint's text colour, not as its
                // background.
                owner.mViewDataBinding.tvHint.setTextColor(StyleUtils.parseColor(content.facade.bgColor))
            } else if (content.content.type == owner.agreementType) {
                // The font size is halved with integer division before conversion to float, so 25
                // becomes 12f, not 12.5f. The value is then set in sp.
                owner.mViewDataBinding.tvAgreement.textSize = (content.facade.agreementFontSize / 2).toFloat()
                owner.mViewDataBinding.tvAgreement.setTextColor(StyleUtils.parseColor(content.facade.agreementColor))
            }
        }
    }

    /**
     * Ignores the delivered value and asks the user-info view to refresh with argument false. Any
     * change, including null, therefore triggers a refresh.
     */
    private fun YTXCustomViewUserInfoObserve(
        owner: YTXBasePagePersonalCenterFragment, data: VerifiedInfoData?
    ) {
        owner.mViewDataBinding.ytxCustomViewUserInfo.refreshUserInfo(false)
    }

    /**
     * Hides the loading indicator first, then shows ivCollect only when pageType is below 2. The
     * image is hasCollectionImage when collected and collectionImage otherwise. When mConfigData
     * is null, a null image is passed to ImageLoader.loadImage.
     */
    private fun collectNftObserve(
        owner: YTXBasePageNftDetailActivity, isCollect: Boolean
    ) {
        owner.hideLoading()
        if (owner.pageType < 2) {
            val config = owner.mConfigData?.config
            val img = if (isCollect) {
                config?.hasCollectionImage
            } else {
                config?.collectionImage
            }
            ImageLoader.loadImage(img, owner.mViewDataBinding.ivCollect, false, null)
            // The selected state follows isCollect, so the view's state matches the image chosen
            // above.
            owner.mViewDataBinding.ivCollect.setSelected(isCollect)
            owner.mViewDataBinding.ivCollect.visibility = View.VISIBLE
        } else {
            // For pageType 2 and above the button is removed from layout whatever the flag says.
            owner.mViewDataBinding.ivCollect.visibility = View.GONE
        }

    }

    /**
     * Rebuilds the market page from a component config. It stores the config on the owner, colours
     * the page, header and tabs from stored list styles, shows or hides the banner, and then
     * recreates the tab pages and adapter.
     */
    private fun configDataObserve(
        owner: YTXBasePageNftMarketFragment, data: BasePageNftComponentConfigData?
    ) {
        kotlin.run {
            owner.hideLoading()
            // Loading is dismissed even when the update is skipped. A null value or a positive
            // StringUtils.equals check on the stored and incoming updateTime leaves the page as it is.
            if (data == null || StringUtils.equals(owner.componentConfig?.updateTime, data.updateTime)) {
                return@run
            }
            // The config is stored before any styling, so the next change compares its updateTime
            // against this one even if a later step throws.
            owner.componentConfig = data
            val globalColor = LocalStorageTools.getAllListOtherData()
            owner.mViewDataBinding.root.setBackgroundColor(
                StyleUtils.parseColor(
                    globalColor?.pageBackground
                )
            )
            val pageMargin = StyleUtils.toPx(
                data.config.pageMargin
            )

            owner.mViewDataBinding.contentLayout.setPadding(pageMargin, 0, pageMargin, 0)
            // Header size is half of headerTextSize. Without a title style, 16 sp is used
            // instead.
            owner.mViewDataBinding.tvHeader.textSize =
                LocalStorageTools.getAllListTitleStyleData()?.headerTextSize?.div(2)?.toFloat() ?: 16f
            owner.mViewDataBinding.tvHeader.setBackgroundColor(
                StyleUtils.parseColor(
                    LocalStorageTools.getAllListTitleStyleData()?.headerBackground
                )
            )
            owner.mViewDataBinding.tvHeader.setTextColor(
                StyleUtils.parseColor(
                    LocalStorageTools.getAllListTitleStyleData()?.headerColor
                )
            )
            // When there is no title style data, the typeface is set to null.
            owner.mViewDataBinding.tvHeader.typeface = LocalStorageTools.getAllListTitleStyleData()?.let { config ->
                StyleUtils.getTypeface(config.fontWeight)
            }
            // A null nftMarketValue gives an empty header instead of the text null.
            owner.mViewDataBinding.tvHeader.text = data.config.nftMarketValue ?: ""

            owner.mViewDataBinding.tabLayout.setTextUnselectColor(
                StyleUtils.parseColor(
                    LocalStorageTools.getAllListOtherData()?.tabTextColor
                )
            ) //默认颜色
            owner.mViewDataBinding.tabLayout.setTextSelectColor(
                StyleUtils.parseColor(
                    LocalStorageTools.getAllListOtherData()?.tabCurrTextColor
                )
            )//选中颜色
            owner.mViewDataBinding.tabLayout.setIndicatorColor(
                StyleUtils.parseColor(
                    LocalStorageTools.getAllListOtherData()?.tabCurrTextColor
                )
            )
            if (TextUtils.isEmpty(data.config.homeImg).not()) {
                owner.mViewDataBinding.sivBanner.visibility = View.VISIBLE
                val drawableBuilder = owner.mViewDataBinding.sivBanner.shapeDrawableBuilder
                // bannerStyle is parsed from the stored list data's JSON only while it is still
                // null, and it is then cached in LocalStorageTools for later changes. If neither
                // exists, the corner radius falls back to 20f.
                if (LocalStorageTools.bannerStyle == null && LocalStorageTools.getAllListData() != null) {
                    val allListData = LocalStorageTools.getAllListData()!!
                    LocalStorageTools.bannerStyle =
                        GsonUtils.fromJson(allListData.bannerStyle, AllListBannerStyleData::class.java)
                }
                val cornerRadius: Float =
                    LocalStorageTools.bannerStyle?.let { StyleUtils.toPx(it.imgRadius).toFloat() } ?: 20f
                drawableBuilder.setRadius(cornerRadius)
                // The radius is applied to the shape background before the image loads, so the
                // rounded frame appears even while the image is pending.
                drawableBuilder.intoBackground()

                val imageUrl = data.config.homeImg
                ImageLoader.load(owner.mViewDataBinding.sivBanner, BannerLoadCallback(owner), imageUrl)
                owner.mViewDataBinding.sivBanner.setOnClickListener(ActivityMoreClickListener(data, 6))
            } else {
                owner.mViewDataBinding.sivBanner.visibility = View.GONE
            }

            // Pages are cleared and rebuilt on every accepted change. An empty or missing
            // homeLableShow, or a value without a comma, gives one page of type 1 titled
            // tabTitles[1], so a single value such as 2 is not used. A value such as 1,3 gives
            // pages of types 1 and 3 titled tabTitles[1] and tabTitles[3]. Each part must parse as
            // an Int with a non-null title, so a part like " 3" makes toInt throw.
            val mTitleList = ArrayList<String>()
            owner.pages.clear()
            if (TextUtils.isEmpty(LocalStorageTools.getAppConfig()?.homeLableShow)) {
                owner.pages.add(
                    createMarketListFragment(
                        data, 1
                    )
                )
                mTitleList.add(owner.tabTitles[1]!!)
            } else {
                if (LocalStorageTools.getAppConfig()?.homeLableShow!!.contains(",")) {
                    val split = LocalStorageTools.getAppConfig()?.homeLableShow!!.split(",")
                    for (text in split) {
                        owner.pages.add(
                            createMarketListFragment(
                                data, text.toInt()
                            )
                        )
                        mTitleList.add(owner.tabTitles[text.toInt()]!!)
                    }
                } else {
                    owner.pages.add(
                        createMarketListFragment(
                            data, 1
                        )
                    )
                    mTitleList.add(owner.tabTitles[1]!!)
                }

            }

            // A new CommonPageAdapter on childFragmentManager is set on every change. Setting
            // offscreenPageLimit to the page count keeps every created page retained while
            // switching tabs.
            val adapter = CommonPageAdapter(
                owner.childFragmentManager, owner.pages, mTitleList
            )
            owner.mViewDataBinding.viewPager.adapter = adapter
            owner.mViewDataBinding.tabLayout.setViewPager(owner.mViewDataBinding.viewPager)
            owner.mViewDataBinding.viewPager.offscreenPageLimit = owner.pages.size

            // The three fixed tab labels and four icons all take data.config.tabColor.
            // tabBackground takes tabBg from the stored list data instead.
            owner.mViewDataBinding.tvTab1.setTextColor(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.tvTab2.setTextColor(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.tvTab3.setTextColor(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.ivIcon1.setColorFilter(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.ivIcon2.setColorFilter(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.ivIcon3.setColorFilter(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.ivIcon4.setColorFilter(StyleUtils.parseColor(data.config.tabColor))
            owner.mViewDataBinding.tabBackground.setBackgroundColor(
                StyleUtils.parseColor(
                    LocalStorageTools.getAllListOtherData()?.tabBg
                )
            )
        }
    }

    // Builds a market list page for the given label type with the component config as argument
    private fun createMarketListFragment(data: BasePageNftComponentConfigData, type: Int): Fragment {
        val fragment: Fragment = YTXBasePageNftMarketListPage()
        val bundle = Bundle()
        // The arguments carry the label type under the key type and the whole component config, as
        // a Serializable, under the key data.
        bundle.putInt("type", type)
        bundle.putSerializable("data", data)
        fragment.arguments = bundle
        return fragment
    }
}
