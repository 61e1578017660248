/*
 * Shows the author card of the NFT detail page and wires its follow button. setData hides the
 * whole card when no member id is given. Otherwise it fills avatar, name and description and hands
 * follow taps to MixedActionClickListener along with the member id. setFollowed can be called
 * alone after a follow request to flip the button state and label.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.click.MixedActionClickListener
import com.bumptech.glide.Glide
import com.google.common.databinding.YtxNftDetailComponentAuthorBinding
import com.google.i18n.R as I18nR

/** Author card with a follow button. */
class YTXNftDetailComponentAuthor @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentAuthorBinding =
    YtxNftDetailComponentAuthorBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(memberId: String?, image: String?, name: String?, hasFollow: Boolean, detailed: String?) {
    if (memberId.isNullOrEmpty()) {
      visibility = View.GONE
      return
    }
    Glide.with(binding.ivAvatar).load(image).into(binding.ivAvatar)
    binding.tvName.text = name
    binding.tvDesc.text = detailed
    setFollowed(hasFollow)
    // The listener is replaced on every bind, so it always carries the current member id.
    binding.followView.setOnClickListener(MixedActionClickListener(FOLLOW_CLICK, this, memberId))
    visibility = View.VISIBLE
  }

  fun setFollowed(followed: Boolean) {
    // isSelected drives the button's selected-state look along with the label.
    binding.followView.isSelected = followed
    binding.followView.setText(if (followed) I18nR.string.author_followed else I18nR.string.author_follow)
  }

  companion object {
    /** MixedActionClickListener's author-follow branch takes every type past 4. */
    const val FOLLOW_CLICK = 5
  }
}
