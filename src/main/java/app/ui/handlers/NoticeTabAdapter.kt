/*
 * Supplies the notice centre's tab strip with one styled title per page and the StyleUtils
 * indicator, wiring each title to a NoticeTabClickListener for its index rather than a
 * ButtonClickListener.
 */
package app.ui.handlers

import android.content.Context
import com.google.common.ui.YTXBasePageNoticeFragment
import com.google.common.widgets.magicindicator.MagicIndicatorTitleView
import style.StyleUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 消息中心Tab指示器适配器
 */
class NoticeTabAdapter(private val fragment: YTXBasePageNoticeFragment) : CommonNavigatorAdapter() {
    override fun getCount(): Int = fragment.pages.size

    override fun getIndicator(context: Context?): IPagerIndicator {
        // A null context falls back to requireContext, which throws if the fragment is detached.
        return StyleUtils.createPagerIndicator(context ?: fragment.requireContext())
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val ctx = context ?: fragment.requireContext()
        // titles must hold an entry for every index below pages.size, or this lookup fails.
        val title = fragment.titles[index]
        return MagicIndicatorTitleView(ctx, title).apply {
            setOnClickListener(NoticeTabClickListener(fragment, index))
        }
    }
}
