package com.google.common.ui

import android.content.Intent
import android.os.Looper
import api.AuthorService
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.LoggedInData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentAlert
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
class MemberBoxListTest {

    init {
        standIn
    }


    @Test
    fun boxIsDeletedOnlyAfterConfirming() {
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
        val activity = Robolectric.buildActivity(YTXBasePageMemberBoxListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<YTXBasePageMemberBoxListFragment>().first()
        until("boxes") { fragment.adapter?.itemCount == 2 }
        val rv = fragment.mViewDataBinding.rvList
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)

        fun alert(): YTXDialogFragmentAlert {
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            return fragment.childFragmentManager.fragments.filterIsInstance<YTXDialogFragmentAlert>().single()
        }
        alert().requireView().findViewById<android.view.View>(com.google.common.R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, fragment.adapter!!.itemCount)
        alert().requireView().findViewById<android.view.View>(com.google.common.R.id.tv_confirm).performClick()
        until("deleted") { fragment.adapter!!.items.map { it.id } == listOf("b2") }
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
