/*
 * Binds album rows into a fixed item layout: name and price as text, and the cover loaded with
 * Glide into the item's ImageView.
 */
package com.google.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.common.R
import com.google.common.api.model.CustomContentViewNftCollectionListData

/** Works of an album: cover, name, price. */
class NftAlbumDetailListAdapter : BaseQuickAdapter<CustomContentViewNftCollectionListData.Row, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.ytx_base_page_nft_album_detail_list_item, parent)

    /**
     * Fields are read through item?., so a null row binds nulls.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CustomContentViewNftCollectionListData.Row?) {
        holder.setText(R.id.tv_name, item?.name)
        // A null price gives empty text rather than the fixed prefix alone; otherwise the prefix
        // precedes the price, so 12.5 shows as that character followed by 12.5.
        holder.setText(R.id.tv_price, if (item?.price == null) "" else "\uffe5${item.price}")
        val cover = holder.getView<ImageView>(R.id.iv_pic)
        Glide.with(cover).load(item?.coverPicture).into(cover)
    }
}
