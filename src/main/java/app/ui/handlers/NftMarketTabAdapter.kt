package app.ui.handlers

import android.content.Context
import com.google.common.ui.YTXBasePageNftMarketListPageV3
import com.google.common.widgets.magicindicator.MagicIndicatorTitleView
import uikit.StyleUtils

/**
 * NFT市场Tab指示器适配器
 */
class NftMarketTabAdapter(private val fragment: YTXBasePageNftMarketListPageV3) : b8.a_2() {
    /**
     * One tab per entry in pages.
     */
    override fun a(): Int = fragment.pages.size

    override fun b(context: Context?): b8.c_2 {
        // Falls back to the fragment's context, and requireContext throws if the fragment is
        // detached.
        return StyleUtils.createPagerIndicator(context ?: fragment.requireContext())
    }

    override fun c(context: Context?, index: Int): b8.d_2 {
        val ctx = context ?: fragment.requireContext()
        // titles must have an entry for every index requested, so it needs at least as many items
        // as pages.
        val title = fragment.titles[index]
        return MagicIndicatorTitleView(ctx, title).apply {
            setOnClickListener(ButtonClickListener(index, 0, fragment))
        }
    }
}
