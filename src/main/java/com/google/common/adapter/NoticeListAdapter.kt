/*
 * Shows notice rows through view binding, copying title, content and createTime into three text
 * views of each item.
 */
package com.google.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.api.model.NoticeListData
import com.google.common.databinding.YtxBasePageNoticePageListItemBinding

/**
 * 公告列表
 */
class NoticeListAdapter : BaseQuickAdapter<NoticeListData.Row, NoticeListAdapter.VH>() {

    /**
     * Holds the binding so each bind reaches its views directly instead of searching the layout.
     */
    class VH(val binding: YtxBasePageNoticePageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        return VH(YtxBasePageNoticePageListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NoticeListData.Row?) {
        holder.binding.tvTitle.text = item?.title
        holder.binding.tvContent.text = item?.content
        holder.binding.tvTime.text = item?.createTime
    }
}
