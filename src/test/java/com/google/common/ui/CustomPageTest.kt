/*
 * Opens YTXCustomPageActivity with a page id, takes its single YTXCustomPageFragment once
 * isLoaded, and reads the module views from the LinearLayout inside contentLayout. The tests check
 * module types and on-screen data, a tap routed to another DIY page, and pull to refresh keeping
 * the page when updateTime is unchanged. They also check that an unknown module name loses only
 * that module, that two module views bind directly, and that an activity without an id finishes
 * with a toast.
 */
package com.google.common.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.GsonUtils
import com.google.common.api.model.CustomViewRubikData
import com.google.common.api.model.CustomViewTitleData
import com.google.common.widgets.customview.YTXCustomViewAudio
import com.google.common.widgets.customview.YTXCustomViewBlank
import com.google.common.widgets.customview.YTXCustomViewNotice
import com.google.common.widgets.customview.YTXCustomViewRubik
import com.google.common.widgets.customview.YTXCustomViewRubikCute
import com.google.common.widgets.customview.YTXCustomViewSearch
import com.google.common.widgets.customview.YTXCustomViewTextView
import com.google.common.widgets.customview.YTXCustomViewTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.until

/**
 * The DIY page on the stand-in's pages: one module view per content entry, module data on screen, a module
 * tap routed where its link says, pull to refresh and the missing-id path.
 */
@RunWith(RobolectricTestRunner::class)
class CustomPageTest {

    private val server = StandInServer.shared


    /**
     * single fails if the activity holds no page fragment or more than one; the until check is
     * labelled with the id.
     */
    private fun open(id: String): YTXCustomPageFragment {
        val activity = Robolectric.buildActivity(YTXCustomPageActivity::class.java, Intent().putExtra("id", id)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<YTXCustomPageFragment>().single()
        until("page $id") { fragment.isLoaded }
        return fragment
    }

    /**
     * Module views are the children, in order, of the LinearLayout that is contentLayout's first
     * child.
     */
    private fun modules(fragment: YTXCustomPageFragment) =
        (fragment.mViewDataBinding.contentLayout.getChildAt(0) as LinearLayout).let { page ->
            (0 until page.childCount).map { page.getChildAt(it) }
        }

    @Test
    fun pageBuildsOneViewPerModuleAndRoutesATap() {
        val fragment = open("1")
        val views = modules(fragment)
        // One view per content entry, so a dropped or extra module changes the count.
        assertEquals(fragment.diyConfig!!.content.size, views.size)
        assertTrue(views[0] is YTXCustomViewSearch)
        assertTrue(views[2] is YTXCustomViewNotice)
        assertTrue(views[3] is YTXCustomViewRubik)
        // Index 5 is taken as this page's title module; the cast fails if the module order
        // differs.
        assertEquals("New works", (views[5] as YTXCustomViewTitle).dataBinding.tvTitle12.text)

        // the title's "more" opens the DIY page its link names
        (views[5] as YTXCustomViewTitle).dataBinding.llMore12.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YTXCustomPageActivity::class.java.name, intent.component!!.className)
        // The id extra is the string "2" taken from the title's link.
        assertEquals("2", intent.getStringExtra("id"))

        // pull to refresh loads again; the same updateTime keeps the built page
        val page = fragment.mViewDataBinding.contentLayout.getChildAt(0)
        var loads = 0
        // observeForever delivers the current value at once if one is set, so loads is 1 right
        // after observing and 2 after the refresh's reload.
        fragment.pageConfigViewModel!!.pageDiyConfigLiveData.observeForever { loads++ }
        fragment.mViewDataBinding.refreshLayout.autoRefresh(0)
        until("reload") { loads == 2 }
        until("refresh finished") { !fragment.mViewDataBinding.refreshLayout.isRefreshing }
        // An identity check on the built page: an unchanged updateTime means no rebuild.
        assertTrue(page === fragment.mViewDataBinding.contentLayout.getChildAt(0))
    }

