/*
 * Puts the loaded bitmap into the banner's imageView; the width and height passed in are not used.
 */
package app.listener

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.widgets.nftdetail.YTXNftDetailComponentBanner

/** Unpadded banner image: shown at its own aspect ratio. */
class BannerImageCallback(private val banner: YTXNftDetailComponentBanner) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        banner.mViewDataBinding.imageView.setImageBitmap(resource)
    }
}
