/*
 * Tests the member's box list: each test logs in with the real AuthorService password call, stores
 * the result, then opens YTXBasePageMemberBoxListActivity with id p5 and works on the list
 * fragment's RecyclerView rows. Rows are reached only after a forced measure and layout, so that
 * view holders exist for the asked positions. Results are read from the adapter's items, from
 * YTXDialogFragmentAlert dialogs in the fragment's child fragment manager, and from the url extra
 * of the next started activity. The cases are delete on long press, opening a box and the row it
 * leaves, and the give, consign and cancel buttons.
 */
package com.google.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import api.AuthorService
import api.NftFollowService
import com.blankj.utilcode.util.GsonUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.LoggedInData
import com.google.common.api.model.MemberNftListData
import com.google.common.api.model.OpenBoxData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentAlert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import server.until

@RunWith(RobolectricTestRunner::class)
class MemberBoxListTest {

    init {
        // Touching standIn forces the lazy companion property, so the shared server is obtained
        // before any test sends a request.
        standIn
    }

    /**
     * Login as 13800000001 must finish and be saved before the activity is built, so the page
     * loads as that member; any failure fails the test with the server's message. The tests then
     * expect two boxes for id p5, the first with id b1.
     */
    private fun openList(): ActivityController<YTXBasePageMemberBoxListActivity> {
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
        val intent = Intent(RuntimeEnvironment.getApplication(), YTXBasePageMemberBoxListActivity::class.java).putExtra("id", "p5")
        return Robolectric.buildActivity(YTXBasePageMemberBoxListActivity::class.java, intent).setup()
    }

    /**
     * first() throws if the activity holds no such fragment.
     */
    private fun fragment(controller: ActivityController<YTXBasePageMemberBoxListActivity>) =
        controller.get().supportFragmentManager.fragments.filterIsInstance<YTXBasePageMemberBoxListFragment>().first()

    private fun row(fragment: YTXBasePageMemberBoxListFragment, position: Int): View {
        val rv = fragment.mViewDataBinding.rvList
        // Measuring with zero specs and laying out in a 1000 by 2000 box gives the list a size so
        // it binds its rows; the !! fails the test if the position is still not bound.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start; !!
     * fails when nothing was started or the intent has no url.
     */
    private fun startedUrl() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url")!!

    @Test
    fun boxIsDeletedOnlyAfterConfirming() {
        val fragment = fragment(openList())
        until("boxes") { fragment.adapter?.itemCount == 2 }

        // single() also shows that a cancelled alert is gone before the next long press opens
        // another.
        fun alert(): YTXDialogFragmentAlert {
            row(fragment, 1).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            return fragment.childFragmentManager.fragments.filterIsInstance<YTXDialogFragmentAlert>().single()
        }
        alert().requireView().findViewById<android.view.View>(com.google.common.R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel leaves both boxes in place.
        assertEquals(2, fragment.adapter!!.itemCount)
        alert().requireView().findViewById<android.view.View>(com.google.common.R.id.tv_confirm).performClick()
        // Confirm deletes the long-pressed second box, leaving only b1.
        until("deleted") { fragment.adapter!!.items.map { it.id } == listOf("b1") }
    }

    @Test
    fun openShowsTheWorkDrawnAndTheRowThenReadsItOpened() {
        val list = openList()
        val fragment = fragment(list)
        until("boxes") { fragment.adapter?.items?.firstOrNull()?.id == "b1" }
        // Tapping stv_open on b1 starts YTXBasePageBoxOpenActivity, whose intent is used to build
        // that page.
        row(fragment, 0).findViewById<View>(R.id.stv_open).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YTXBasePageBoxOpenActivity::class.java.name, intent.component!!.className)
        // The list is paused while the open page runs and resumed after it finishes, the lifecycle
        // of a user coming back, after which row 0 must read status 1.
        list.pause()
        val open = Robolectric.buildActivity(YTXBasePageBoxOpenActivity::class.java, intent).setup().get()
        val views = open.mViewDataBinding as com.google.common.databinding.YtxBasePageBoxOpenActivityBinding
        until("result") { views.layoutResult.visibility == View.VISIBLE }
        val name = views.tvName.text.toString()
        // The drawn work is either Dawn or Tide; the row then reads "Opened: " followed by that
        // name.
        assertTrue(name, name == "Dawn" || name == "Tide")
        views.tvConfirm.performClick()
        assertTrue(open.isFinishing)
        list.resume()
        until("opened row") { fragment.adapter!!.items[0].status == 1 }
        assertEquals("Opened: $name", row(fragment, 0).findViewById<TextView>(R.id.tv_open_result).text.toString())

        // a box opens once: the second request is refused
        var refused: String? = null
        // openBox is called directly, so the refusal arrives through onFailure with the server's
        // message.
        NetManager.sInstance.getService(NftFollowService::class.java).openBox("b1")
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<OpenBoxData>>() {
                override fun onSuccess(response: Response<OpenBoxData>) = fail("opened twice")

                override fun onFailure(code: Int, message: String) {
                    refused = message
                }
            })
        until("refused") { refused != null }
        assertEquals("box already opened", refused)
    }

    @Test
    fun giveAndConsignOpenTheirPagesAndCancelAsksFirst() {
        val fragment = fragment(openList())
        until("boxes") { fragment.adapter?.items?.isNotEmpty() == true }
        // The loaded list is replaced with two rows parsed from JSON, so the buttons depend only
        // on these fields: k1 has isHasOpenMarket, and k2 also has isHasMarket.
        fragment.adapter!!.submitList(listOf(
            GsonUtils.fromJson("""{"id":"k1","status":0,"isHasOpenMarket":true}""", MemberNftListData.Row::class.java),
            GsonUtils.fromJson("""{"id":"k2","status":0,"isHasOpenMarket":true,"isHasMarket":true}""", MemberNftListData.Row::class.java)
        ))
        // For k1, stv_give opens the consignment url with t=1 and stv_consignment opens it with
        // t=2.
        row(fragment, 0).findViewById<View>(R.id.stv_give).performClick()
        assertTrue(startedUrl().contains("nft_market/consignment?id=k1&t=1"))
        row(fragment, 0).findViewById<View>(R.id.stv_consignment).performClick()
        assertTrue(startedUrl().contains("nft_market/consignment?id=k1&t=2"))
        // For k2 the same button reads Cancel consignment and opens t=3 only after the alert is
        // confirmed.
        val cancel = row(fragment, 1).findViewById<TextView>(R.id.stv_consignment)
        assertEquals("Cancel consignment", cancel.text.toString())
        cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.childFragmentManager.fragments.filterIsInstance<YTXDialogFragmentAlert>().single()
            .requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(startedUrl().contains("nft_market/consignment?id=k2&t=3"))
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
