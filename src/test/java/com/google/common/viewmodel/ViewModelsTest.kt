/*
 * Calls each view model's loads, and some services directly, under Robolectric against
 * StandInServer.shared, then polls with until for LiveData or observer callbacks. It covers page
 * configuration and stored copies, market categories, header and list, SMS registration followed
 * by user loading, advertising and airdrops, and how business failures and HTTP errors reach
 * onFailure. Several checks read LocalStorageTools afterwards to confirm the loads also stored
 * what they fetched.
 */
package com.google.common.viewmodel

import android.os.Looper
import api.AuthorService
import api.NftFollowService
import app.observer.NftMarketListObserver
import app.observer.ProductDataObserver
import app.observer.UserActionObserver
import app.observer.UserInfoObserver
import com.blankj.utilcode.util.GsonUtils
import com.google.base.http.BaseResult
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.BasePageLoginConfigData
import com.google.common.api.model.CustomViewRubikData
import com.google.common.api.model.LoggedInData
import com.google.common.api.model.NftMarketListData
import com.google.common.api.model.NoticeListData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.api.request.RegisterOrResetPwdRequest
import com.google.common.api.request.SendSmsCodeRequest
import com.google.common.api.request.SmsLoginRequest
import com.google.common.enums.PageListTypeEnum
import com.google.common.tools.LocalStorageTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

