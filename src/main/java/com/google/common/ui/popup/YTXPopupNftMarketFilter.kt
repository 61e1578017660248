/*
 * Shows a popup whose panel holds one bold text row per (label, value) pair, colored from locally
 * stored theme data, and reports the tapped pair to listener after dismissing. The constructor
 * inflates the layout, styles the panel, adds the rows, then wires clicks. Wiring must come after
 * row creation because clicks are attached only to the children the panel has at that moment. A
 * row's position in the panel is matched to the same position in items.
 */
package com.google.common.ui.popup

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEachIndexed
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.google.common.databinding.YtxPopupNftMarketFilterBinding
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R
import razerdp.basepopup.BasePopupWindow
import style.StyleUtils

class YTXPopupNftMarketFilter(
    context: Context,
    items: ArrayList<Pair<String, String>>
) : BasePopupWindow(context) {

    /***点击回调*/
    var listener: OnFilterSelectListener? = null

    init {
        val binding = YtxPopupNftMarketFilterBinding.inflate(LayoutInflater.from(context))
        setupPopUp(binding)
        setupOption(context, binding, items)
        setupListener(binding, items)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContentView(binding.root)
        setBackground(0)
    }

    private fun setupPopUp(binding: YtxPopupNftMarketFilterBinding) {
        // Gradient colors are cleared so the solid fill and stroke apply. The panel gets a 10dp
        // rounded outline with a 2dp stroke, and intoBackground applies the built shape.
        val builder = binding.llOptions.shapeDrawableBuilder
        builder.solidColor = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.listPageBackground)
        builder.solidGradientColors = null
        builder.strokeColor = Utils.getApp().resources.getColor(R.color.colorEEEEEE)
        builder.strokeGradientColors = null
        builder.strokeWidth = SizeUtils.dp2px(2f)
        builder.setRadius(SizeUtils.dp2px(10f))
        builder.pressedStrokeColor = Utils.getApp().resources.getColor(R.color.colorEEEEEE)
        builder.intoBackground()
    }

    private fun setupOption(
        context: Context,
        binding: YtxPopupNftMarketFilterBinding,
        items: ArrayList<Pair<String, String>>
    ) {
        // Parsed once outside the loop and shared by every row.
        val colorNormal = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.listMainColor)
        items.forEach {
            val textView = TextView(context)
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.apply {
                // 40dp left and right and 10dp top and bottom, so each row's tap area is larger
                // than its text.
                val padding3 = SizeUtils.dp2px(40f)
                val padding4 = SizeUtils.dp2px(10f)
                setPadding(padding3, padding4, padding3, padding4)
                setTextSize(15f)
                setTextColor(colorNormal)
                setTypeface(Typeface.DEFAULT_BOLD)
                text = it.first
            }
            binding.llOptions.addView(textView, layoutParams)
        }
    }

    private fun setupListener(binding: YtxPopupNftMarketFilterBinding, items: ArrayList<Pair<String, String>>) {
        // Child index i maps to items[i]; getOrNull leaves a child with no matching item inert
        // instead of throwing.
        binding.llOptions.forEachIndexed { index, view ->
            view.setOnClickListener {
                items.getOrNull(index)?.also {
                    dismiss()
                    listener?.onFilterSelected(it)
                }
            }
        }
    }

    interface OnFilterSelectListener {
        fun onFilterSelected(value: Pair<String, String>)
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }

}
