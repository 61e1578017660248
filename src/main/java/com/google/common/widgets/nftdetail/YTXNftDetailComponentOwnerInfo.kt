/*
 * Shows the holder name, mint time and chain hash on separate lines.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.common.databinding.YtxNftDetailComponentOwnerInfoBinding

/** Holder, mint time and chain hash. */
class YTXNftDetailComponentOwnerInfo @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentOwnerInfoBinding = YtxNftDetailComponentOwnerInfoBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(nickName: String?, createTime: String?, hash: String?) {
    // Null or empty values are dropped before joining, so no blank lines appear. Example: only a
    // name and a hash give two lines, and three empty values hide the section.
    val parts = listOf(nickName, createTime, hash).filterNot { it.isNullOrEmpty() }
    binding.tvContent.text = parts.joinToString("\n")
    visibility = if (parts.isEmpty()) View.GONE else View.VISIBLE
  }
}
