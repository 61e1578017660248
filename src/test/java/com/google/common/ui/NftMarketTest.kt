/*
 * Hosts the market fragments (v1, v2, V3) and the category activity under Robolectric against
 * StandInServer.shared, and checks what their list pages show. Before each test the list
 * configuration is loaded and the saved member categories are cleared. Each test then polls with
 * until for adapters or LiveData to change. v1 covers tab kinds, the sort button and the filter
 * callback; v2 covers keyword search and an EventBus sort choice. Other tests cover the title size
 * without a title style and observer cleanup, V3 type and price filters, and a category choice
 * that persists and is followed by V3's tabs.
 */
package com.google.common.ui

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.handlers.NftListPriceFilterListener
import app.ui.handlers.NftMarketSortFilterListener
import com.blankj.utilcode.util.GsonUtils
import com.google.common.api.model.AllListData
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentNftMarketFilter
import com.google.common.viewmodel.PageConfigViewModel
import event.ActionData
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import server.until

/**
 * The market pages against the stand-in's listings (27 NFTs, a blind box, an album; 20 a page): v1
 * tab kinds and sort, v2 search and sort options, V3 filters, and the category screen's kept list.
 */
@RunWith(RobolectricTestRunner::class)
class NftMarketTest {

    /**
     * Reading standIn starts the shared server before any fragment is hosted.
     */
    private val server = standIn


    /**
     * The fragment is put in a bare AppCompatActivity's content view with commitNow, so its views
     * exist once this returns.
     */
    private fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * The fragments read the list configuration from storage, so it must be loaded first. Saving
     * an empty member category list means V3 starts from the full category set, as
     * v3FiltersByTypeThenPrice expects.
     */
    @Before
    fun loadListConfig() {
        val viewModel = PageConfigViewModel()
        viewModel.loadAllListData()
        until("list config") { viewModel.allListLiveData.value != null }
        LocalStorageTools.saveMemberCategories(emptyList())
    }

    @Test
    fun v1TabsListTheirOwnKindAndTheSortButtonSwitchesToPriceOrder() {
        val fragment = host(YTXBasePageNftMarketFragment())
        until("tabs") { fragment.pages.size == 3 && (fragment.pages[0] as YTXBasePageNftMarketListPage).adapter.items.size == 20 }
        // The three pages are destructured in tab order: the general list, the blind box tab (p5
        // only) and the album tab (p4 only).
        val (page, box, album) = fragment.pages.map { it as YTXBasePageNftMarketListPage }
        until("blind box and album") { box.adapter.items.map { it.productId } == listOf("p5") && album.adapter.items.map { it.productId } == listOf("p4") }
        // The current LiveData values are kept so the later waits can use identity (!==). That
        // notices a fresh post even when the posted content matches the old one.
        val before = page.listLiveData.value
        val boxBefore = box.listLiveData.value
        fragment.mViewDataBinding.sortButton.performClick()
        assertEquals(2, fragment.sortType)
        until("newest first") { page.listLiveData.value !== before && box.listLiveData.value !== boxBefore }
        assertEquals(listOf("p5"), box.adapter.items.map { it.productId })
        // A second click sets sortType back to 1, and the reloaded list then leads with the 200.00
        // row.
        fragment.mViewDataBinding.sortButton.performClick()
        assertEquals(1, fragment.sortType)
        until("price order") { page.adapter.items.firstOrNull()?.price == "200.00" }
        // The filter dialog is added to the child fragment manager, so idling lets the show
        // complete before it is looked up by tag. Calling its onFilter callback directly with
        // "c2#" narrows the list to one row, p3.
        fragment.mViewDataBinding.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = fragment.childFragmentManager.findFragmentByTag("YTXDialogFragmentNftMarketFilter") as YTXDialogFragmentNftMarketFilter
        filter.onFilter!!("c2#")
        until("music only") { page.adapter.items.size == 1 }
        assertEquals("p3", page.adapter.items[0].productId)
    }

