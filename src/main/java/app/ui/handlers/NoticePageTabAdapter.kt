/*
 * Supplies the notice page's tab strip with one MagicIndicatorTitleView2 per page and a
 * WrapPagerIndicator filled with the stored list page background colour; clicking a title hands
 * its index with mode 1 to ButtonClickListener.
 */
package app.ui.handlers

import android.content.Context
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNoticePageFragment
import com.google.common.widgets.magicindicator.MagicIndicatorTitleView2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import style.StyleUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 消息分页Tabs指示器适配器
 */
class NoticePageTabAdapter(private val fragment: YTXBasePageNoticePageFragment) : CommonNavigatorAdapter() {
    /**
     * The count comes from pages, so titles needs an entry for every page index up to pages.size -
     * 1.
     */
    override fun getCount(): Int = fragment.pages.size

    override fun getIndicator(context: Context?): IPagerIndicator {
        // Falls back to the fragment's context, as the other adapters do.
        val wrapPagerIndicator = WrapPagerIndicator(context ?: fragment.requireContext())
        // The colour is read from local storage each time an indicator is built, so a changed
        // setting applies the next time the navigator asks.
        val configurationEntity = LocalStorageTools.getAllListOtherData()
        // When no configuration is stored, null is passed to parseColor, and the colour used is
        // whatever it returns for null.
        wrapPagerIndicator.setFillColor(StyleUtils.parseColor(configurationEntity?.listPageBackground))
        return wrapPagerIndicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val ctx = context ?: fragment.requireContext()
        val title = fragment.titles[index]
        return MagicIndicatorTitleView2(ctx, title).apply {
            setOnClickListener(ButtonClickListener(index, 1, fragment))
        }
    }
}
