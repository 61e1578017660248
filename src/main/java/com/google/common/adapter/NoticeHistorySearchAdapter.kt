/*
 * Lists search history keywords as chips. The colors are read once per holder in
 * onCreateViewHolder, with the background from listPageBackground and the text from listSubColor,
 * so a holder keeps the colors stored when it was created. Each bind only sets the trimmed keyword
 * text.
 */
package com.google.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.databinding.YtxBasePageNoticeSearchItemBinding
import com.google.common.tools.LocalStorageTools
import style.StyleUtils

/**
 * Items are keyword strings; a null entry binds as empty text.
 */
class NoticeHistorySearchAdapter : BaseQuickAdapter<String, NoticeHistorySearchAdapter.VH>() {

    inner class VH(val binding: YtxBasePageNoticeSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = YtxBasePageNoticeSearchItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        val shapeDrawableBuilder = binding.tvHistory.shapeDrawableBuilder
        /**
         * The gradient is cleared after the solid color is set so that the plain
         * listPageBackground fill is what shows.
         */
        shapeDrawableBuilder.normalBackgroundColor =
            StyleUtils.toColorDimension(LocalStorageTools.getAllListOtherData()?.listPageBackground)
        shapeDrawableBuilder.normalGradientColors = null
        shapeDrawableBuilder.intoBackground()
        binding.tvHistory.setTextColor(StyleUtils.toColorDimension(LocalStorageTools.getAllListOtherData()?.listSubColor))
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // Surrounding whitespace is stripped before display, so "  abc " shows as "abc".
        holder.binding.tvHistory.text = item?.trim()
    }
}