    @Test
    fun textAndBlankModulesShowTheirData() {
        val views = modules(open("2"))
        assertEquals(1, views.count { it is YTXCustomViewAudio })
        val text = views.filterIsInstance<YTXCustomViewTextView>().single().dataBinding.tvText
        assertEquals("Works of the week, new every Monday", text.text.toString())
        // At least one StyleSpan shows the text is styled rather than plain.
        assertTrue((text.text as Spanned).getSpans(0, text.length(), StyleSpan::class.java).isNotEmpty())
        assertEquals(0xFF333333.toInt(), text.currentTextColor)
        // 14 sp converted to pixels with scaledDensity; the 0.01 tolerance allows for float
        // rounding.
        assertEquals(14f * text.resources.displayMetrics.scaledDensity, text.textSize, 0.01f)
        // Masking keeps only the horizontal gravity, so any vertical flags do not affect the
        // check.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)

        val blank = views.filterIsInstance<YTXCustomViewBlank>().single()
        // 24 dp converted to pixels, within 1 px for rounding.
        assertEquals(24 * blank.resources.displayMetrics.density, blank.height.toFloat(), 1f)
        assertEquals(0xFFEEEEEE.toInt(), (blank.dataBinding.viewBlank.background as ColorDrawable).color)
    }

    @Test
    fun failingModuleDropsOnlyItself() {
        val fragment = open("1")
        val config = fragment.diyConfig!!
        // A JSON round trip makes a deep copy, in which the notice module's name is replaced by
        // one that matches no module.
        val broken = GsonUtils.fromJson(GsonUtils.toJson(config).replace("\"name\":\"notice\"", "\"name\":\"unknown\""),
            config.javaClass)
        // Stored with updateTime "later", which differs from the loaded config, so unlike the
        // refresh above the page is not simply kept.
        com.google.common.tools.LocalStorageTools.savePageDiyConfig("1", broken.also { it.updateTime = "later" })
        fragment.pageConfigViewModel!!.pageDiyConfigLiveData.value = broken
        // Idling runs any posted main-thread work before the modules are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(config.content.size - 1, modules(fragment).size)
    }

    @Test
    fun titleStyle2KeepsItsMoreIconHidden() {
        val view = YTXCustomViewTitle(RuntimeEnvironment.getApplication())
        // Style 2 with a moreTitle: the text is shown and the icon stays gone.
        view.setData(GsonUtils.fromJson("""{"name":"title","facade":{},"content":{"style":2,"title":"T","moreTitle":"More"}}""",
            CustomViewTitleData::class.java))
        assertEquals(View.GONE, view.dataBinding.ivMore12.visibility)
        assertEquals(View.VISIBLE, view.dataBinding.tvMore12.visibility)
    }

    @Test
    fun rubikCuteRebindReplacesItsCells() {
        val view = YTXCustomViewRubikCute(RuntimeEnvironment.getApplication())
        val data = GsonUtils.fromJson("""{"content":{"style":7,"density":4,"data":[
            {"url":"a","columnStart":1,"columnEnd":2,"rowStart":1,"rowEnd":2},{"url":"b","columnStart":3,"columnEnd":4,"rowStart":1,"rowEnd":1}]}}""",
            CustomViewRubikData::class.java)
        // Bound twice with the same data; two children afterwards shows that the second bind
        // replaced the cells instead of adding to them.
        view.bindData(data)
        view.bindData(data)
        // The width is exactly 1080 and the height spec is unspecified (0), so the view picks its
        // own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 1080, view.measuredHeight)
        assertEquals(2, view.childCount)
        // two rows of a quarter of the screen width
        assertEquals(2 * (RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels / 4), view.measuredHeight)
    }

    @Test
    fun missingIdShowsParamsErrorAndCloses() {
        // Built with no id extra.
        val activity = Robolectric.buildActivity(YTXCustomPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // The toast text is read from its custom view's message if it has one, otherwise from its
        // plain text.
        val toast = ShadowToast.getLatestToast()!!.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
            ?: ShadowToast.getTextOfLatestToast()
        assertEquals(activity.getString(com.google.i18n.R.string.toast_params_error), toast.toString())
        // No page fragment is added when the id is missing.
        assertTrue(activity.supportFragmentManager.fragments.none { it is YTXCustomPageFragment })
    }
}
