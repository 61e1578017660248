/*
 * Modules are made the way the DIY page makes them. The JSON's name picks a class from
 * YTXCustomViewTypeEnum, and that class's first public constructor gets the activity. The view
 * joins a FrameLayout that is the activity's content, and setData receives the whole JSON parsed
 * into the type that getDataType names. The modules then load their lists from StandInServer, so
 * the tests poll bound view holders with until. The adapter tests skip loading: they bind one
 * holder to two rows in turn, as a recycled row is reused.
 */
package com.google.common.widgets.contentview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.app.ui.WebViewActivity
import com.google.common.R
import com.google.common.api.model.CustomContentViewNftCollectionData
import com.google.common.api.model.CustomContentViewNftCollectionListData
import com.google.common.api.model.CustomContentViewPublisherData
import com.google.common.api.model.CustomContentViewPublisherListData
import com.google.common.api.model.CustomViewMineNavData
import com.google.common.databinding.YtxCustomContentViewNftCollectionItemStyle134Binding
import com.google.common.enums.YTXCustomViewTypeEnum
import com.google.common.widgets.adapter.CustomContentViewNftAdapter
import com.google.common.widgets.adapter.CustomContentViewPublisherAdapter
import com.google.common.widgets.adapter.CustomViewMineNavAdapter
import com.google.common.widgets.customview.YTXCustomViewTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.until

