/*
 * Robolectric tests of MainActivity against StandInServer.shared. The first test checks that the
 * footer builds five tabs and that each click shows that tab's fragment in the main container. The
 * second logs in by password, saves the login through LocalStorageTools, then builds a new
 * MainActivity whose airdrop dialog binds its rows and marks one as received.
 */
package com.google.app.ui

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import api.AuthorService
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.adapter.AirdropAdapter
import com.google.common.api.model.AirdropListData
import com.google.common.api.model.LoggedInData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNftMarketFragment
import com.google.common.ui.YTXBasePageNftMarketFragmentV2
import com.google.common.ui.YTXBasePageNftMarketFragmentV3
import com.google.common.ui.YTXCustomPageFragment
import com.google.common.ui.dialog.YTXDialogFragmentAirdrop
import com.google.common.widgets.customview.YTXCustomViewNavigationMenu
import app.ui.observer.PageDataObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

/**
 * The main screen on the stand-in's data: the index page posts its footer, a tab opens its page, and the
 * airdrop popup lists the user's airdrops.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = StandInServer.shared


    /**
     * single throws unless exactly one fragment in fl_main_container is visible, so both two shown
     * pages and no shown page fail the test.
     */
    private fun visiblePage(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single {
            it.id == com.google.app.R.id.fl_main_container && !it.isHidden
        }

    @Test
    fun footerTabShowsItsPage() {
        // a fresh start: nothing stored, the start loads the list config that names the market's tabs
        LocalStorageTools.allListCache = null
        // setup runs create, start and resume, so the activity's start-up work runs here.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.mViewDataBinding.navigation.dataBinding.llTabContainer
        // Both conditions are required: five footer tabs and a stored list config.
        until("footer and list config") { tabs.childCount == 5 && LocalStorageTools.getAllListData() != null }
        assertTrue(visiblePage(activity) is YTXCustomPageFragment)
        assertEquals("Market", (tabs.getChildAt(1) as YTXCustomViewNavigationMenu).dataBinding.tvTitle.text)
        assertTrue(tabs.getChildAt(0).isSelected)

        tabs.getChildAt(1).performClick()
        // Idling the main looper lets pending main-thread work, such as fragment transactions, run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        val market = visiblePage(activity) as YTXBasePageNftMarketFragment
        // Three market pages are expected once the market tabs load.
        until("market tabs") { market.pages.size == 3 }
        assertTrue(tabs.getChildAt(1).isSelected)
        assertFalse(tabs.getChildAt(0).isSelected)
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visiblePage(activity) is YTXBasePageNftMarketFragmentV2)
        tabs.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visiblePage(activity) is YTXBasePageNftMarketFragmentV3)

        // back to the index page: the same fragment shows again
        val index = activity.supportFragmentManager.fragments.first { it is YTXCustomPageFragment }
        tabs.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // === checks identity: the index fragment is reused, not rebuilt.
        assertTrue(visiblePage(activity) === index)
    }

    @Test
    fun airdropPopupShowsOnlyWithRecords() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // logged out, the list request fails; a list without records shows nothing either
        PageDataObserver(activity, 0).onChanged(AirdropListData())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("YTXDialogFragmentAirdrop"))

        var loggedIn = false
        // observableToMain delivers the callbacks on the main thread; a login failure fails the
        // test through fail(message).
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
        // A new activity is built after the login data is saved, so it starts logged in.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until("airdrop popup") { main.supportFragmentManager.findFragmentByTag("YTXDialogFragmentAirdrop") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("YTXDialogFragmentAirdrop") as YTXDialogFragmentAirdrop
        val list = dialog.mViewDataBinding.rvList
        // Measured and laid out by hand so the RecyclerView creates view holders; without layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Two airdrops are expected in the dialog's adapter.
        assertEquals(2, dialog.mAdapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Dawn", row.findViewById<TextView>(R.id.tv_name).text)
        // "Get" takes its colour from the list config that the start loads
        assertEquals(Color.WHITE, row.findViewById<TextView>(R.id.stv_get).currentTextColor)

        // receiving goes through the back end and turns the button into "received"
        row.findViewById<View>(R.id.stv_get).performClick()
        // The check passes once the first row's button is disabled, which marks that record as
        // received.
        until("received") { !list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.stv_get).isEnabled }
        assertEquals(main.getString(R.string.have_got),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.stv_get).text)

        // that holder, recycled for the other airdrop, offers it again
        val holder = list.findViewHolderForAdapterPosition(0) as AirdropAdapter.VH
        // Rebinding the same holder to position 1 must reset the enabled state and the text;
        // otherwise a recycled row would carry the received state over to another airdrop.
        dialog.mAdapter!!.onBindViewHolder(holder, 1)
        assertTrue(holder.binding.stvGet.isEnabled)
        assertEquals(main.getString(R.string.airdrop_get), holder.binding.stvGet.text)
    }
}
