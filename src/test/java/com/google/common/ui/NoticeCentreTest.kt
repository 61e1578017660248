/*
 * Opens the notice centre activity under Robolectric and checks its nested tabs, where an outer
 * indicator picks the notice type and each type page has its own inner tabs. Rows are compared by
 * id once each list fragment is attached. A second test checks that a path string starts the
 * centre's activity.
 */
package com.google.common.ui

import android.os.Looper
import android.view.View
import com.bumptech.glide.manager.g_2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

@RunWith(RobolectricTestRunner::class)
class NoticeCentreTest {

    /**
     * Touching standIn starts the shared server when the test instance is built.
     */
    init {
        standIn
    }


    /**
     * Returns null until the list fragment is added, so until keeps polling instead of failing on
     * a page that has not attached yet.
     */
    private fun ids(page: YTXBasePageNoticePageFragment, index: Int) =
        (page.pages[index] as YTXBasePageNoticePageListFragment).let { if (it.isAdded) it.noticeListAdapter.items.map { row -> row.id } else null }

    /**
     * Clicks the navigator's title view at the index, as a user tap on that tab would.
     */
    private fun MagicIndicator.tap(index: Int) = ((navigator as CommonNavigator).getPagerTitleView(index) as View).performClick()

    @Test
    fun tabsListNoticesByTypeAndOrder() {
        val activity = Robolectric.buildActivity(YTXBasePageNoticeActivity::class.java).setup().get()
        val centre = activity.supportFragmentManager.fragments.filterIsInstance<YTXBasePageNoticeFragment>().first()
        val announcements = centre.pages[0] as YTXBasePageNoticePageFragment
        until("announcements") { ids(announcements, 0)?.size == 20 }
        assertEquals(listOf("n5", "n2", "n1"), ids(announcements, 0)!!.take(3))

        // The outer tab 1 switches the outer pager, and its page lists only the two matching
        // notices, n4 then n3.
        centre.mViewDataBinding.magicIndicator.tap(1)
        assertEquals(1, centre.mViewDataBinding.viewPager.currentItem)
        val activities = centre.pages[1] as YTXBasePageNoticePageFragment
        until("activities") { ids(activities, 0) == listOf("n4", "n3") }

        // The inner tab 1 of that page lists the same notices earliest first, reversing the order.
        activities.mViewDataBinding.magicIndicator.tap(1)
        assertEquals(1, activities.mViewDataBinding.viewPager.currentItem)
        until("earliest first") { ids(activities, 1) == listOf("n3", "n4") }
    }

    @Test
    fun itsLinkPathOpensTheCentre() {
        // Robolectric records activities the application starts, so the next started Intent shows
        // which screen this path opened.
        g_2.e("/common/activity/NoticeActivity")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YTXBasePageNoticeActivity::class.java.name, opened.component!!.className)
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