    @Test
    fun v2SearchesByKeywordAndTakesTheChosenSortOption() {
        val fragment = host(YTXBasePageNftMarketFragmentV2())
        until("tabs") { fragment.pages.size == 2 && (fragment.pages[0] as YTXBasePageNftMarketListPageV2).adapter.items.size == 20 }
        val page = fragment.pages[0] as YTXBasePageNftMarketListPageV2
        fragment.binding.etSearch.setText("Tide")
        // The search runs on the IME search action rather than on each keystroke, and "Tide"
        // matches only p2.
        fragment.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("search") { page.adapter.items.size == 1 }
        assertEquals("p2", page.adapter.items[0].productId)
        val searched = page.listLiveData.value
        // Emptying the search field alone triggers a reload, which the wait detects as a new
        // LiveData value.
        fragment.binding.etSearch.setText("")
        until("all again") { page.listLiveData.value !== searched }
        // Posting ActionData 5 with a label and "1" on the default EventBus makes the page take
        // "1" as sortValue and reload 20 rows led by 200.00.
        EventBus.getDefault().post(ActionData(5, Pair("Recommend", "1")))
        until("all in price order") { page.adapter.items.size == 20 && page.adapter.items[0].price == "200.00" }
        assertEquals("1", page.sortValue)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun withoutATitleStyleTheV2TitleIs16spAndEachMarketObserverEndsWithItsView() {
        val stored = LocalStorageTools.getAllListData()!!
        // The cached config is round-tripped through JSON with the "titleStyle" key renamed, so
        // the fragments see no title style. The finally block puts the stored object back for
        // later tests.
        LocalStorageTools.allListCache = GsonUtils.fromJson(GsonUtils.toJson(stored).replace("\"titleStyle\"", "\"noTitleStyle\""), AllListData::class.java)
        try {
            val v2 = host(YTXBasePageNftMarketFragmentV2())
            until("v2 config") { v2.componentConfig != null }
            // The xxhdpi qualifier makes scaledDensity 3 at the default font scale, so 16sp is
            // expected as 48 px.
            assertEquals(16 * v2.resources.displayMetrics.scaledDensity, v2.binding.tvTitle.textSize, 0.01f)
            val v1 = host(YTXBasePageNftMarketFragment())
            until("v1 config") { v1.componentConfig != null }
            // Removing both fragments destroys their views. No observers left on pageConfigData
            // shows that each observer ended with its view.
            for (fragment in listOf(v1, v2)) fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
            assertFalse(v1.pageConfigViewModel.pageConfigData.hasObservers())
            assertFalse(v2.pageConfigViewModel.pageConfigData.hasObservers())
        } finally {
            LocalStorageTools.allListCache = stored
        }
    }

    @Test
    fun v3FiltersByTypeThenPrice() {
        val fragment = host(YTXBasePageNftMarketFragmentV3())
        until("categories") { fragment.listPage.pages.size == 3 }
        assertEquals(listOf("All", "Art", "Music"), fragment.listPage.titles)
        val all = fragment.listPage.pages[0] as YTXBasePageNftMarketListPageV3Fragment
        until("first page") { all.adapter.items.size == 20 }
        // The listeners are built around the page and fed an index and a label/value pair, as a
        // spinner choice would. Wanted leaves one row at 180.00. The price cap of 100 then leaves
        // none, shows its label and stores priceValue 100.
        NftMarketSortFilterListener(all).onItemSelected(1, Pair("Wanted", "2"))
        until("wanted") { all.adapter.items.size == 1 }
        assertEquals("180.00", all.adapter.items[0].price)
        NftListPriceFilterListener(all).onItemSelected(1, Pair("Up to 100", "100"))
        until("none up to 100") { all.adapter.items.isEmpty() }
        assertEquals("Up to 100", all.mViewDataBinding.priceFilterText.text.toString())
        assertEquals(100, all.priceValue)
    }

    @Test
    fun categoryScreenKeepsTheUsersListAndV3TabsFollowIt() {
        // The category activity starts with two categories in the "other" list.
        val activity = Robolectric.buildActivity(YTXBasePageNftMarketCategoryActivity::class.java).setup().get()
        until("categories") { activity.mOtherCategoryListAdapter.items.size == 2 }
        // Tapping the first "other" row moves Art to the member list, leaving one other category.
        activity.mViewDataBinding.rvOther.getChildAt(0).performClick()
        until("moved") { activity.mOtherCategoryListAdapter.items.size == 1 }
        assertEquals("Art", activity.mMemberCategoryListAdapter.items[0].categoryName)
        assertTrue(activity.mOtherCategoryListAdapter.items.none { it.name == "Art" })
        // A second activity reads the saved member list, so Art is still chosen there.
        val again = Robolectric.buildActivity(YTXBasePageNftMarketCategoryActivity::class.java).setup().get()
        until("other categories again") { again.mOtherCategoryListAdapter.items.size == 1 }
        assertEquals(listOf("Art"), again.mMemberCategoryListAdapter.items.map { it.categoryName })
        // V3 builds its tabs from the saved member categories, giving "All" plus Art only.
        val fragment = host(YTXBasePageNftMarketFragmentV3())
        until("the user's tabs") { fragment.listPage.titles == listOf("All", "Art") }
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
