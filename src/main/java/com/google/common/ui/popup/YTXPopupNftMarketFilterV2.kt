/*
 * Shows a themed popup with a vertical list of (label, value) pairs. The row at selectedIndex is
 * marked with a selection icon and the main theme color, and the other rows use the sub color. The
 * constructor styles the backdrop and content panel, then builds the list. A row tap dismisses the
 * popup and passes the row position and its pair to listener. The selection is fixed when the
 * popup is built and is not changed by taps.
 */
package com.google.common.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.common.databinding.YtxPopupNftMarketFilterV2Binding
import com.google.common.databinding.YtxPopupNftMarketFilterV2ItemBinding
import com.google.common.tools.LocalStorageTools
import razerdp.basepopup.BasePopupWindow
import style.StyleUtils

class YTXPopupNftMarketFilterV2(
    context: Context,
    selectedIndex: Int,
    items: ArrayList<Pair<String, String>>
) : BasePopupWindow(context) {

    /***点击回调*/
    var listener: OnItemSelectListener? = null

    init {
        val binding = YtxPopupNftMarketFilterV2Binding.inflate(LayoutInflater.from(context))
        setupPopUp(binding)
        setupRv(context, binding, selectedIndex, items)
        setContentView(binding.root)
        setBackground(0)
    }


    private fun setupPopUp(binding: YtxPopupNftMarketFilterV2Binding) {
        // The whole root takes pageBackground, while the inner content panel takes
        // marketBackground below.
        binding.root.setBackgroundColor(
            StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.pageBackground)
        )
        val builder = binding.layoutContent.shapeDrawableBuilder
        builder.solidColor = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.marketBackground)
        builder.solidGradientColors = null
        builder.intoBackground()
    }

    private fun setupRv(
        context: Context,
        binding: YtxPopupNftMarketFilterV2Binding,
        selectedIndex: Int,
        items: ArrayList<Pair<String, String>>
    ) {
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = MenuOptionsAdapter(selectedIndex, items).apply {
            // position indexes the same items list the adapter was built with, so items[position]
            // is the tapped row's pair.
            setOnItemClickListener { _, _, position ->
                this@YTXPopupNftMarketFilterV2.dismiss()
                listener?.onItemSelected(position, items[position])
            }
        }
    }

    class MenuOptionsAdapter(
        val selectedIndex: Int,
        items: ArrayList<Pair<String, String>>
    ) : BaseQuickAdapter<Pair<String, String>, MenuOptionsAdapter.VH>(items) {

        /**
         * The row binding is inflated without a parent, so layout params are set here to give each
         * row the full list width and its own content height.
         */
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH = VH(
            YtxPopupNftMarketFilterV2ItemBinding.inflate(LayoutInflater.from(context))
                .apply {
                    ivSelected.setColorFilter(
                        StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.marketMainColor)
                    )
                    root.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })

        override fun onBindViewHolder(holder: VH, position: Int, item: Pair<String, String>?) {
            holder.binding.apply {
                // Example: with selectedIndex 1 and three items, row 1 shows the icon in the main
                // color, while rows 0 and 2 hide it and use the sub color. A selectedIndex outside
                // the list marks no row.
                ivSelected.isVisible = this@MenuOptionsAdapter.selectedIndex == position
                tvTitle.text = item!!.first
                val color = if (this@MenuOptionsAdapter.selectedIndex == position) {
                    StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.marketMainColor)
                } else {
                    StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.marketSubColor)
                }
                tvTitle.setTextColor(color)
            }
        }

        inner class VH(val binding: YtxPopupNftMarketFilterV2ItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }


    interface OnItemSelectListener {
        fun onItemSelected(index: Int, value: Pair<String, String>)
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }

}
