/*
 * A navigation bar is built from footer JSON parsed into FooterSetting. Each content entry becomes
 * one menu tab, and the first tab starts selected in footerActiveColor. A tap asks the
 * OnTabMenuClickListener, and the selection changes only if the listener calls the select function
 * it is passed.
 */
package com.google.common.widgets.customview

import android.graphics.Color
import com.blankj.utilcode.util.GsonUtils
import com.google.common.api.model.AllListFooterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private val footer = GsonUtils.fromJson(
        """{"footerType":1,"footerTextSize":24,"footerActiveColor":"#1677FF","footerTextColor":"#666666","content":[
        {"title":"Home","url":"h.png","urlAfter":"h-on.png"},{"title":"Market","url":"m.png","urlAfter":"m-on.png"}]}""",
        AllListFooterData.FooterSetting::class.java
    )

    private fun menu(navigation: YTXCustomViewNavigation, index: Int) =
        navigation.dataBinding.llTabContainer.getChildAt(index) as YTXCustomViewNavigationMenu

    @Test
    fun tabSelectsOnlyWhenItsListenerAgrees() {
        val navigation = YTXCustomViewNavigation(RuntimeEnvironment.getApplication())
        navigation.setData(footer)
        // A second setData with the same data still leaves two tabs, so the tabs are rebuilt
        // rather than added.
        navigation.setData(footer)
        assertEquals(2, navigation.dataBinding.llTabContainer.childCount)
        assertTrue(menu(navigation, 0).isSelected)
        assertEquals(Color.parseColor("#1677FF"), menu(navigation, 0).dataBinding.tvTitle.currentTextColor)

        val asked = mutableListOf<Int>()
        var agree = false
        navigation.setOnTabMenuClickListener(object : YTXCustomViewNavigation.OnTabMenuClickListener {
            override fun onTabMenuSelected(view: YTXCustomViewNavigationMenu, position: Int, select: () -> Unit) {
                asked.add(position)
                if (agree) select()
            }
        })
        // With agree false, the listener is asked but does not call select, so tab 1 stays
        // unselected.
        menu(navigation, 1).performClick()
        assertFalse(menu(navigation, 1).isSelected)
        agree = true
        // Now select runs: tab 1 is selected, and tab 0 is cleared and takes footerTextColor
        // #666666.
        menu(navigation, 1).performClick()
        assertEquals(listOf(1, 1), asked)
        assertTrue(menu(navigation, 1).isSelected)
        assertFalse(menu(navigation, 0).isSelected)
        assertEquals(Color.parseColor("#666666"), menu(navigation, 0).dataBinding.tvTitle.currentTextColor)
    }
}
