/*
 * Loads facade.ewmImage into the QR view and attaches a MixedActionClickListener built from 2,
 * this view and the whole module data. Other data types leave the view unchanged.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.common.ImageLoader
import app.ui.click.MixedActionClickListener
import com.google.common.R
import com.google.common.api.model.CustomViewNftInfoData
import com.google.common.databinding.YtxCustomViewMineNftInfoBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout

/**
 * 我的藏品信息: 二维码, 点击预览大图
 */
class YTXCustomViewMineNftInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    var dataBinding: YtxCustomViewMineNftInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_mine_nft_info, this, true)

    override fun setData(data: Any) {
        if (data is CustomViewNftInfoData) {
            ImageLoader.loadImage(data.facade?.ewmImage, dataBinding.ivQrCode, false, null)
            dataBinding.ivQrCode.setOnClickListener(MixedActionClickListener(2, this, data))
        }
    }
}
