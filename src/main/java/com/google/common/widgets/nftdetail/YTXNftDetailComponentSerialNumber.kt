/*
 * Shows a token's serial number as prefix, number and suffix joined without separators.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.common.api.model.NumberObj
import com.google.common.databinding.YtxNftDetailComponentSerialNumberBinding

/** Serial number row: prefix, number and suffix of the token. */
class YTXNftDetailComponentSerialNumber @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<Any>(context, attrs, defStyleAttr) {

  val binding: YtxNftDetailComponentSerialNumberBinding = YtxNftDetailComponentSerialNumberBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(id: String?, numberObj: NumberObj?) {
    // A null object or an empty number hides the row. A missing prefix or suffix is left out;
    // example: prefix "#", number "12" and no suffix give "#12".
    if (numberObj == null || numberObj.number.isNullOrEmpty()) {
      visibility = View.GONE
      return
    }
    binding.tvContent.text = "${numberObj.prefix ?: ""}${numberObj.number}${numberObj.suffix ?: ""}"
    visibility = View.VISIBLE
  }
}
