/*
 * Puts a loaded bitmap behind the login page as a tiled, dithered, anti-aliased drawable on the
 * binding's backgroundView.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import app.common.ImageLoader
import com.google.common.ui.YTXBasePageLoginActivity

/**
 * 登录页背景加载回调
 */
class LoginBackgroundCallback(private val activity: YTXBasePageLoginActivity) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        val drawable = BitmapDrawable(activity.resources, resource)
        // REPEAT in both axes tiles the bitmap across the view instead of stretching it, so a
        // small image still covers the whole background.
        val mode = Shader.TileMode.REPEAT
        drawable.setTileModeXY(mode, mode)
        drawable.setDither(true)
        drawable.setAntiAlias(true)
        activity.mViewDataBinding.backgroundView.background = drawable
    }
}
