/*
 * Exercises the notice search activity under Robolectric. Results come from a keyword extra,
 * history chips, the search icon or showKeyword, and the activity toggles between the results list
 * and the history panel. Paging is checked through private SmartRefreshLayout fields read by
 * reflection. History is kept in LocalStorageTools backed by KvStore under
 * "noticeHistorySearchKeywords", so it is reset when each test instance is built.
 */
package com.google.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import app.common.KvStore
import com.google.common.tools.LocalStorageTools
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class NoticeSearchTest {

    /**
     * The stored history is emptied here so keywords saved by one test do not appear in another's
     * adapter.
     */
    init {
        standIn
        LocalStorageTools.noticeSearchKeywords = mutableSetOf()
    }


    /**
     * Without a keyword the activity opens on the history panel instead of searching.
     */
    private fun open(keyword: String?): YTXBasePageNoticeSearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), YTXBasePageNoticeSearchActivity::class.java)
        keyword?.let { intent.putExtra("keyword", it) }
        return Robolectric.buildActivity(YTXBasePageNoticeSearchActivity::class.java, intent).setup().get()
    }

    /**
     * Reads a private SmartRefreshLayout field by name, such as mEnableLoadMore or
     * mLoadMoreListener.
     */
    private fun SmartRefreshLayout.field(name: String) =
        SmartRefreshLayout::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

    private fun ids(activity: YTXBasePageNoticeSearchActivity) = activity.noticeListAdapter!!.items.map { it.id }

    @Test
    fun keywordExtraSearchesAndLoadMorePagesThrough() {
        val activity = open("weekly")
        until("page 1") { activity.noticeListAdapter!!.itemCount == 20 }
        val refresh = activity.mViewDataBinding.refreshLayout
        assertEquals(View.VISIBLE, refresh.visibility)
        assertEquals(View.GONE, activity.mViewDataBinding.historyLayout.visibility)
        // A full first page of 20 leaves load-more enabled. The second page brings 1 row (21 in
        // all), and that short page switches load-more off.
        assertTrue(refresh.field("mEnableLoadMore") as Boolean)
        (refresh.field("mLoadMoreListener") as OnLoadMoreListener).onLoadMore(refresh)
        until("page 2") { activity.noticeListAdapter!!.itemCount == 21 }
        assertEquals(2, activity.page)
        assertFalse(refresh.field("mEnableLoadMore") as Boolean)
        // a new keyword starts again at page 1 and replaces the results
        activity.keyword = "dawn"
        activity.showKeyword()
        until("new keyword") { ids(activity) == listOf("n5", "n3", "n1") }
        assertEquals(1, activity.page)
        assertEquals(listOf("weekly", "dawn"), activity.historyAdapter!!.items)
    }

    @Test
    fun historyIsStoredShownSearchedAndCleared() {
        // History is seeded as a JSON array straight into KvStore, and the activity reads it when
        // created.
        KvStore.putString("noticeHistorySearchKeywords", "[\"airdrop\"]")
        val activity = open(null)
        assertEquals(listOf("airdrop"), activity.historyAdapter!!.items)
        assertEquals(View.VISIBLE, activity.mViewDataBinding.historyLayout.visibility)
        // a chip tap searches its keyword
        val chips = activity.mViewDataBinding.rvHistory
        // The RecyclerView gets no layout pass here, so it is measured and laid out by hand to
        // create the chip holders.
        chips.measure(0, 0); chips.layout(0, 0, 1000, 1000)
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until("chip search") { ids(activity) == listOf("n3") }
        assertEquals("airdrop", activity.mViewDataBinding.etSearch.text.toString())
        // the icon searches the typed text, which joins the stored history
        activity.mViewDataBinding.etSearch.setText("maintenance")
        // The icon searches the typed text, and the wait checks that only n2 matches it.
        activity.mViewDataBinding.ivSearch.performClick()
        until("icon search") { ids(activity) == listOf("n2") }
        assertTrue(KvStore.getStringOrDefault("noticeHistorySearchKeywords", "").contains("maintenance"))
        // Clearing history empties both the chip adapter and the stored keyword set at once, with
        // no wait.
        activity.mViewDataBinding.tvClearHistory.performClick()
        assertTrue(activity.historyAdapter!!.items.isEmpty())
        assertTrue(LocalStorageTools.noticeSearchKeywords.isEmpty())
    }

    @Test
    fun emptiedFieldBringsHistoryAndSearchIconBack() {
        val activity = open("echo")
        until("results") { ids(activity) == listOf("n4", "n3") }
        assertEquals(View.VISIBLE, activity.mViewDataBinding.ivClear.visibility)
        // Clearing the field hides the results, shows the history, swaps the clear icon for the
        // search icon and empties the adapter.
        activity.mViewDataBinding.ivClear.performClick()
        val binding = activity.mViewDataBinding
        assertEquals("", binding.etSearch.text.toString())
        assertEquals(View.GONE, binding.refreshLayout.visibility)
        assertEquals(View.VISIBLE, binding.historyLayout.visibility)
        assertEquals(View.GONE, binding.ivClear.visibility)
        assertEquals(View.VISIBLE, binding.ivSearch.visibility)
        assertEquals(0, activity.noticeListAdapter!!.itemCount)
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
