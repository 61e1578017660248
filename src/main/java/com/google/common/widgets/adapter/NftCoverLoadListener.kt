/*
 * A bitmap callback that sets the picture's constraint ratio inside the card's container to the
 * size of the loaded image. For example, a 600×800 cover gives "600:800", so the picture keeps
 * that shape.
 */
package com.google.common.widgets.adapter

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.R
import style.StyleUtils

/**
 * Gives a points-exchange card's picture the ratio of the loaded cover.
 */
class NftCoverLoadListener(private val holder: CustomContentViewNftPointExchangeAdapter.VH) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        StyleUtils.setDimensionRatio(holder.binding.cstlContainer, R.id.iv_nft_pic, "$width:$height")
    }
}
