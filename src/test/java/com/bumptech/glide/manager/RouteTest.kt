/*
 * Robolectric tests of routing. Each path is passed to g_2.e, and the next activity started on the
 * application is read back to check its target class and extras. Native paths are expected to open
 * their own activity with the query as extras. H5 paths and other links are expected to open
 * WebViewActivity with a url extra. The last two tests check that the web page loads its url and
 * that an alert dialog reports a confirm tap.
 */
package com.bumptech.glide.manager

import android.content.Intent
import com.google.app.ui.WebViewActivity
import com.google.common.ui.YTXBasePageNftMarketDetailListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    // A web page asks the back end for an upgrade.
    private val standIn = StandInServer.shared

    /**
     * nextStartedActivity is null if no activity started, and the callers' !! turns that into a
     * test failure.
     */
    private fun open(url: String): Intent {
        g_2.e(url)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun nativeRouteOpensItsActivityWithTheQueryAsExtras() {
        // The url query value is percent-encoded, so the extra is checked in decoded form; id
        // stays a string.
        val intent = open("/app/activity/WebViewActivity?url=https%3A%2F%2Fa.example%2Fx&id=7")
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://a.example/x", intent.getStringExtra("url"))
        assertEquals("7", intent.getStringExtra("id"))
    }

    @Test
    fun numbersThePageReadsAsIntsArriveAsInts() {
        val intent = open("/nft_market/record_list?id=3&type=2")
        assertEquals(YTXBasePageNftMarketDetailListActivity::class.java.name, intent.component!!.className)
        // The default of 1 differs from the sent 2, so a missing or string-typed extra fails here,
        // while id on the same route is still expected as a string.
        assertEquals(2, intent.getIntExtra("type", 1))
        assertEquals("3", intent.getStringExtra("id"))
    }

    @Test
    fun h5PathWithoutNativePageOpensTheWebPage() {
        val intent = open("/pages/word/index?id=3")
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // Uses startsWith rather than equals, so anything appended after the query is allowed.
        assertTrue(intent.getStringExtra("url")!!.startsWith("https://h5.frontend.example/#/pages/word/index?id=3"))
    }

    @Test
    fun otherLinkOpensTheWebPage() {
        val intent = open("https://other.example/help")
        assertTrue(intent.getStringExtra("url")!!.startsWith("https://other.example/help"))
    }

    @Test
    fun webPageLoadsItsUrl() {
        val controller = org.robolectric.Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra("url", "https://other.example/help")).setup()
        val web = controller.get().findViewById<com.google.common.webview.X5WebView>(com.google.common.R.id.web_view)
        // The X5WebView's inner view is cast to the platform WebView, whose shadow records the
        // last loaded URL.
        assertEquals("https://other.example/help", shadowOf(web.view as android.webkit.WebView).lastLoadedUrl)
    }

    @Test
    fun confirmDialogAnswersItsListenerAndCloses() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        var confirmed = 0
        g_2.m(fm, "Delete?", object : com.google.common.ui.dialog.YTXDialogFragmentAlert.OnAlertClickListener {
            override fun onConfirm(alert: com.google.common.ui.dialog.YTXDialogFragmentAlert) { confirmed++ }
            override fun onCancel(alert: com.google.common.ui.dialog.YTXDialogFragmentAlert) {}
        })
        // Fragment commits are asynchronous; running them now makes the dialog findable by its
        // tag.
        fm.executePendingTransactions()
        val alert = fm.findFragmentByTag("YTXDialogFragmentAlert")!!
        assertEquals("Delete?", alert.requireView().findViewById<android.widget.TextView>(com.google.common.R.id.tv_message).text)
        alert.requireView().findViewById<android.view.View>(com.google.common.R.id.tv_confirm).performClick()
        // A single click on confirm must call onConfirm exactly once.
        assertEquals(1, confirmed)
        g_2.j(fm, "YTXDialogFragmentAlert")
        fm.executePendingTransactions()
        // After g_2.j is called with the same tag and the transactions are run, no fragment is
        // expected under that tag.
        assertEquals(null, fm.findFragmentByTag("YTXDialogFragmentAlert"))
    }
}
