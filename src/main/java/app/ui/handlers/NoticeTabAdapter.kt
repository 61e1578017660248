package app.ui.handlers

import android.content.Context
import com.google.common.ui.YTXBasePageNoticeFragment
import com.google.common.widgets.magicindicator.MagicIndicatorTitleView
import uikit.StyleUtils

/**
 * 消息中心Tab指示器适配器
 */
class NoticeTabAdapter(private val fragment: YTXBasePageNoticeFragment) : b8.a_2() {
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
            setOnClickListener(NoticeTabClickListener(fragment, index))
        }
    }
}
