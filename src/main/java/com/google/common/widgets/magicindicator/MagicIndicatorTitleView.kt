/*
 * Provides a tab title text view for MagicIndicator's common navigator. Its colour and weight
 * switch as the navigator reports selection. Colours are looked up in stored list data on every
 * selection change, so subclasses change the palette only by overriding selectedColor and
 * normalColor.
 */
package com.google.common.widgets.magicindicator

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.google.common.tools.LocalStorageTools
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import style.StyleUtils

/** A tab title of the market and notice strips: the list's tab colours, bold when selected. */
open class MagicIndicatorTitleView(context: Context, title: String?) : AppCompatTextView(context), IPagerTitleView {

    init {
        text = title
        gravity = Gravity.CENTER
        // Horizontal padding of 12 dp keeps tab texts apart. Vertical padding stays zero, so the
        // navigator decides the height.
        val padding = SizeUtils.dp2px(12f)
        setPadding(padding, 0, padding, 0)
    }

    protected open fun selectedColor(): String? = LocalStorageTools.getAllListOtherData()?.tabCurrTextColor

    protected open fun normalColor(): String? = LocalStorageTools.getAllListOtherData()?.tabTextColor

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(StyleUtils.parseColor(selectedColor()))
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(StyleUtils.parseColor(normalColor()))
        typeface = Typeface.DEFAULT
    }

    /**
     * Scroll progress is ignored; the look changes only in onSelected and onDeselected.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
