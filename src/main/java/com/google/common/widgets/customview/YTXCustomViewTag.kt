/*
 * Combines a horizontal tag strip with a product list filled by YTXCustomContentViewNft.bindList.
 * setData stores the tags and reselects selectedIndex. selectTag redraws the strip, rebinds the
 * list to the chosen tag's data and then passes the list to the OnTagSelectedListener. Set the
 * listener before setData to hear about the first selection.
 */
package com.google.common.widgets.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.R
import com.google.common.api.model.CustomViewTagData
import com.google.common.databinding.YtxCustomViewTagBinding
import com.google.common.databinding.YtxCustomViewTagItemBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import com.google.common.widgets.contentview.YTXCustomContentViewNft
import style.StyleUtils

/**
 * Tag module: a row of tags over the NFT list of the selected tag. The list keeps the height of
 * the screen, so once the page has scrolled the tags to the top it scrolls on its own.
 */
class YTXCustomViewTag(context: Context) : YTXBaseCustomViewFrameLayout(context, null, 0) {

    /**
     * The listener receives the same RecyclerView on every selection, after its new adapter is
     * set.
     */
    interface OnTagSelectedListener {
        fun onTagSelected(recyclerView: RecyclerView)
    }

    val dataBinding: YtxCustomViewTagBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_tag, this, true)
    var tagData: CustomViewTagData? = null
    /**
     * The index is kept across setData calls, so new data reselects the same position.
     */
    var selectedIndex = 0
    private var onTagSelectedListener: OnTagSelectedListener? = null
    private val tagAdapter = TagAdapter()

    init {
        dataBinding.rvTags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dataBinding.rvTags.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { _, _, position -> selectTag(position) }
        // The list height is fixed to the screen height once, here, and is not changed later.
        dataBinding.recyclerView.layoutParams.height = resources.displayMetrics.heightPixels
    }

    fun setOnTagSelectedListener(listener: OnTagSelectedListener) {
        onTagSelectedListener = listener
    }

    override fun setData(data: Any) {
        if (data !is CustomViewTagData) return
        tagData = data
        setBackgroundColor(StyleUtils.parseColor(data.facade?.backgroundColor))
        tagAdapter.submitList(data.content?.data ?: emptyList())
        // The first call uses index 0; later calls keep the last choice.
        selectTag(selectedIndex)
    }

    /** Shows the list of the tag at index; an index out of range leaves the view as it is. */
    @SuppressLint("NotifyDataSetChanged")
    fun selectTag(index: Int) {
        val tag = tagData?.content?.data?.getOrNull(index) ?: return
        selectedIndex = index
        // The whole strip is redrawn so that both the old and the new tag get their colors and
        // indicator.
        tagAdapter.notifyDataSetChanged()
        // Each selection makes a new adapter and a new request through bindList.
        YTXCustomContentViewNft.bindList(dataBinding.recyclerView, tag.list)
        onTagSelectedListener?.onTagSelected(dataBinding.recyclerView)
    }

    inner class TagAdapter : BaseQuickAdapter<CustomViewTagData.Tag, TagAdapter.VH>() {
        inner class VH(val binding: YtxCustomViewTagItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_tag_item, parent, false))

        override fun onBindViewHolder(holder: VH, position: Int, item: CustomViewTagData.Tag?) {
            val facade = tagData?.facade
            holder.binding.tvTag.text = item?.title ?: ""
            holder.binding.tvTag.setTextColor(
                StyleUtils.parseColor(if (position == selectedIndex) facade?.activeColor else facade?.textColor)
            )
            /**
             * textSize is halved with integer division and set in sp: 28 gives 14 and 27 gives 13.
             * A value of 0, or none at all, keeps the size from the layout.
             */
            if ((facade?.textSize ?: 0) > 0) holder.binding.tvTag.textSize = (facade!!.textSize / 2).toFloat()
            /**
             * INVISIBLE keeps the indicator's space, so the tags don't shift when the selection
             * moves.
             */
            holder.binding.indicator.visibility = if (position == selectedIndex) View.VISIBLE else View.INVISIBLE
        }
    }
}