/**
 * Each view model's loads against the back end's stand-in: results come back on the main looper, which the
 * tests idle until the data is posted.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    /**
     * Reading standIn goes through the companion getter, so the shared server is running before
     * this instance first uses NetManager.
     */
    private val server = standIn


    @Test
    fun pageConfigIsStoredThenPosted() {
        val viewModel = PageConfigViewModel()
        // The null id with true asks for the index page, which the wait then checks through
        // isIndex.
        viewModel.loadPageConfig(null, true)
        until("index page") { viewModel.pageDiyConfigLiveData.value != null }
        val page = viewModel.pageDiyConfigLiveData.value!!
        assertTrue(page.isIndex)
        // the page is built from the stored copy, as createCustomView does it
        val stored = LocalStorageTools.getPageDiyConfig(null)!!
        assertEquals(page.id, stored.id)
        // The rubik module is round-tripped through Gson into CustomViewRubikData to check that
        // its stored shape parses: style 7 and a first cell ending at column 2.
        val rubik = stored.content.first { it.name == "rubik" }
        val model = GsonUtils.fromJson(GsonUtils.toJson(rubik), CustomViewRubikData::class.java)
        assertEquals(7, model.content.style)
        assertEquals(2, model.content.data[0].columnEnd)
        assertEquals(5, stored.config.footerSetting.content.size)

        // The generic loader takes the list type, the model class and the target LiveData. The
        // login config's last module has type "agreement".
        viewModel.loadPageListConfig(true, null, PageListTypeEnum.LOGIN, BasePageLoginConfigData::class.java, viewModel.loginConfigLiveData)
        until("login config") { viewModel.loginConfigLiveData.value != null }
        assertEquals("agreement", viewModel.loginConfigLiveData.value!!.content.last().content.type)

        // Besides posting to allListLiveData, this load stores the list's other data (color
        // #1677FF) and the app config.
        viewModel.loadAllListData()
        until("list config") { viewModel.allListLiveData.value != null }
        assertEquals("#1677FF", LocalStorageTools.getAllListOtherData()!!.color)
        assertTrue(LocalStorageTools.getAppConfig()!!.isHasFirstMarket)

        var notices: NoticeListData? = null
        // The callback gets the parsed NoticeListData straight away, with a total of 2 and the
        // rows n5 then n1.
        viewModel.getNoticeList(1, 2, null, null, "sale", object : DefaultObserver<NoticeListData>() {
            override fun onSuccess(response: NoticeListData) {
                notices = response
            }

            override fun onFailure(code: Int, message: String) = fail(message)
        })
        until("notices") { notices != null }
        assertEquals(2, notices!!.total)
        assertEquals(listOf("n5", "n1"), notices!!.rows.map { it.id })
    }

    @Test
    fun marketLoadsFilterSortAndCache() {
        val viewModel = ProductViewModel()
        viewModel.loadProductTypes()
        // Categories are checked in storage rather than in LiveData. The first of the three has no
        // id.
        until("categories") { LocalStorageTools.nftCategoryData?.size == 3 }
        assertNull(LocalStorageTools.nftCategoryData!![0].id)

        val service = NetManager.sInstance.getService(NftFollowService::class.java)
        // ProductDataObserver and NftMarketListObserver post the header and list into the view
        // model's LiveData, which the wait then reads. The list comes back cheapest first: 120.00,
        // then 150.00.
        service.getNftMarketHeader("p1").compose(RxThreadHelper.observableToMain()).subscribe(ProductDataObserver(viewModel))
        service.getNftMarketList(1, 20, 1, null, 1, null, "110", null, null, "p1", 1, 1)
            .compose(RxThreadHelper.observableToMain())
            .subscribe(NftMarketListObserver(viewModel.nftMarketListLiveData))
        until("market") { viewModel.nftMarketListLiveData.value != null && viewModel.nftMarketHeaderLiveData.value != null }
        val list: NftMarketListData = viewModel.nftMarketListLiveData.value!!
        assertEquals(listOf("120.00", "150.00"), list.rows.map { it.price })
        assertEquals("Dawn", list.rows[0].name)
        assertEquals(2, viewModel.nftMarketHeaderLiveData.value!!.marketCount)
    }

    @Test
    fun registerLogsInAndLoadsTheUser() {
        val viewModel = UserViewModel()
        val auth = NetManager.sInstance.getService(AuthorService::class.java)
        val phone = "13900000009"
        auth.sendSmsCode(SendSmsCodeRequest(phone, 2)).compose(RxThreadHelper.observableToMain())
            .subscribe(UserActionObserver(viewModel))
        until("code sent") { viewModel.registerLiveData.value != null }
        assertTrue(viewModel.registerLiveData.value!!)

        // lastSmsCode reads the code the server issued for this phone, so the registration can
        // pass the check.
        val code = server.lastSmsCode(phone)!!
        auth.registerOrResetPwd(RegisterOrResetPwdRequest(2, phone, "secret1", "+86", code, ""))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(UserInfoObserver(viewModel))
        until("login") { viewModel.loginResultLiveData().value != null }
        assertTrue(LocalStorageTools.isLoggedIn())

        viewModel.refreshUserInfo()
        viewModel.refreshUserState()
        until("user") { viewModel.userInfo.value != null && viewModel.getUserState().value != null }
        assertEquals("User0009", viewModel.userInfo.value!!.nickName)
        // The token posted at login equals the one stored by LocalStorageTools, so both point to
        // the same login.
        assertEquals(LocalStorageTools.getLoggedInData()!!.token, viewModel.loginResultLiveData().value!!.token)
        assertTrue(viewModel.getUserState().value!!)
    }

    @Test
    fun commonLoadsAdvertisingAndTheUsersAirdrops() {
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
        viewModel.loadAdvertisingConfig()
        viewModel.loadAirdropList()
        until("airdrops") { viewModel.airdropListLiveData.value != null && viewModel.advertisingConfigLiveData.value != null }
        // allTotalNum (3) is a separate count from the list size (2).
        assertEquals(3, viewModel.airdropListLiveData.value!!.allTotalNum)
        assertEquals(2, viewModel.airdropListLiveData.value!!.airdropRecordAppVoList.size)
    }

    @Test
    fun failedRequestGoesToOnFailure() {
        val failures = mutableListOf<String>()
        // One observer takes both requests and records each failure as "code message", so the two
        // paths can be compared in order.
        val observer = object : DefaultObserver<BaseResult>() {
            override fun onSuccess(response: BaseResult) = fail("no failure")

            override fun onFailure(code: Int, message: String) {
                failures.add("$code $message")
            }
        }
        // the back end answers with a failure code
        NetManager.sInstance.getService(AuthorService::class.java).smsLogin(SmsLoginRequest("13800000001", "000000", "no-key", ""))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(observer)
        until("failure") { failures.size == 1 }
        // the request itself fails (HTTP 404)
        NetManager.sInstance.getService(NftFollowService::class.java).getNftMarketHeader("")
            .compose(RxThreadHelper.observableToMain())
            .subscribe(observer)
        until("error") { failures.size == 2 }
        assertEquals("500 wrong SMS code", failures[0])
        assertTrue(failures[1], failures[1].startsWith("404 "))
        // The refused SMS login stores nothing, so the user stays logged out.
        assertFalse(LocalStorageTools.isLoggedIn())
    }

    companion object {
        /** Started once, before NetManager is first built, which reads app.baseUrl. */
        private val standIn get() = StandInServer.shared
    }
}
