/*
 * Tests the member's NFT list page: after a real password login it opens
 * YTXBasePageMemberNftListActivity and waits for the YTXBasePageMemberNftBoxListFragment host,
 * whose listFragments load works from the shared StandInServer. One test switches between row and
 * grid layouts and toggles follow on the first work, checking the icon's state and drawable and
 * then a reload from page 1. The other drives chain switching through ChainAccountSwitchListener
 * and checks that the list reloads for chain 2.
 */
package com.google.common.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import api.AuthorService
import app.ui.handlers.ChainAccountSwitchListener
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.R
import com.google.common.api.model.LoggedInData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

@RunWith(RobolectricTestRunner::class)
class MemberNftListTest {

    init {
        // Forces the lazy shared server before any request is sent.
        standIn
    }


    /**
     * Login must be saved before the activity is built so the page loads as the logged-in member.
     * The host fragment is found by type once the wait sees it added.
     */
    private fun openLoggedIn(): YTXBasePageMemberNftBoxListFragment {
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
        val activity = Robolectric.buildActivity(YTXBasePageMemberNftListActivity::class.java).setup().get()
        until("host") { activity.supportFragmentManager.fragments.any { it is YTXBasePageMemberNftBoxListFragment } }
        return activity.supportFragmentManager.fragments.first { it is YTXBasePageMemberNftBoxListFragment } as YTXBasePageMemberNftBoxListFragment
    }

    @Test
    fun listShowsGridAndColumnItemsAndFollowToggles() {
        val host = openLoggedIn()
        until("works") { host.listFragments.firstOrNull()?.adapter?.itemCount == 2 }
        val list = host.listFragments[0]
        val rv = list.mViewDataBinding.rvList
        // A forced measure and layout in a 1000 by 2000 box makes the first row bound so its views
        // can be read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("Dawn", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text)
        val follow = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_follow)
        assertTrue(follow.isSelected)
        // The first tap on ivGridMode makes the adapter use view type 1 with a two-span
        // GridLayoutManager; the second tap goes back to view type 0.
        host.mViewDataBinding.ivGridMode.performClick()
        assertEquals(1, list.adapter!!.getItemViewType(0))
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        host.mViewDataBinding.ivGridMode.performClick()
        assertEquals(0, list.adapter!!.getItemViewType(0))
        // a tap on the shown follow icon unfollows the followed work, and its look changes; the back end keeps it
        val icon = { rv.measure(0, 0); rv.layout(0, 0, 1000, 2000); rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_follow) }
        // Each call lays the list out again and looks the icon up afresh, because a click or
        // reload rebinds row 0 and may give it a new view.
        assertTrue(icon().height > 0 && icon().isShown)
        val followedLook = (icon() as android.widget.ImageView).drawable.current
        icon().performClick()
        until("unfollowed") { !icon().isSelected }
        assertTrue((icon() as android.widget.ImageView).drawable.current !== followedLook)
        // shown keeps the item object from before. Setting page to 1 and calling loadData fetches
        // again, and the wait ends once the adapter holds a new object, so the false isHasFollow
        // comes from the server, not from the local toggle.
        val shown = list.adapter!!.getItem(0)
        list.page = 1; list.loadData()
        until("reloaded") { list.adapter!!.getItem(0) !== shown }
        assertFalse(list.adapter!!.getItem(0)!!.isHasFollow)
        icon().performClick()
        until("followed") { icon().isSelected }
    }

    @Test
    fun chainSwitchReloadsTheWorksOfThatChain() {
        val host = openLoggedIn()
        until("works") { host.listFragments.firstOrNull()?.adapter?.itemCount == 2 }
        // Clicking chainSwitchView selects it. onAccountSwitch(2) then reloads the list to chain
        // 2's single work m2 and sets selectedChainId to 2, and onSwitchCancelled clears the
        // selection.
        host.mViewDataBinding.chainSwitchView.performClick()
        assertTrue(host.mViewDataBinding.chainSwitchView.isSelected)
        ChainAccountSwitchListener(host).onAccountSwitch(2)
        until("chain 2") { host.listFragments[0].adapter!!.items.map { it.id } == listOf("m2") }
        assertEquals(2, host.selectedChainId)
        ChainAccountSwitchListener(host).onSwitchCancelled()
        assertFalse(host.mViewDataBinding.chainSwitchView.isSelected)
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
