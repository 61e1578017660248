/*
 * A detail-page block that shows the work's story text. It collapses to GONE whenever the story is
 * null or empty, so it takes no space on the page.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.common.databinding.YtxNftDetailComponentStoryBinding

/** Work story text. */
class YTXNftDetailComponentStory @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentStoryBinding = YtxNftDetailComponentStoryBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(story: String?) {
    binding.tvContent.text = story
    // GONE rather than INVISIBLE, so an empty story leaves no gap between the neighbouring blocks.
    visibility = if (story.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  companion object {
    const val f = 0
  }
}
