/*
 * Puts the loaded bitmap into the detail page's header background view; the width and height
 * passed in are ignored, so the bitmap's own pixels decide what is drawn.
 */
package app.ui.handlers

import android.graphics.Bitmap
import app.common.ImageLoader
import com.google.common.ui.YTXBasePageNftDetailActivity

/** Header background in MATRIX mode: the scaled bitmap is drawn from the top left. */
class BackgroundBitmapCallback(private val activity: YTXBasePageNftDetailActivity) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        activity.mViewDataBinding.ivHeaderBg.setImageBitmap(resource)
    }
}
