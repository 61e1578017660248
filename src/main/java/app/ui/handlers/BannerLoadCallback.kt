/*
 * Sets the market banner's height from the reported image size.
 */
package app.ui.handlers

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.ui.YTXBasePageNftMarketFragment

/**
 * The v1 market banner takes the height of its image at the banner's width.
 */
class BannerLoadCallback(private val fragment: YTXBasePageNftMarketFragment) : ImageLoader.BitmapCallback {

    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        val banner = fragment.mViewDataBinding.sivBanner
        // Zero widths are skipped, such as a banner not yet laid out; a 1080 px wide banner with a
        // 750x300 image gets 1080*300/750 = 432 px.
        if (width > 0 && banner.width > 0) {
            // Reassigning layoutParams makes the banner request a new layout.
            banner.layoutParams = banner.layoutParams.apply { this.height = banner.width * height / width }
        }
    }
}
