/*
 * Checks, under Robolectric against StandInServer.shared, that an airdrop can be received only
 * once. The user logs in through AuthorService, then CommonViewModel loads the airdrop list and
 * receives one entry. The first receive posts the index with RECEIVED. A second receive of the
 * same entry is refused, which the server reports and the app shows as a toast.
 */
package com.google.common.viewmodel

import android.os.Looper
import android.widget.TextView
import api.AuthorService
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.LoggedInData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.until

@RunWith(RobolectricTestRunner::class)
class AirdropReceiveTest {

    /**
     * Reading StandInServer.shared when the instance is built starts the server before the login
     * request.
     */
    private val server = StandInServer.shared


    /** ToastUtils shows its text in its own view. */
    private fun toast(): String? {
        // With a custom toast view the text is read from its android.R.id.message child; otherwise
        // the plain toast text is used.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()?.toString()
        return view.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun anAirdropIsReceivedOnlyOnce() {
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
        val viewModel = CommonViewModel()
        viewModel.loadAirdropList()
        until("airdrops") { viewModel.airdropListLiveData.value != null }
        // The entry at index 1 is the one received both times.
        val pulse = viewModel.airdropListLiveData.value!!.airdropRecordAppVoList[1]

        // The first argument comes back as the first element of the posted pair, Pair(1,
        // RECEIVED).
        viewModel.receiveAirdrop(1, pulse)
        until("received") { viewModel.airdropReceivedLiveData.value != null }
        assertEquals(listOf(Pair(1, CommonViewModel.RECEIVED)), viewModel.airdropReceivedLiveData.value)

        // a second try is refused
        viewModel.receiveAirdrop(1, pulse)
        // No LiveData changes on refusal, so the test waits for the toast text instead.
        until("refused") { toast() == "already received" }
    }
}
