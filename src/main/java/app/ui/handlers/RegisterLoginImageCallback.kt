/*
 * Uses the loaded bitmap as the login button's background, so it stretches to the button's bounds.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.ImageLoader
import com.google.common.ui.YTXRegisterLoginContentFragment

/**
 * 登录按钮背景图加载回调
 */
class RegisterLoginImageCallback(private val fragment: YTXRegisterLoginContentFragment) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        // Passing the fragment's resources gives the drawable the screen density.
        fragment.mViewDataBinding.btnLogin.background = BitmapDrawable(fragment.resources, resource)
    }
}