/** List modules built as the DIY page builds them (type enum, JSON model, Context constructor), on the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class ListModulesTest {

    /**
     * standIn is read first so the lazy shared server exists before the activity or any module
     * sends a request; the let then ignores its value.
     */
    private val activity = standIn.let { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    /**
     * As the activity's content, the page puts the modules in a window. Their RecyclerViews then
     * get layout passes, so findViewHolderForAdapterPosition can return holders.
     */
    private val page = FrameLayout(activity).also { activity.setContentView(it) }


    private fun module(json: String): YTXBaseCustomViewFrameLayout {
        val name = GsonUtils.fromJson(json, Map::class.java)["name"] as String
        val view = YTXCustomViewTypeEnum.getCustomViewClassByName(name).constructors[0].newInstance(activity) as YTXBaseCustomViewFrameLayout
        page.addView(view)
        view.setData(GsonUtils.fromJson<Any>(json, YTXCustomViewTypeEnum.getDataType(name)))
        return view
    }

    /**
     * Returns null while the row is not laid out or lacks the view, so until keeps polling instead
     * of throwing.
     */
    private fun RecyclerView.text(position: Int, id: Int) = findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun eachListShowsItsItemsAndAPublisherTapOpensItsPage() {
        // The expected titles, names and the count of five come from StandInServer's data for each
        // module's settings; for example, categoryId c2 puts Echo first.
        val nft = module("""{"name":"nft_collection","facade":{"isShowStock":true},"content":{"style":1,"categoryId":"c2","pageSize":4}}""") as YTXCustomContentViewNft
        val publisher = module("""{"name":"publisher","facade":{},"content":{"style":1}}""") as YTXCustomContentViewPublisher
        val exclusive = module("""{"name":"new_exclusive","facade":{}}""") as YTXCustomContentViewNewExclusive
        val album = module("""{"name":"nft_album","facade":{},"content":{"style":1,"categoryId":"c1"}}""") as YTXCustomContentViewNftAlbum
        until("nft rows") { nft.dataBinding.recyclerView.text(0, R.id.tv_title) == "Echo" }
        until("publishers") { publisher.dataBinding.recyclerView.text(0, R.id.tv_name) == "Studio North" }
        until("new works") { exclusive.dataBinding.recyclerView.adapter?.itemCount == 5 }
        until("album cards") { album.dataBinding.recyclerView.text(0, R.id.tv_title) == "Dawn" }

        // Tapping the first publisher opens WebViewActivity with a url that carries that
        // publisher's id, pub1.
        publisher.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(true, started.getStringExtra("url")?.contains("id=pub1"))
    }

    @Test
    fun aRecycledRowShowsTheIssuedCountItsRowHas() {
        // The rows have issuedCount 0 and then 10. Binding one holder to both in turn checks that
        // the label hidden for 0 is shown again for 10, rather than staying GONE from the earlier
        // bind.
        val data = GsonUtils.fromJson("""{"name":"nft_collection","facade":{},"content":{"style":1}}""", CustomContentViewNftCollectionData::class.java)
        val row = """{"name":"A","price":"1.00","coverPicture":"https://img.example/a.png","type":1,"issuedCount":%d,"stock":1}"""
        val rows = listOf(0, 10).map { GsonUtils.fromJson(row.format(it), CustomContentViewNftCollectionListData.Row::class.java) }
        val adapter = CustomContentViewNftAdapter(data, false)
        RecyclerView(activity).adapter = adapter
        adapter.submitList(rows)
        // The holder is made by hand with the page as parent. For style 1, its binding is the
        // style-134 item layout, whose issued label the test reads.
        val holder = adapter.onCreateViewHolder(page, adapter.getItemViewType(0)) as CustomContentViewNftAdapter.VH
        val label = (holder.binding as YtxCustomContentViewNftCollectionItemStyle134Binding).llContentContainer.tvIssuedLabel
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, label.visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, label.visibility)
    }

    @Test
    fun aRecycledPublisherRowWithoutImageDropsTheLastAvatar() {
        val data = GsonUtils.fromJson("""{"name":"publisher","facade":{},"content":{"style":3}}""", CustomContentViewPublisherData::class.java)
        // The second row's image is an empty string.
        val rows = listOf("https://img.example/a.png", "").map {
            GsonUtils.fromJson("""{"name":"P","image":"$it","issuedCount":1}""", CustomContentViewPublisherListData.Row::class.java)
        }
        val adapter = CustomContentViewPublisherAdapter(data, ArrayList(rows))
        RecyclerView(activity).adapter = adapter
        val holder = adapter.onCreateViewHolder(page, adapter.getItemViewType(0)) as CustomContentViewPublisherAdapter.Style3VH
        adapter.onBindViewHolder(holder, 0)
        // A red drawable marks what the first bind left in the avatar. After the image-less row is
        // bound, the avatar must hold something else, so an old avatar does not stay on a row that
        // has none.
        val avatar = ColorDrawable(Color.RED).also { holder.binding.ivAvatar.setImageDrawable(it) }
        adapter.onBindViewHolder(holder, 1)
        assertNotSame(avatar, holder.binding.ivAvatar.drawable)
    }

    @Test
    fun mineNavRowsTakeTheModuleStyle() {
        // The module's style 2 is the view type, as position 1 shows. That row is the last of the
        // two, and its divider is hidden.
        val data = GsonUtils.fromJson("""{"name":"mine_nav","facade":{},"content":{"style":2,"data":[{"title":"My works"},{"title":"Coupons"}]}}""", CustomViewMineNavData::class.java)
        val adapter = CustomViewMineNavAdapter(data)
        RecyclerView(activity).adapter = adapter
        adapter.submitList(data.content.data)
        assertEquals(2, adapter.getItemViewType(1))
        val holder = adapter.onCreateViewHolder(page, 2) as CustomViewMineNavAdapter.Style2VH
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Coupons", holder.binding.tvLeftLabel.text.toString())
        assertEquals(View.GONE, holder.binding.divider.visibility)
    }

    @Test
    fun selectingATagLoadsItsListAndHandsItOn() {
        // Each tag carries its own nft_collection settings: Art uses category c1 and Music uses
        // c2.
        val tag = module("""{"name":"tag","facade":{},"content":{"data":[
            {"title":"Art","list":{"name":"nft_collection","facade":{},"content":{"style":1,"categoryId":"c1"}}},
            {"title":"Music","list":{"name":"nft_collection","facade":{},"content":{"style":1,"categoryId":"c2"}}}]}}""") as YTXCustomViewTag
        var handed: RecyclerView? = null
        tag.setOnTagSelectedListener(object : YTXCustomViewTag.OnTagSelectedListener {
            override fun onTagSelected(recyclerView: RecyclerView) { handed = recyclerView }
        })
        // Tag row 1 has to be laid out before it can be clicked.
        until("tags") { tag.dataBinding.rvTags.findViewHolderForAdapterPosition(1) != null }
        tag.dataBinding.rvTags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Clicking Music selects index 1 and hands the listener the module's one shared list
        // RecyclerView. That list then reloads with category c2, whose first title is Echo, as in
        // the first test.
        assertEquals(1, tag.selectedIndex)
        assertSame(tag.dataBinding.recyclerView, handed)
        until("music rows") { tag.dataBinding.recyclerView.text(0, R.id.tv_title) == "Echo" }
    }

    companion object {
        /**
         * It is lazy and lives in the companion, so every test in the class shares one server,
         * started on first use.
         */
        private val standIn by lazy { StandInServer.shared }
    }
}
