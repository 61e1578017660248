/*
 * Hosts the personal centre fragment in a bare activity under Robolectric and checks it before and
 * after a password login. The page config builds three module views into the content container,
 * and the user info view starts logged out. After login, hiding and showing the fragment refreshes
 * it. The nickname, masked phone and real-name label then appear once LocalStorageTools holds
 * verifiedInfo.
 */
package com.google.common.ui

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

@RunWith(RobolectricTestRunner::class)
class PersonalCenterTest {

    /**
     * Touching standIn starts the shared server before the fragment requests anything.
     */
    init {
        standIn
    }


    @Test
    fun showsTheUserAndTheDiyContentAndRefreshesWhenShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = YTXBasePagePersonalCenterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until("page config") { fragment.pageConfig != null }
        val userInfo = fragment.mViewDataBinding.ytxCustomViewUserInfo
        // The modules are built inside the first child of contentContainer, a LinearLayout.
        val content = fragment.mViewDataBinding.contentContainer.getChildAt(0) as LinearLayout
        // member card, mine navigation and NFT info: each module view is built
        assertEquals(3, content.childCount)
        // logged out, the user info asks to log in
        assertEquals(View.GONE, userInfo.findViewById<View>(com.google.common.R.id.tv_phone).visibility)

        var loggedIn = false
        // The password login stores its result through saveLoggedInData, and a failure fails the
        // test at once.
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
        // The hide and show transactions drive the fragment's shown path, which the test name ties
        // to refreshing the user data now that a login is stored.
        activity.supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().show(fragment).commitNow()
        val phone = userInfo.findViewById<android.widget.TextView>(com.google.common.R.id.tv_phone)
        until("user info") { phone.visibility == View.VISIBLE && LocalStorageTools.verifiedInfo != null }
        assertEquals("Lin", userInfo.findViewById<android.widget.TextView>(com.google.common.R.id.tv_nick_name).text)
        // The phone is shown with its middle four digits masked, keeping the first three and last
        // four.
        assertEquals("138****0001", phone.text)
        // The real-name label is waited for on its own, because it follows the verified info load,
        // which can land after the phone and nickname.
        until("real name") { userInfo.findViewById<View>(com.google.common.R.id.tv_real_name).visibility == View.VISIBLE }
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
