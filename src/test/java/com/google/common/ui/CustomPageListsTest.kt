/*
 * Opens YTXCustomPageActivity for DIY page ids against StandInServer and walks the window's view
 * tree to find module views. On page 2, each list module must fill its first RecyclerView. On page
 * 1, a tap on the last tag list's second tag must load only that tag's rows and hand the list to
 * the FixNestedScrollView.
 */
package com.google.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.base.widgets.fixnestedsvrv.FixNestedScrollView
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.widgets.contentview.YTXCustomContentViewNftAlbum
import com.google.common.widgets.contentview.YTXCustomContentViewNewExclusive
import com.google.common.widgets.contentview.YTXCustomContentViewNftPointExchange
import com.google.common.widgets.contentview.YTXCustomContentViewPublisher
import com.google.common.widgets.customview.YTXCustomViewTag
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

/** DIY pages from the stand-in: every list module shows its items, the last tag list sticks. */
@RunWith(RobolectricTestRunner::class)
class CustomPageListsTest {


    /**
     * Collects every view of type T in the subtree, this view included, in depth-first order.
     */
    private inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>()

    /**
     * Recursive, with the view itself first and then each child's subtree; a non-ViewGroup gives
     * just itself.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.descendants().asSequence() }?.toList() ?: emptyList())

    private fun open(id: String): View {
        // The base URL is set as a system property before the activity is built, so it is in place
        // when setup runs; reading standIn here creates it lazily on first use.
        System.setProperty("app.baseUrl", standIn.baseUrl)
        val activity = Robolectric.buildActivity(YTXCustomPageActivity::class.java, Intent().putExtra("id", id)).setup().get()
        return activity.window.decorView
    }

    /**
     * True only when the adapter has items and the first row already has a laid-out holder; a null
     * adapter counts as zero items.
     */
    private fun RecyclerView.filled() = (adapter?.itemCount ?: 0) > 0 && findViewHolderForAdapterPosition(0) != null

    @Test
    fun listModulesShowTheirItems() {
        val root = open("2")
        val modules = listOf(
            YTXCustomContentViewNftAlbum::class.java, YTXCustomContentViewPublisher::class.java,
            YTXCustomContentViewNewExclusive::class.java, YTXCustomContentViewNftPointExchange::class.java
        )
        for (module in modules) {
            // For each module, the first RecyclerView inside its first instance must be filled;
            // the module's simple name labels the until check.
            until(module.simpleName) { root.all<View>().firstOrNull { module.isInstance(it) }?.all<RecyclerView>()?.firstOrNull()?.filled() == true }
        }
    }

    @Test
    fun lastTagListSwitchesTagsAndScrollsWithThePage() {
        val root = open("1")
        // lastOrNull and ?. keep the check false, rather than throwing, while the tag view or its
        // list is not yet there.
        until("tag list") { root.all<YTXCustomViewTag>().lastOrNull()?.dataBinding?.recyclerView?.filled() == true }
        val tag = root.all<YTXCustomViewTag>().last()
        // Position 1 is the second tag.
        tag.dataBinding.rvTags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val list = tag.dataBinding.recyclerView
        until("music rows") {
            @Suppress("UNCHECKED_CAST")
            val rows = (list.adapter as com.chad.library.adapter4.BaseQuickAdapter<CustomContentViewNftCollectionListData.Row, *>).items
            // Every row must belong to product p3 or p4, so none may be left over from the first
            // tag.
            rows.isNotEmpty() && rows.all { it.productId == "p3" || it.productId == "p4" }
        }
        // single fails if the page has no FixNestedScrollView or more than one.
        val scrollView = root.all<FixNestedScrollView>().single()
        until("nested scroll set up") { scrollView.mEnable }
        assertSame(list, scrollView.mRecyclerView)
        assertTrue(scrollView.mContentHeight > 0)
    }

    companion object {
        /**
         * by lazy defers reading StandInServer.shared until the first open.
         */
        private val standIn by lazy { StandInServer.shared }
    }
}
