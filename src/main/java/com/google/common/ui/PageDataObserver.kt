/*
 * Applies data emitted by LiveData streams to one of several screens, choosing the screen by the
 * integer `kind` given at construction. Each `onChanged` call casts `target` to the screen type
 * for that kind and casts the emitted value to the matching model class. Header screens bind the
 * data and refresh, or schedule a delayed retry when the value is null. The NFT detail screen
 * picks a page-config request from the item type. The login fragment walks its configured content
 * items to style the input fields, the button and the agreement text, and then attaches click
 * listeners.
 */
package com.google.common.ui

import android.os.Handler
import android.os.Looper
import android.support.v4.media.e_2 as media_e_2
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import app.ui.handlers.AlbumHeaderRetryRunnable
import androidx.lifecycle.Observer
import app.click.ActivityFilterClickListener
import app.click.ClickDispatcher
import app.click.ClickListener
import com.google.base.R
import com.google.base.glide.transform.RoundedCornersTransformation
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.api.model.NftAlbumDetailListHeaderData
import com.google.common.api.model.NftDetailData
import com.google.common.api.model.NftMarketListHeaderData
import com.google.common.enums.PageListTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R as I18nR
import com.bumptech.glide.request.RequestOptions
import app.ui.click.MixedClickListener
import app.web.config.WebUrlConfig
import glide.GlideHelper
import app.common.ImageLoader
import app.common.ResUtils
import style.StyleUtils
import app.ui.handlers.RegisterLoginButtonListener
import app.ui.handlers.RegisterLoginClickListener
import app.ui.handlers.RegisterLoginImageCallback
import app.ui.handlers.AgreementIconSizeRunnable
import action.ViewPostAction
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar

/**
 * One instance serves one screen. The `kind` and `target` pair must match: 0 album detail list
 * activity, 1 NFT detail activity, 2 market detail list activity, 3 custom page activity, and any
 * other value the register/login fragment. A mismatched pair throws ClassCastException on the
 * first emission.
 */
class PageDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Each branch ends with an explicit return. Nothing runs after the `when`, so every emission
     * is handled by exactly one branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as YTXBasePageNftAlbumDetailListActivity
                // The value is cast to a nullable type, so a null emission reaches the retry path
                // instead of failing the cast.
                val headerData = value as NftAlbumDetailListHeaderData?
                if (headerData != null) {
                    // The header is bound before `refreshData`, so the list reloads only once a
                    // header exists for this emission.
                    activity.mViewDataBinding.headerView.bind(activity.collectionData?.facade, headerData)
                    activity.refreshData()
                } else {
                    // On a null header, a retry runnable is posted to the main looper to run after
                    // 10000 ms (10 seconds). Nothing here cancels it, so it can still fire after
                    // the activity has gone.
                    Handler(Looper.getMainLooper()).postDelayed(AlbumHeaderRetryRunnable(activity, 6), 10000L)
                }
                return
            }
            1 -> {
                val activity = target as YTXBasePageNftDetailActivity
                val nftDetailData = value as NftDetailData?
                if (nftDetailData == null) {
                    // A null detail triggers a fresh request. `initData` runs as its completion
                    // callback, so initialisation waits for the reloaded data.
                    activity.requestData { activity.initData() }
                } else {
                    // A type of 0 leaves the activity's existing `viewStyle` unchanged. Any other
                    // type overwrites it. For example, type 3 sets `viewStyle` to 3, and the next
                    // check then chooses the blind-box config.
                    if (nftDetailData.getType() != 0) {
                        activity.viewStyle = nftDetailData.getType()
                    }
                    // Both config requests pass the same model class and the same
                    // `configLiveData`, so observers of that LiveData receive either page's
                    // config. Only the page enum differs.
                    if (activity.viewStyle == 3) {
                        activity.viewModel!!.loadPageListConfig(
                            true, null, PageListTypeEnum.NFT_BLIND_BOX_DETAIL_PAGE_V2,
                            BasePageNftDetailConfigData::class.java, activity.viewModel!!.configLiveData
                        )
                    } else {
                        activity.viewModel!!.loadPageListConfig(
                            true, null, PageListTypeEnum.NFT_DETAIL_PAGE_V2,
                            BasePageNftDetailConfigData::class.java, activity.viewModel!!.configLiveData
                        )
                    }
                    // Runs after the config request is issued, whichever branch chose it.
                    activity.refreshData()
                }
                return
            }
            2 -> {
                val activity = target as YTXBasePageNftMarketDetailListActivity
                val detailListHeaderData = value as NftMarketListHeaderData?
                if (detailListHeaderData != null) {
                    // The header is stored on the activity before any view is bound, so other
                    // activity code can read it from there.
                    activity.headerData = detailListHeaderData
                    val imageUrl = detailListHeaderData.infoImage
                    // The same `infoImage` URL feeds two views: a center-cropped bitmap fills the
                    // header background, and a rounded copy fills the picture.
                    GlideHelper.with(activity)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(RequestOptions().transform(CenterCrop())).into(activity.mViewDataBinding.layoutHeader.ivBg)
                    // The radius argument is 20 and all four corners are rounded.
                    ImageLoader.loadRoundedImage(
                        detailListHeaderData.infoImage,
                        activity.mViewDataBinding.layoutHeader.ivPic,
                        20,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                    // Each of the three counters pairs a label from StyleUtils with a count
                    // formatted through the `format_fen` resource: issued, market and total count,
                    // in that order.
                    activity.mViewDataBinding.layoutHeader.tvName.text = detailListHeaderData.name
                    activity.mViewDataBinding.layoutHeader.tvIssuedLabel.text = StyleUtils.getFirstLabel()
                    activity.mViewDataBinding.layoutHeader.tvIssued.setText(ResUtils.getFormattedString(
                        I18nR.string.format_fen,
                        detailListHeaderData.issuedCount
                    ))
                    activity.mViewDataBinding.layoutHeader.tvMarketLabel.text = StyleUtils.getSecondLabel()
                    activity.mViewDataBinding.layoutHeader.tvMarket.setText(ResUtils.getFormattedString(
                        I18nR.string.format_fen,
                        detailListHeaderData.marketCount
                    ))
                    activity.mViewDataBinding.layoutHeader.tvCountLabel.text = StyleUtils.getThirdLabel()
                    activity.mViewDataBinding.layoutHeader.tvCount.setText(ResUtils.getFormattedString(
                        I18nR.string.format_fen,
                        detailListHeaderData.count
                    ))
                    // the tag chips pair the same names with their numbers
                    activity.mViewDataBinding.layoutHeader.tvTagFirstNumber.text = detailListHeaderData.issuedCount.toString()
                    activity.mViewDataBinding.layoutHeader.tvTagFirstName.text = StyleUtils.getFirstLabel()
                    activity.mViewDataBinding.layoutHeader.tvTagSecondNumber.text = detailListHeaderData.marketCount.toString()
                    activity.mViewDataBinding.layoutHeader.tvTagSecondName.text = StyleUtils.getSecondLabel()
                    activity.mViewDataBinding.layoutHeader.tvTagThirdNumber.text = detailListHeaderData.count.toString()
                    activity.mViewDataBinding.layoutHeader.tvTagThirdName.text = StyleUtils.getThirdLabel()
                    // `isSelected` mirrors the follow and collect flags, so selected-state
                    // drawables on these icons reflect the current data.
                    activity.mViewDataBinding.layoutHeader.ivFollow.isSelected = detailListHeaderData.isHasFollow
                    activity.mViewDataBinding.layoutHeader.ivCollect.isSelected = detailListHeaderData.isHasCollect
                } else {
                    // Same delayed-retry pattern as kind 0: a runnable posted to the main looper
                    // after 10 seconds when the header is null.
                    Handler(Looper.getMainLooper())
                        .postDelayed(ViewPostAction(activity, 4), 10000L)
                }
                return
            }
            3 -> {
                val activity = target as YTXCustomPageActivity
                // This cast is non-nullable, unlike the other branches, so a null emission here
                // throws.
                val customPageData = value as BasePageDiyConfigData
                val immersionBar = ImmersionBar.with(activity)
                // The title bar is read as a nullable View and registered with the immersion bar
                // only when present.
                val titleBar: View? = activity.viewBinding.titleBar
                if (titleBar != null) {
                    immersionBar.titleBar(titleBar)
                }
                // The header background string from the page config is parsed into the status bar
                // color.
                immersionBar.statusBarColorInt(StyleUtils.parseColor(customPageData.config.headerSetting.headerBackground))
                // Called after the settings above, so it sees the title bar and
                // background color.
                immersionBar.init()
                return
            }
            else -> {
                val fragment = target as YTXRegisterLoginContentFragment
                // A null config skips the whole branch, including the click listeners at its end,
                // so the fragment's views stay unstyled and without handlers until a non-null
                // value arrives.
                val basePageDiyConfigData = value as BasePageLoginConfigData?
                if (basePageDiyConfigData != null) {
                    // Half of the configured page margin is treated as dp and converted to pixels.
                    // For example, a `pageMargin` of 40 gives 20f dp, and that pixel value pads
                    // the left and right edges.
                    val marginDp = SizeUtils.dp2px(basePageDiyConfigData.config.pageMargin.toFloat() / 2f)
                    fragment.mViewDataBinding.rootLayout.setPadding(marginDp, 0, marginDp, 0)
                    // Items whose type equals `excludedType` are dropped first. Items whose type
                    // matches none of the three branches below are skipped without effect, so the
                    // order of items in `content` decides only the order in which sections are
                    // styled.
                    for (contentItem in basePageDiyConfigData.content.filter { it.content.type != fragment.excludedType }) {
                        when (contentItem.content.type) {
                            fragment.inputType -> {
                                val facade = contentItem.facade
                                // The same `itemMargin` value becomes the input block's top
                                // padding and the top margin of every field after the first.
                                val marginTop = StyleUtils.toPx(facade.itemMargin)
                                fragment.mViewDataBinding.inputLayout.setPadding(0, marginTop, 0, 0)
                                val height = StyleUtils.toPx(facade.height)

                                // Reassigning `layoutParams`, rather than only mutating them,
                                // makes the view request a new layout, so the new height takes
                                // effect.
                                fragment.mViewDataBinding.layoutPhone.layoutParams = fragment.mViewDataBinding.layoutPhone.layoutParams.apply {
                                    this.height = height
                                }
                                fragment.mViewDataBinding.layoutCode.layoutParams = fragment.mViewDataBinding.layoutCode.layoutParams.apply {
                                    this.height = height
                                    (this as ViewGroup.MarginLayoutParams).topMargin = marginTop
                                }
                                fragment.mViewDataBinding.layoutPassword.layoutParams = fragment.mViewDataBinding.layoutPassword.layoutParams.apply {
                                    this.height = height
                                    (this as ViewGroup.MarginLayoutParams).topMargin = marginTop
                                }
                                fragment.mViewDataBinding.layoutRegisterCode.layoutParams = fragment.mViewDataBinding.layoutRegisterCode.layoutParams.apply {
                                    this.height = height
                                    (this as ViewGroup.MarginLayoutParams).topMargin = if (LocalStorageTools.getAllListData()?.isOpenRegisterCode == true) marginTop else 0
                                }

                                // The corner radius, fill color and shadow color are computed once
                                // here and shared by the four shape builders below.
                                val radius = StyleUtils.toPx(facade.inpRadius)
                                val bgColor = StyleUtils.parseColor(facade.bgColor)
                                val shadowColor = StyleUtils.parseColor(facade.inpShadow)
                                val shadowDp = SizeUtils.dp2px(1f)
                                // All four input containers get identical shape settings. intoBackground() is
                                // called last, after every field is set.
                                fragment.mViewDataBinding.layoutPhone.shapeDrawableBuilder.apply {
                                    e = bgColor
                                    o = null
                                    d(radius.toFloat())
                                    strokeWidth = SizeUtils.dp2px(1f)
                                    w = shadowColor
                                    p = null
                                    F = shadowDp
                                    G = shadowColor
                                    b()
                                }
                                fragment.mViewDataBinding.layoutCode.shapeDrawableBuilder.apply {
                                    e = bgColor
                                    o = null
                                    d(radius.toFloat())
                                    strokeWidth = SizeUtils.dp2px(1f)
                                    w = shadowColor
                                    p = null
                                    F = shadowDp
                                    G = shadowColor
                                    b()
                                }
                                fragment.mViewDataBinding.layoutPassword.shapeDrawableBuilder.apply {
                                    e = bgColor
                                    o = null
                                    d(radius.toFloat())
                                    strokeWidth = SizeUtils.dp2px(1f)
                                    w = shadowColor
                                    p = null
                                    F = shadowDp
                                    G = shadowColor
                                    b()
                                }
                                fragment.mViewDataBinding.layoutRegisterCode.shapeDrawableBuilder.apply {
                                    e = bgColor
                                    o = null
                                    d(radius.toFloat())
                                    strokeWidth = SizeUtils.dp2px(1f)
                                    w = shadowColor
                                    p = null
                                    F = shadowDp
                                    G = shadowColor
                                    b()
                                }

                                // One font color is used for both the text and the hint of every
                                // input, so hints differ from typed text only by their content.
                                val fontColor = StyleUtils.parseColor(facade.color)
                                fragment.mViewDataBinding.etPhone.setTextColor(fontColor)
                                fragment.mViewDataBinding.etPhone.setHintTextColor(fontColor)
                                fragment.mViewDataBinding.etCode.setTextColor(fontColor)
                                fragment.mViewDataBinding.etCode.setHintTextColor(fontColor)
                                fragment.mViewDataBinding.etPassword.setTextColor(fontColor)
                                fragment.mViewDataBinding.etPassword.setHintTextColor(fontColor)
                                fragment.mViewDataBinding.etInviteCode.setTextColor(fontColor)
                                fragment.mViewDataBinding.etInviteCode.setHintTextColor(fontColor)
                                fragment.mViewDataBinding.tvSwitchLoginMode.setTextColor(fontColor)

                                // Integer division halves the configured size before conversion.
                                // For example, a `fontSize` of 29 gives 14, and 14f is then
                                // applied through the `textSize` setter, which takes sp units.
                                val fontSize = (facade.fontSize / 2).toFloat()
                                fragment.mViewDataBinding.etPhone.textSize = fontSize
                                fragment.mViewDataBinding.etCode.textSize = fontSize
                                fragment.mViewDataBinding.etPassword.textSize = fontSize
                                fragment.mViewDataBinding.etInviteCode.textSize = fontSize
                                fragment.mViewDataBinding.tvSwitchLoginMode.textSize = fontSize
                                // The send-code label uses its own size and color fields,
                                // `sendFontSize` and `sendColor`, with the same halving.
                                fragment.mViewDataBinding.tvSendCode.textSize = (facade.sendFontSize / 2).toFloat()
                                fragment.mViewDataBinding.tvSendCode.setTextColor(StyleUtils.parseColor(facade.sendColor))
                                // Shown only when register codes are enabled and pageType is not
                                // 3.
                                fragment.mViewDataBinding.layoutRegisterCode.visibility = if (LocalStorageTools.getAllListData()?.isOpenRegisterCode == true && fragment.pageType != 3) View.VISIBLE else View.GONE
                            }
                            fragment.buttonType -> {
                                val facade = contentItem.facade
                                // The cast comes first inside `apply`, so `topMargin` on the next
                                // line resolves against MarginLayoutParams.
                                fragment.mViewDataBinding.btnLogin.layoutParams = fragment.mViewDataBinding.btnLogin.layoutParams.apply {
                                    (this as ViewGroup.MarginLayoutParams).height = StyleUtils.toPx(facade.height)
                                    topMargin = StyleUtils.toPx(facade.marginTop)
                                }
                                // A non-empty background image URL takes priority. In that case
                                // the shape, radius and shadow settings below are not applied, and
                                // the loaded bitmap goes to a scaled target whose callback
                                // receives the fragment.
                                if (!TextUtils.isEmpty(facade.backgroundImg)) {
                                    val requestBuilder = GlideHelper.with(fragment.requireActivity())
                                        .asBitmap()
                                        .load(facade.backgroundImg)
                                        .placeholder(R.drawable.shape_default_placeholder)
                                        .error(R.drawable.shape_default_error)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    // The first argument of `ScaledBitmapTarget` is `true`. The
                                    // loaded bitmap goes to `RegisterLoginImageCallback`, built
                                    // with the fragment, rather than straight into a view.
                                    requestBuilder.into(ImageLoader.ScaledBitmapTarget(true, RegisterLoginImageCallback(fragment)))
                                } else {
                                    val radius = StyleUtils.toPx(facade.radius)
                                    val bgColor = StyleUtils.parseColor(facade.bgColor)
                                    val shadowColor = StyleUtils.parseColor(facade.shadow)
                                    val shadowDp = SizeUtils.dp2px(1f)
                                    fragment.mViewDataBinding.btnLogin.shapeDrawableBuilder.apply {
                                        e = bgColor
                                        o = null
                                        // The pressed color is derived from the same fill color,
                                        // with 125 passed as the alpha argument to `withAlpha`.
                                        solidPressedColor = StyleUtils.withAlpha(bgColor, 125)
                                        d(radius.toFloat())
                                        w = shadowColor
                                        p = null
                                        C = shadowDp
                                        F = shadowDp
                                        G = shadowColor
                                        b()
                                    }
                                }
                                // Text color, size and typeface are applied whichever background
                                // path ran above. The size uses the same halving as the input
                                // fields.
                                fragment.mViewDataBinding.btnLogin.setTextColor(StyleUtils.parseColor(facade.color))
                                fragment.mViewDataBinding.btnLogin.textSize = (facade.fontSize / 2).toFloat()
                                fragment.mViewDataBinding.btnLogin.typeface = StyleUtils.getTypeface(facade.fontWeight)
                            }
                            fragment.agreementType -> {
                                val facade = contentItem.facade
                                // `post` queues the runnable on the view's message queue, so it
                                // runs on the UI thread after this callback returns, not inline.
                                fragment.mViewDataBinding.agreementLayout.post(AgreementIconSizeRunnable(1, facade, fragment))
                                val agreementTextView = fragment.mViewDataBinding.tvAgreement
                                val textColor = StyleUtils.parseColor(facade.agreementColor)
                                val linkColor = StyleUtils.parseColor(facade.agreementLinkColor)
                                // A `pageType` of 0 selects the SMS-login agreement sentence.
                                // Every other `pageType` selects the account-login sentence.
                                val smsLogin = fragment.pageType == 0
                                val privacyStr = media_e_2.f(I18nR.string.user_privacy_agreement, "getApp().resources.getString(res)")
                                val serviceStr = media_e_2.f(I18nR.string.service_agreement, "getApp().resources.getString(res)")
                                val agreementStr = media_e_2.f(
                                    if (smsLogin) I18nR.string.tips_user_privacy_agreement_service_agreement_for_sms_login
                                    else I18nR.string.tips_user_privacy_agreement_service_agreement_for_account_login,
                                    "getApp().resources.getString(res)"
                                )
                                val spannableString = SpannableStringBuilder(agreementStr)
                                // Each link's span range is found by locating the link phrase
                                // inside the full sentence. The same start/end range then receives
                                // both a color span and a link span.
                                val privacyStart = agreementStr.indexOf(privacyStr)
                                val privacyEnd = privacyStart + privacyStr.length
                                // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps text inserted at either edge of
                                // the range outside the span.
                                spannableString.setSpan(ForegroundColorSpan(linkColor), privacyStart, privacyEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableString.setSpan(StyleUtils.LinkSpan(WebUrlConfig.getPrivacyPolicyUrl()), privacyStart, privacyEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
                                val serviceStart = agreementStr.indexOf(serviceStr)
                                val serviceEnd = serviceStart + serviceStr.length
                                spannableString.setSpan(ForegroundColorSpan(linkColor), serviceStart, serviceEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableString.setSpan(StyleUtils.LinkSpan(WebUrlConfig.getUserAgreementUrl()), serviceStart, serviceEnd, SPAN_EXCLUSIVE_EXCLUSIVE)

                                agreementTextView.setTextColor(textColor)
                                // `LinkMovementMethod` is what dispatches taps on the text to
                                // clickable spans. Without it, spans are only drawn.
                                agreementTextView.setMovementMethod(LinkMovementMethod.getInstance())
                                // A highlight color of 0 is fully transparent, so tapping a link
                                // shows no selection background.
                                agreementTextView.setHighlightColor(0)
                                agreementTextView.setText(spannableString)
                                // The agreement text and both standalone agreement labels use the
                                // same halved `agreementFontSize`.
                                fragment.mViewDataBinding.tvAgreement.textSize = (facade.agreementFontSize / 2).toFloat()
                                // The status icon starts with the `agreementBefore` image. The
                                // click listener on the next-but-one line receives the same
                                // `facade` together with the fragment.
                                ImageLoader.loadImage(facade.agreementBefore, fragment.mViewDataBinding.ivAgreementStatus, false, null)
                                fragment.mViewDataBinding.agreementLayout.setOnClickListener(MixedClickListener(1, fragment, facade))
                                fragment.mViewDataBinding.tvPrivacyAgreement.textSize = (facade.agreementFontSize / 2).toFloat()
                                fragment.mViewDataBinding.tvPrivacyAgreement.setTextColor(StyleUtils.parseColor(facade.agreementLinkColor))
                                fragment.mViewDataBinding.tvServiceAgreement.textSize = (facade.agreementFontSize / 2).toFloat()
                                fragment.mViewDataBinding.tvServiceAgreement.setTextColor(StyleUtils.parseColor(facade.agreementLinkColor))
                            }
                        }
                    }
                    // These listeners are attached after the loop and only for non-null configs.
                    // Each emission sets new listener instances, replacing the previous ones.
                    fragment.mViewDataBinding.tvCountryCode.setOnClickListener(RegisterLoginClickListener(fragment, 1))
                    fragment.mViewDataBinding.tvSendCode.setOnClickListener(RegisterLoginButtonListener(fragment, 1))
                    fragment.mViewDataBinding.btnLogin.setOnClickListener(ClickDispatcher(fragment, 10))
                    fragment.mViewDataBinding.tvPrivacyAgreement.setOnClickListener(ActivityFilterClickListener(fragment, 9))
                    fragment.mViewDataBinding.tvServiceAgreement.setOnClickListener(ClickListener(fragment, 4))
                }
                return
            }
        }
    }
}
