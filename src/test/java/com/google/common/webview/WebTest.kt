/*
 * Each test opens WebViewActivity through Robolectric with a url extra, takes its X5WebView by id,
 * and fires bridge commands with callHandler. Their effects are read from three places: the URL
 * last loaded into the inner platform WebView, the activity's finishing flag, and the
 * application's queue of started activities. WebUrlConfig is one shared object; the first test
 * sets its fields and leaves them set. The upgrade test uses until to wait for
 * StandInServer.shared to answer the page's upgrade request.
 */
package com.google.common.webview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView.HitTestResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.web.config.WebUrlConfig
import com.google.app.ui.WebViewActivity
import com.google.common.R
import com.google.common.viewmodel.CommonViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import server.StandInServer
import server.until

/** URL building, URL interception, the web page's bridge commands and its image long-press menu. */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * This is read anew on each use. nextStartedActivity pops one intent off the application's
     * queue, so tests clear the queue before the action whose intent they check.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    // Web pages ask the back end for an upgrade.
    private val server = StandInServer.shared

    /**
     * Builds the activity with its url extra and runs it to resumed. It then idles the main looper
     * so that work the page posts, such as its first load, has run before the test looks at it.
     */
    private fun webPage(url: String): Pair<WebViewActivity, X5WebView> {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", url)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.findViewById(R.id.web_view)
    }

    /**
     * The URL last passed to loadUrl on the platform WebView that X5WebView wraps here; the bridge
     * tests compare it with resolveUrl's output.
     */
    private fun X5WebView.loaded() = shadowOf(view as android.webkit.WebView).lastLoadedUrl

    @Test
    fun resolveUrlStripsOnlyTheLeadingSlash() {
        // When h5Url ends in a slash, the path's leading slash is dropped, so only one slash
        // remains. When neither h5Url nor the path has a slash, one is added. With hash routing,
        // #/ goes between the base and the path.
        WebUrlConfig.isTestMode = false
        WebUrlConfig.h5Url = "https://h5.example/"
        WebUrlConfig.useHashRoute = false
        assertEquals("https://h5.example/pages/a/index?id=1", WebUrlConfig.resolveUrl("/pages/a/index?id=1", false))
        WebUrlConfig.h5Url = "https://h5.example"
        assertEquals("https://h5.example/pages/a", WebUrlConfig.resolveUrl("pages/a", false))
        WebUrlConfig.useHashRoute = true
        assertEquals("https://h5.example/#/pages/a", WebUrlConfig.resolveUrl("/pages/a", false))
        // With true, the native parameters are joined with & because the URL already has a query.
        // statusBarHeight depends on the device, so only the start and the fixed tail are checked.
        val full = WebUrlConfig.resolveUrl("https://x.example/p?a=1", true)
        assertTrue(full, full.startsWith("https://x.example/p?a=1&statusBarHeight="))
        assertTrue(full, full.endsWith("&os=android&isNativeCore=true&jsBridgeVersion=2"))
    }

    @Test
    fun interceptorOpensAppSchemesAndNativeRoutes() {
        // Registers an activity for the weixin: intent so the package manager can resolve it. The
        // interceptor then returns true and starts ACTION_VIEW on the same URI.
        val wechat = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://wap/pay?prepayid=1"))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(wechat,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "Pay" } })
        assertTrue(WebViewUtils.interceptorWithUrl("weixin://wap/pay?prepayid=1"))
        val pay = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), pay.data)
        // A hash path under /app/activity/ is taken as a native route and starts that activity. A
        // /pages/ path is left to the WebView, so the interceptor returns false.
        assertTrue(WebViewUtils.interceptorWithUrl("https://h5.frontend.example/#/app/activity/WebViewActivity?url=u"))
        assertEquals(WebViewActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertFalse(WebViewUtils.interceptorWithUrl("https://h5.frontend.example/#/pages/word/index"))
        assertEquals("{\"a\":1}", WebViewUtils.object2Json(mapOf("a" to 1)))
    }

    @Test
    fun forwardPageLoadsAWebPathInPlace() {
        // The page's own URL is on another host. forwardPage with a web path loads
        // resolveUrl(path, true) into the same WebView and keeps the activity open.
        val (activity, web) = webPage("https://other.example/help")
        web.callHandler("forwardPage", "/pages/word/index?id=3", null)
        assertEquals(WebUrlConfig.resolveUrl("/pages/word/index?id=3", true), web.loaded())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forwardPageOpensANativeRouteAndCloses() {
        val (activity, web) = webPage("https://other.example/help")
        app.clearNextStartedActivities()
        web.callHandler("forwardPage", "/app/activity/WebViewActivity?url=https%3A%2F%2Fb.example", null)
        val next = app.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://b.example", next.getStringExtra("url"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun gobackClosesThePage() {
        val (activity, web) = webPage("https://other.example/help")
        web.callHandler("goback", null, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upgradePromptShowsForAnOlderVersionOnlyAndOpensItsUrl() {
        // With the version code as first installed, the reply offers a download named
        // app-1.1.0.apk, and the activity shows a DialogFragment tagged showUpgradeDialog.
        val (older, _) = webPage("https://other.example/help")
        lateinit var prompt: AlertDialog
        // The reply arrives asynchronously, so until keeps idling the looper until the dialog is
        // showing, and it keeps that dialog for the click.
        until("upgrade prompt") {
            (older.supportFragmentManager.findFragmentByTag("showUpgradeDialog") as DialogFragment?)?.dialog?.also { prompt = it as AlertDialog }?.isShowing == true
        }
        app.clearNextStartedActivities()
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.nextStartedActivity.getStringExtra("url")!!.startsWith("https://download.example/app-1.1.0.apk"))

        val application = RuntimeEnvironment.getApplication()
        // Raising the installed version code to 2 in Robolectric's package data makes the next
        // page's check find nothing newer.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).longVersionCode = 2
        val (latest, _) = webPage("https://other.example/help")
        var replied = false
        // Waiting for appUpgradeLiveData proves the reply was delivered. Without this wait, the
        // null check below could pass just because the reply had not come yet.
        ViewModelProvider(latest).get(CommonViewModel::class.java).appUpgradeLiveData.observeForever { replied = true }
        until("upgrade reply") { replied }
        assertNull(latest.supportFragmentManager.findFragmentByTag("showUpgradeDialog"))
    }

    @Test
    fun longPressOnAnImageShowsTheMenu() {
        val (_, web) = webPage("https://other.example/help")
        val inner = web.view as android.webkit.WebView
        // An anchor hit is not an image, so the long-press listener returns false and opens no
        // menu.
        shadowOf(inner).setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.SRC_ANCHOR_TYPE, "https://other.example"))
        // WebView's performLongClick goes to its provider under Robolectric, so the listener the page set is called.
        val longPress = shadowOf(inner).onLongClickListener
        assertFalse(longPress.onLongClick(inner))
        // An image hit makes the listener return true and show a two-item dialog. The item at
        // position 1 opens a chooser whose wrapped intent carries the image URL as EXTRA_TEXT.
        shadowOf(inner).setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.IMAGE_TYPE, "https://img.example/a.png"))
        assertTrue(longPress.onLongClick(inner))
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, menu.listView.adapter.count)
        app.clearNextStartedActivities()
        menu.listView.performItemClick(null, 1, 1)
        val share = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://img.example/a.png", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
