package app.ui.handlers

import android.content.Context
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNoticePageFragment
import com.google.common.widgets.magicindicator.MagicIndicatorTitleView2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import uikit.StyleUtils

/**
 * 消息分页Tabs指示器适配器
 */
class NoticePageTabAdapter(private val fragment: YTXBasePageNoticePageFragment) : b8.a_2() {
    override fun a(): Int = fragment.pages.size

    override fun b(context: Context?): b8.c_2 {
        // Unlike the other adapters, context is used as given, with no fallback to the fragment's
        // context.
        val wrapPagerIndicator = WrapPagerIndicator(context)
        val configurationEntity = LocalStorageTools.getAllListOtherData()
        // Fill colour comes from stored list configuration. When none is stored, parseColor
        // receives null.
        wrapPagerIndicator.setFillColor(StyleUtils.parseColor(configurationEntity?.listPageBackground))
        return wrapPagerIndicator
    }

    override fun c(context: Context?, index: Int): b8.d_2 {
        val ctx = context ?: fragment.requireContext()
        val title = fragment.titles[index]
        return MagicIndicatorTitleView2(ctx, title).apply {
            // Passes 1 to ButtonClickListener where NftMarketTabAdapter passes 0.
            setOnClickListener(ButtonClickListener(index, 1, fragment))
        }
    }
}
