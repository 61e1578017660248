/*
 * Shows the share entry of the detail page. Taps on its label go to ClickDispatcher with the
 * caller's listener and type 16.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.click.ClickDispatcher
import com.google.common.databinding.YtxNftDetailComponentShareBinding

/** Share entry of the detail page. */
class YTXNftDetailComponentShare @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  interface OnShareClickListener {
    fun onShareClick()
  }

  val binding: YtxNftDetailComponentShareBinding =
    YtxNftDetailComponentShareBinding.inflate(LayoutInflater.from(context), this, true)

  fun bindData(listener: OnShareClickListener) {
    // Only tvShare takes taps, not the whole component, and each call replaces the previous
    // listener.
    binding.tvShare.setOnClickListener(ClickDispatcher(listener, SHARE_CLICK))
  }

  companion object {
    /** ClickDispatcher's share branch takes every type past its screen cases. */
    const val SHARE_CLICK = 16
  }
}
