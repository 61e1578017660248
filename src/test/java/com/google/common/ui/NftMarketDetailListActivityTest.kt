/*
 * Drives the market detail list activity under Robolectric against StandInServer.shared. Each test
 * opens the activity with an Intent that may carry an id and name, then polls with until for
 * header data and an exact row count before asserting. The tests cover paging through load-more,
 * the wanted filter and the sort toggle, per-row status labels and price order, a collect toggle
 * that must survive reopening after a password login, and finishing early when the id extra is
 * absent. Login state is kept in LocalStorageTools, so within a test every activity opened after
 * the login sends the logged-in user.
 */
package com.google.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import api.AuthorService
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.adapter.NftMarketDetailListAdapter
import com.google.common.api.model.LoggedInData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import com.google.i18n.R as I18nR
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

/**
 * The market detail list of work p1 (24 consignments in the stand-in, 20 a page).
 */
@RunWith(RobolectricTestRunner::class)
class NftMarketDetailListActivityTest {

    /**
     * Reading standIn forces the lazy companion property, so the shared server is running before
     * any activity sends a request.
     */
    private val server = standIn


    /**
     * With a null id neither "id" nor "name" is put on the Intent, which is the case
     * missingIdFinishesWithoutLoading relies on. setup() takes the activity through create, start
     * and resume before it is returned.
     */
    private fun open(id: String?): YTXBasePageNftMarketDetailListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), YTXBasePageNftMarketDetailListActivity::class.java)
        id?.let { intent.putExtra("id", it).putExtra("name", "Dawn") }
        return Robolectric.buildActivity(YTXBasePageNftMarketDetailListActivity::class.java, intent).setup().get()
    }

    /**
     * The match is exact: 20 passes only once page one is in, and 24 only after the second page
     * has appended its 4 rows.
     */
    private fun loaded(activity: YTXBasePageNftMarketDetailListActivity, rows: Int) =
        until("$rows rows") { activity.headerData != null && activity.adapter!!.items.size == rows }

    @Test
    fun headerAndFirstPageLoadThenLoadMorePagesThrough() {
        val activity = open("p1")
        loaded(activity, 20)
        assertEquals("p1", activity.headerData!!.nftId)
        assertEquals(activity.headerData!!.name, activity.mViewDataBinding.layoutHeader.tvName.text.toString())
        // The load-more listener is a private field of SmartRefreshLayout, so reflection reads
        // mLoadMoreListener and calls it as a scroll to the end would. With 24 rows at 20 a page,
        // the second page brings the remaining 4 and page becomes 2.
        val field = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (field.get(activity.mViewDataBinding.refreshLayout) as OnLoadMoreListener).onLoadMore(activity.mViewDataBinding.refreshLayout)
        loaded(activity, 24)
        assertEquals(2, activity.page)
    }

    @Test
    fun wantedOptionListsWantedRowsOnlyAndTheSortToggleRestartsPaging() {
        val activity = open("p1")
        loaded(activity, 20)
        // The second option switches to wanted rows, and p1 has none. The list empties, marketType
        // becomes 2 and the empty view is shown.
        activity.mViewDataBinding.layoutFilter.layoutSecondOption.performClick()
        until("wanted rows") { activity.adapter!!.items.isEmpty() }
        assertEquals(2, activity.marketType)
        assertEquals(View.VISIBLE, activity.mViewDataBinding.recyclerView.viewBinding.emptyView.visibility)
        // Tapping the first option afterwards is checked at once, with no wait: viewStyle becomes
        // 3 and page is reset to 1.
        activity.mViewDataBinding.layoutFilter.layoutFirstOption.performClick()
        assertEquals(3, activity.viewStyle)
        assertEquals(1, activity.page)
    }

    @Test
    fun rowsShowTheirStatusAndTheSortOptionTurnsThePriceOrder() {
        val activity = open("p1")
        loaded(activity, 20)
        // falling price first: k3 (locked) at 150.00, then k1 (on sale) at 120.00
        assertEquals(listOf("150.00", "120.00"), activity.adapter!!.items.take(2).map { it.price })
        // The lambda creates and binds a holder for position i through the adapter directly, so
        // the status label is read without the RecyclerView laying anything out.
        val adapter = activity.adapter!!
        val status = { i: Int ->
            val holder = adapter.createViewHolder(activity.mViewDataBinding.recyclerView.viewBinding.recyclerView, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            (holder as NftMarketDetailListAdapter.VH).binding.tvStatus.text.toString()
        }
        assertEquals(activity.getString(I18nR.string.locking), status(0))
        assertEquals(activity.getString(I18nR.string.consignment), status(1))
        // The first option turns the order to rising price, so the list restarts from the cheapest
        // rows: 67.00 first, then 68.00.
        activity.mViewDataBinding.layoutFilter.layoutFirstOption.performClick()
        until("rising price") { activity.adapter!!.items.firstOrNull()?.price == "67.00" }
        assertEquals("68.00", activity.adapter!!.items[1].price)
    }

    @Test
    fun collectStaysOnWhenTheListIsOpenedAgain() {
        // The login goes through the app's own AuthorService. saveLoggedInData stores the result
        // so later requests carry the user, and any failure fails the test at once.
        var loggedIn = false
        NetManager.sInstance.getService(AuthorService::class.java).passwordLogin(PasswordLoginRequest("13800000001", "pass1234"))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<LoggedInData>>() {
                override fun onSuccess(response: Response<LoggedInData>) {
                    LocalStorageTools.saveLoggedInData(response.data)
                    loggedIn = true
                }

                override fun onFailure(code: Int, message: String) = fail(message)
            })
        until("login") { loggedIn }
        val activity = open("p2")
        loaded(activity, 1)
        val collect = activity.mViewDataBinding.layoutHeader.ivCollect
        assertFalse(collect.isSelected)
        collect.performClick()
        until("collected") { collect.isSelected }
        // A fresh activity for the same id reloads the header, so a selected icon shows the
        // collect was kept beyond the first activity's view.
        val again = open("p2")
        loaded(again, 1)
        assertTrue(again.mViewDataBinding.layoutHeader.ivCollect.isSelected)
    }

    @Test
    fun missingIdFinishesWithoutLoading() {
        val activity = open(null)
        assertTrue(activity.isFinishing)
        // Idling runs every task posted to the main looper, so any queued load would have landed
        // before emptiness and a null header are asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.adapter!!.items.isEmpty())
        assertEquals(null, activity.headerData)
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
