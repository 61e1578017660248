/*
 * Sets a market row's status background from the loaded bitmap, which then stretches to the view's
 * bounds; the width and height passed in are not used. The context's resources give the drawable
 * the screen density.
 */
package callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.ImageLoader
import com.google.common.databinding.YtxBasePageNftMarketListItemBinding

/**
 * The status background image of a market row, once loaded.
 */
class StatusBgLoadCallback(private val binding: YtxBasePageNftMarketListItemBinding, private val context: Context) :
    ImageLoader.BitmapCallback {

    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        binding.ivBg.background = BitmapDrawable(context.resources, resource)
    }
}
