/*
 * Each detail test builds YTXBasePageNftDetailActivity with an id and a pageType extra, waits for
 * isDataLoaded, then reads the component views of its data binding. Bottom bars are also built by
 * hand from JSON, so each button state can be checked without the server; their callbacks are the
 * app.ui.handlers classes tied to the open activity. Collect and coupon actions need a logged-in
 * member, so that test calls login first, which saves LoggedInData through LocalStorageTools. The
 * album test builds its own activity and searches its works.
 */
package com.google.common.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import api.AuthorService
import com.blankj.utilcode.util.GsonUtils
import com.google.base.http.DefaultObserver
import com.google.base.http.NetManager
import com.google.base.http.Response
import com.google.base.http.RxThreadHelper
import com.google.common.api.model.LoggedInData
import com.google.common.api.model.NftDetailData
import com.google.common.api.request.PasswordLoginRequest
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.dialog.YTXDialogFragmentCouponList
import com.google.common.ui.dialog.YTXDialogShare
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonView
import com.google.common.widgets.nftdetail.YTXNftDetailBottomButtonViewForMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.until

/** The NFT detail page, its bottom bars, collect, share, coupons and the album page against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NftDetailTest {

    /**
     * Reading standIn forces the lazy shared server before any page is built.
     */
    private val server = standIn


    /**
     * pageType travels in the extra named "extra"; the tests use 0 for the purchase view and 4 for
     * a member's own token.
     */
    private fun open(id: String, pageType: Int = 0): YTXBasePageNftDetailActivity {
        val intent = Intent().putExtra("id", id).putExtra("extra", pageType)
        val activity = Robolectric.buildActivity(YTXBasePageNftDetailActivity::class.java, intent).setup().get()
        until("detail of $id") { activity.isDataLoaded }
        return activity
    }

    /**
     * The login is awaited and saved, so pages opened afterwards act as member 13800000001; a
     * failure fails the test with the server's message.
     */
    private fun login() {
        var done = false
        NetManager.sInstance.getService(AuthorService::class.java).passwordLogin(PasswordLoginRequest("13800000001", "pass1234"))
            .compose(RxThreadHelper.observableToMain())
            .subscribe(object : DefaultObserver<Response<LoggedInData>>() {
                override fun onSuccess(response: Response<LoggedInData>) {
                    LocalStorageTools.saveLoggedInData(response.data)
                    done = true
                }

                override fun onFailure(code: Int, message: String) = fail(message)
            })
        until("login") { done }
    }

    @Test
    fun detailBindsEachComponentGroup() {
        // p1 binds the same name into both name components, and its circulation list and owner
        // come from the same detail load.
        val b = open("p1").mViewDataBinding
        assertEquals("Dawn", b.nameComponent.binding.tvName.text.toString())
        assertEquals("Dawn", b.nameAreaComponent.binding.tvName.text.toString())
        assertEquals("\uffe599.00", b.priceComponent.binding.tvContent.text.toString())
        assertEquals("Limited to 500", b.stockComponent.binding.tvContent.text.toString())
        assertEquals("Studio North", b.infoComponent.binding.tvOwner.text.toString())
        // the minted record first, then the 24 market records of p1
        assertEquals(25, b.circulationInfoComponent.binding.rvList.adapter!!.itemCount)
        // the bottom bar sits under the content, not over it
        until("bottom bar laid out") { b.bottomActionComponent.top > b.titleBar.bottom }
        assertEquals(View.GONE, b.storyComponent.visibility)
        // Coupons appear only after their own load, so they are awaited, while the story stays
        // GONE for p1.
        until("coupons") { b.couponComponent.visibility == View.VISIBLE }
        assertEquals("Buy now", b.bottomActionComponent.binding.tvBtnMain.text.toString())
        assertTrue(b.bottomActionComponent.binding.btnMain.isEnabled)
        // a member's own token hides the purchase bar and shows the consign bar
        val member = open("p1", 4).mViewDataBinding
        // With pageType 4 the purchase bar is removed from its parent, not just hidden.
        assertEquals(null, member.bottomActionComponent.parent)
        assertEquals(View.VISIBLE, member.memberActionComponent.visibility)
    }

    /**
     * Builds a detached bar on this activity: updateState gets pageType twice, and bindData gets
     * the parsed data with a DetailCallback and a DetailRefreshRunnable given 3, so button clicks
     * act on the real activity.
     */
    private fun YTXBasePageNftDetailActivity.bar(pageType: Int, json: String): YTXNftDetailBottomButtonView {
        val activity = this
        val data = GsonUtils.fromJson(json, NftDetailData::class.java)
        return YTXNftDetailBottomButtonView(activity).apply {
            updateState(pageType, pageType)
            bindData(data, app.ui.handlers.DetailCallback(activity, data), app.ui.handlers.DetailRefreshRunnable(activity, 3))
        }
    }

    @Test
    fun bottomBarShowsTheStateTheDataImplies() = with(open("p1")) {
        // Each JSON holds only what its case needs. Stock 0 gives Sold out with the button
        // disabled.
        val soldOut = bar(0, """{"id":"p2","price":"1","stock":0,"drawLotsVo":{}}""")
        assertEquals("Sold out", soldOut.binding.tvBtnMain.text.toString())
        assertFalse(soldOut.binding.btnMain.isEnabled)
        // A start countdown with isCare true gives Reminder set; the sub text joins "Starts soon"
        // with the day and hour without a space, giving "Starts soon05-01 10:00".
        val remind = bar(0, """{"id":"p1","price":"1","stock":5,"startTimeCountdown":999999,"remainingTime":60,"isCare":true,"startTimePointDay":"05-01","startTimeHour":"10:00","drawLotsVo":{}}""")
        assertEquals("Reminder set", remind.binding.tvBtnMain.text.toString())
        assertEquals("Starts soon05-01 10:00", remind.binding.tvBtnSub.text.toString())
        // An open draw (isHasDrawLots true, status 0) gives Join now, pointsDeductionType 2 gives
        // Redeem now, and pageType 2 with status 2 gives Sold.
        val draw = bar(0, """{"id":"p1","price":"1","stock":5,"startTimeCountdown":999999,"remainingTime":60,"drawLotsVo":{"isHasDrawLots":true,"status":0}}""")
        assertEquals("Join now", draw.binding.tvBtnMain.text.toString())
        val points = bar(0, """{"id":"p1","pointsDeductionType":2,"pointsDeduction":"30","stock":5,"drawLotsVo":{}}""")
        assertEquals("Redeem now", points.binding.tvBtnMain.text.toString())
        val sold = bar(2, """{"id":"k1","price":"120","status":2,"drawLotsVo":{}}""")
        assertEquals("Sold", sold.binding.tvBtnMain.text.toString())
        // the enabled button acts through the detail callback: the order page opens
        val buy = bar(0, """{"id":"p1","price":"99","stock":5,"drawLotsVo":{}}""")
        // A bar for buyable data (price 99, stock 5) hands the click to DetailCallback, which
        // starts the order page.
        buy.binding.btnMain.performClick()
        assertNotNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity)
        val member = YTXNftDetailBottomButtonViewForMember(buy.context)
        member.updateState(4, 4)
        // The member bar is filled through bindMemberData; isHasOpenMarket with hasMarket makes
        // its consign text read Cancel consignment.
        member.bindMemberData(GsonUtils.fromJson("""{"id":"m1","isHasOpenMarket":true,"hasMarket":true}""", NftDetailData::class.java), app.ui.handlers.MemberCallback(this, NftDetailData()))
        assertEquals("Cancel consignment", member.binding.tvConsignText.text.toString())
    }


    @Test
    fun collectShareAndCoupons() {
        login()
        val activity = open("p1")
        val b = activity.mViewDataBinding
        // Each collect state goes through the server, so both the on and the off state are
        // awaited.
        b.ivCollect.performClick()
        until("collected") { b.ivCollect.isSelected }
        b.ivCollect.performClick()
        until("not collected") { !b.ivCollect.isSelected }

        b.shareComponent.binding.tvShare.performClick()
        // The latest dialog shown is the share dialog; its url ends with the p1 collection path,
        // and system share starts a chooser from the activity.
        val share = ShadowDialog.getLatestDialog() as YTXDialogShare
        assertTrue(share.shareUrl.endsWith("pages/nftCollection/index?id=p1"))
        share.binding.tvSystemShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // The stored list config must exist before the coupon row is tapped, which is why it is
        // awaited first.
        until("list config") { LocalStorageTools.getAllListCouponData() != null }
        b.couponComponent.binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("showCouponListDialog") as YTXDialogFragmentCouponList
        val list = dialog.mViewDataBinding!!.rvCouponList
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, dialog.mAdapter!!.itemCount)
        val before = dialog.mAdapter!!.getItem(0)!!.canGetCount
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.google.common.R.id.tv_get).performClick()
        // Taking the first coupon lowers its canGetCount by one, for example from 3 to 2.
        until("coupon taken") { dialog.mAdapter!!.getItem(0)!!.canGetCount == before - 1 }
    }

    @Test
    fun albumListsAndSearchesItsWorks() {
        // Album a1 lists two works under the header Sea and Sky. A search sent with
        // IME_ACTION_SEARCH for the lowercase "tide" leaves only the work named Tide.
        val activity = Robolectric.buildActivity(YTXBasePageNftAlbumDetailListActivity::class.java, Intent().putExtra("id", "a1")).setup().get()
        until("album works") { (activity.mAdapter?.itemCount ?: 0) == 2 }
        assertEquals("Sea and Sky", activity.mViewDataBinding.headerView.binding.tvName.text.toString())
        activity.mViewDataBinding.etSearch.setText("tide")
        activity.mViewDataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("search result") { activity.mAdapter!!.itemCount == 1 }
        assertEquals("Tide", activity.mAdapter!!.getItem(0)!!.name)
    }

    companion object {
        private val standIn by lazy { StandInServer.shared }
    }
}
