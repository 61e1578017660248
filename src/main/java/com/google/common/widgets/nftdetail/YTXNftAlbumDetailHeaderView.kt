/*
 * Fills the album header of an album detail list from NftAlbumDetailListHeaderData, with Glide
 * loading the cover. bind can be called again for a new header and sets the cover and every text
 * field each time. Only the name colour depends on the optional facade, and without one the name
 * keeps its current colour.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.NftAlbumDetailListHeaderData
import com.google.common.databinding.YtxNftAlbumDetailHeaderViewBinding
import com.google.i18n.R as I18nR

/** Album header: cover, name, description and number of works. */
class YTXNftAlbumDetailHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  val binding: YtxNftAlbumDetailHeaderViewBinding =
    YtxNftAlbumDetailHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

  fun bind(facade: CustomContentViewNftCollectionData.Facade?, header: NftAlbumDetailListHeaderData) {
    Glide.with(binding.ivCover).load(header.image).into(binding.ivCover)
    binding.tvName.text = header.name
    binding.tvDesc.text = header.description
    // The work count is formatted into a localized string resource.
    binding.tvCount.text = context.getString(I18nR.string.format_album_count, header.count)
    // The album module's title colour carries over; a missing or bad colour keeps the default.
    facade?.titleColor?.let { color ->
      runCatching { Color.parseColor(color) }.onSuccess { binding.tvName.setTextColor(it) }
    }
  }

  companion object {
    const val g = 0
  }
}
