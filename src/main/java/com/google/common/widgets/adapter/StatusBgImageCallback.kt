/*
 * A bitmap callback that wraps the loaded image in a BitmapDrawable and sets it as viewStatusBg's
 * background, replacing any earlier one. It uses the card's resources so the drawable's density
 * matches the screen.
 */
package com.google.common.widgets.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.common.ImageLoader
import com.google.common.databinding.YtxCustomContentViewNftPointExchangeItemBinding

/**
 * Puts the loaded status background image behind a points-exchange card's status area.
 */
class StatusBgImageCallback(private val binding: YtxCustomContentViewNftPointExchangeItemBinding) : ImageLoader.BitmapCallback {
    override fun onBitmapLoaded(resource: Bitmap, width: Int, height: Int) {
        binding.viewStatusBg.background = BitmapDrawable(binding.root.resources, resource)
    }
}
