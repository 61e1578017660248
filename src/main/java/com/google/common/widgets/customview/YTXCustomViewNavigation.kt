/*
 * Builds a bottom tab bar from a FooterSetting. createTabMenus clears the container and creates
 * one YTXCustomViewNavigationMenu per content entry, each with equal weight. When footerType is 2,
 * the middle tab is enlarged. Icons come from locally cached files when both are present, and tab
 * 0 starts selected. Afterwards, selection changes through setCurrentSelected or through
 * onTabMenuClick, which applies the change only when the registered listener calls back.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.common.R
import com.google.common.api.model.AllListFooterData
import com.google.common.databinding.YtxCustomViewNavigationBinding
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import app.common.KvStore
import app.ui.handlers.ButtonClickListener
import style.StyleUtils
import java.io.File

/**
 * 底部导航栏，数据来源 [AllListFooterData.FooterSetting]
 */
class YTXCustomViewNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YTXBaseCustomViewFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view in init; llTabContainer holds the menu views, and child order
     * matches content index.
     */
    var dataBinding: YtxCustomViewNavigationBinding

    init {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ytx_custom_view_navigation, this, true)
    }

    override fun setData(data: Any) {
        if (data is AllListFooterData.FooterSetting) {
            createTabMenus(data)
        }
    }

    /**
     * style and content are assigned before isSelected below because the menu's setSelected
     * override reads both lateinit fields.
     */
    fun createTabMenus(data: AllListFooterData.FooterSetting) {
        // 背景色
        dataBinding.root.setBackgroundColor(StyleUtils.parseColor(data.footerBackground))
        // 清空原有选项菜单
        if (dataBinding.llTabContainer.childCount != 0) {
            // Clearing first lets a repeated call replace the tabs instead of appending to them.
            dataBinding.llTabContainer.removeAllViews()
        }
        data.content.forEachIndexed { index, content ->
            // footerType 为 2 时中间一项凸起显示
            val isProtrude = data.footerType == 2 && data.content.size / 2 == index
            val menu = YTXCustomViewNavigationMenu(context).also { menu ->
                LogUtils.d("NavigationMenu createMenu isProtrude >>> $isProtrude")
                menu.content = content
                menu.style = data
                menu.dataBinding.tvTitle.text = content.title
                menu.dataBinding.tvTitle.textSize = (data.footerTextSize / 2).toFloat()
                if (isProtrude) {
                    val view: View = menu.dataBinding.sivIcon
                    // The cast requires the icon's parent to supply MarginLayoutParams; the
                    // protruding icon becomes a 48dp square.
                    view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).also {
                        it.width = SizeUtils.dp2px(48F)
                        it.height = SizeUtils.dp2px(48F)
                    }
                }
                // 加载图标 两张图都有本地缓存时使用选中/未选中状态图
                if (!TextUtils.isEmpty(content.url) && !TextUtils.isEmpty(content.urlAfter)) {
                    val url = content.url
                    val urlb = content.urlAfter
                    // KvStore is looked up by the MD5 hex of each url to find a stored file path.
                    // Only when both files exist is the state drawable built; otherwise the menu's
                    // setSelected loads icons through ImageLoader.
                    val file1 = File(KvStore.getString(EncryptUtils.encryptMD5ToString(url)) ?: "")
                    val file2 = File(KvStore.getString(EncryptUtils.encryptMD5ToString(urlb)) ?: "")
                    if (file1.exists() && file2.exists()) {
                        LogUtils.d("setIconFromLocalCache success")
                        // A StateListDrawable uses the first state that matches. The selected
                        // entry must come before the empty state set, which matches every state.
                        val stateListDrawable = StateListDrawable()
                        stateListDrawable.addState(
                            intArrayOf(android.R.attr.state_selected),
                            BitmapDrawable(Utils.getApp().resources, file2.absolutePath)
                        )
                        stateListDrawable.addState(
                            intArrayOf(),
                            BitmapDrawable(Utils.getApp().resources, file1.absolutePath)
                        )
                        // With a StateListDrawable in place, the menu's setSelected flips the
                        // icon's selected flag instead of loading urls again.
                        menu.dataBinding.sivIcon.setImageDrawable(stateListDrawable)
                    }
                }
                // 保持平分父空间
                menu.layoutParams = LinearLayout.LayoutParams(
                    0,
                    when (isProtrude) {
                        true -> SizeUtils.dp2px(80F)
                        false -> -2
                    }
                ).also {
                    it.weight = 1F
                }

                // The click handler is given the tab index and this bar.
                menu.setOnClickListener(ButtonClickListener(index, 2, this))
                // 默认选中第一个index == 0
                menu.isSelected = index == DEFAULT_SELECTED_INDEX
            }
            dataBinding.llTabContainer.addView(menu)
        }
    }

    /**
     * While this is null, onTabMenuClick does nothing, so taps never change the selection.
     */
    var tabMenuClickListener: OnTabMenuClickListener? = null

    fun setOnTabMenuClickListener(listener: OnTabMenuClickListener) {
        tabMenuClickListener = listener
    }

    fun setCurrentSelected(selected: Int) {
        // Indices at or beyond childCount are ignored: with 3 tabs, 5 changes nothing, while -1
        // passes the check and deselects every tab.
        if (dataBinding.llTabContainer.childCount != 0 && selected < dataBinding.llTabContainer.childCount) {
            dataBinding.llTabContainer.children.forEachIndexed { index, view ->
                view.isSelected = (selected == index)
            }
        }
    }

    /**
     * The view must be a YTXCustomViewNavigationMenu or the cast throws. The selection only moves
     * when the listener invokes the lambda, which selects this tab and deselects every sibling.
     */
    fun onTabMenuClick(position: Int, view: View) {
        tabMenuClickListener?.onTabMenuSelected((view as YTXCustomViewNavigationMenu), position) {
            view.isSelected = true
            dataBinding.llTabContainer.children.filter { it != view }.forEach {
                it.isSelected = false
            }
        }
    }

    interface OnTabMenuClickListener {
        /**
         * select applies the tapped tab's selection; a listener can skip calling it to veto the
         * change.
         */
        fun onTabMenuSelected(view: YTXCustomViewNavigationMenu, position: Int, select: () -> Unit)
    }

    companion object {
        /**
         * 默认选中第一个
         */
        const val DEFAULT_SELECTED_INDEX = 0
    }

}
