/*
 * Shows a floating real-name-auth prompt whose visibility is decided after each request for
 * verified info. The first call to setupButtonStyle styles the auth button from the stored
 * trade-list button style and attaches its click listener; every call then starts a fetch.
 * refreshVerifiedInfo stores a successful result in memory through LocalStorageTools and as JSON
 * in KvStore. On success and on failure, the view is visible only when the always-show flag is set
 * and the auth-info-visibility flag is not. Every visibility change reaching onVisibilityChanged
 * starts another fetch.
 */
package com.google.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.VerifiedInfoData
import com.google.common.databinding.ViewRealNameAuthFloatingBinding
import com.google.common.tools.LocalStorageTools
import app.common.KvStore
import listeners.NftListLiveDataObserver
import api.AuthorService
import style.StyleUtils

class RealNameAuthFloatingView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both shorter constructors chain to the primary one, with null attrs and 0 as defStyleAttr.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Set on the first setupButtonStyle call, so the background builder and click listener are
     * applied once per instance.
     */
    private var styleApplied = false
    private lateinit var binding: ViewRealNameAuthFloatingBinding

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout
     * and binding is ready before any method runs.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_real_name_auth_floating, this, true
        )
    }

    fun setupButtonStyle() {
        if (!styleApplied) {
            styleApplied = true
            binding.tvAuth.shapeDrawableBuilder.apply {
                val tradeListButtonStyleData = LocalStorageTools.getTradeListButtonStyleData()
                solidColor = StyleUtils.parseColor(tradeListButtonStyleData?.afterBgColor)
                gradientColors = null
                strokeColor = StyleUtils.parseColor(
                    LocalStorageTools.getTradeListButtonStyleData()?.afterBorderColor
                )
                strokeGradientColors = null
                // The 1dp border is converted to pixels for the shape builder.
                strokeWidth = SizeUtils.dp2px(1f)
                setCornerRadius(
                    LocalStorageTools.getTradeListButtonStyleData()?.let { StyleUtils.parseRadius(it.afterRadius).toFloat() } ?: 0f
                )
            }.intoBackground()
            binding.tvAuth.setTextColor(StyleUtils.parseColor(LocalStorageTools.getTradeListButtonStyleData()?.afterColor))
            // Stored font sizes are halved into sp, using integer division: afterFontSize 28 gives
            // 14sp. When no style data is stored, the size falls back to 14.
            binding.tvAuth.textSize =
                (LocalStorageTools.getTradeListButtonStyleData()?.let { it.afterFontSize / 2 } ?: 14).toFloat()
            binding.tvAuth.typeface =
                LocalStorageTools.getTradeListButtonStyleData()?.let { StyleUtils.parseTypeface(it.afterFontWeight) }
            binding.tvAuth.setOnClickListener(
                NftListLiveDataObserver()
            )
        }
        // Runs on every call, including calls after the style has already been applied.
        refreshVerifiedInfo()
    }

    fun refreshVerifiedInfo() {
        val observable = NetManager.sInstance.getService(AuthorService::class.java)
            .getVerifiedInfo()
            .compose(RxThreadHelper.observableToMain())
        observable.subscribe(object : DefaultObserver<Response<VerifiedInfoData>>() {
            override fun onFailure(code: Int, message: String) {
                // A failed request leaves the cached verified info untouched. The visibility rule
                // is the same as on success.
                visibility =
                    if (LocalStorageTools.getAlwaysShow() && !LocalStorageTools.getAuthInfoVisibility()) View.VISIBLE else View.GONE
            }

            override fun onSuccess(response: Response<VerifiedInfoData>) {
                val verifiedInfo = response.data
                // Replaces the in-memory copy with whatever data the response carries.
                LocalStorageTools.verifiedInfo = verifiedInfo
                // Keep a serialized copy so the state survives restarts
                KvStore.put("verifiedInfoCache", GsonUtils.toJson(verifiedInfo))
                // Visibility comes only from the two stored flags; the response data is not read
                // here.
                visibility =
                    if (LocalStorageTools.getAlwaysShow() && !LocalStorageTools.getAuthInfoVisibility()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * This fires when this view's visibility changes and when an ancestor's does, including
     * changes made by refreshVerifiedInfo. Each one issues a new request.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        refreshVerifiedInfo()
    }
}
