/*
 * Sets the picture's dimension ratio in the row's container from the reported size.
 */
package callback

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.R
import com.google.common.adapter.NftMarketListAdapter
import style.StyleUtils

/**
 * A list row's picture keeps the ratio of its image.
 */
class PicLoadCallback(private val holder: NftMarketListAdapter.VH) : ImageLoader.BitmapCallback {

    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        // Zero sizes are skipped, so no 0:0 ratio is set; a 750x1000 image gives 750:1000.
        if (width > 0 && height > 0) {
            StyleUtils.setDimensionRatio(holder.binding.cstlContainer, R.id.iv_pic, "$width:$height")
        }
    }
}
