/*
 * Supplies the market page's tab strip with one styled title per page and a shared indicator from
 * StyleUtils; clicking a title hands its index with mode 0 to ButtonClickListener.
 */
package app.ui.handlers

import android.content.Context
import com.google.common.ui.YTXBasePageNftMarketListPageV3
import com.google.common.widgets.magicindicator.MagicIndicatorTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import style.StyleUtils

/**
 * NFT市场Tab指示器适配器
 */
class NftMarketTabAdapter(private val fragment: YTXBasePageNftMarketListPageV3) : CommonNavigatorAdapter() {
    /**
     * The count comes from pages, so titles must have at least as many entries, or getTitleView
     * fails on an index beyond titles.
     */
    override fun getCount(): Int = fragment.pages.size

    override fun getIndicator(context: Context?): IPagerIndicator {
        // A null context falls back to requireContext, which throws if the fragment is not
        // attached.
        return StyleUtils.createPagerIndicator(context ?: fragment.requireContext())
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val ctx = context ?: fragment.requireContext()
        val title = fragment.titles[index]
        return MagicIndicatorTitleView(ctx, title).apply {
            setOnClickListener(ButtonClickListener(index, 0, fragment))
        }
    }
}
