/*
 * Shows a notice search screen with two areas: a wrapping list of past keywords and a paged list
 * of matching notices inside a pull-to-refresh layout. initView styles the search bar from locally
 * stored page colors and wires the input, buttons and both lists to handlers. initData loads the
 * saved keyword set and, if the intent carries a keyword, starts a search. searchNotices records
 * the keyword in history, saves it and asks PageConfigViewModel for the current page;
 * onLoadComplete and onSuccess then settle the page counter, the refresh state and the load-more
 * flag. The page field is shared state: refresh sets it to 1 and load-more increments it before
 * each request.
 */
package com.google.common.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.AfterButtonClickHandler
import app.click.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.base.BaseActivity
import com.google.base.http.DefaultObserver
import com.google.common.R
import com.google.common.adapter.NoticeHistorySearchAdapter
import com.google.common.adapter.NoticeListAdapter
import com.google.common.api.model.NoticeListData
import com.google.common.databinding.YtxBasePageNoticeSearchActivityBinding
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.widgets.decoration.SingleColumnItemDecoration
import com.google.gson.reflect.TypeToken
import com.google.i18n.R.string
import handler.EditorActionHandler
import app.ui.handlers.NoticeListItemClickListener
import app.ui.handlers.NoticeSearchItemClickListener
import app.ui.handlers.NoticeSearchWatcher
import listeners.IndexedClickListener
import app.common.KvStore
import style.StyleUtils

/**
 * Registered with ARouter under this path, so callers can open it by path and pass a keyword
 * extra, which initData searches for straight away.
 */
@Route(path = "/common/activity/NoticeSearchActivity")
class YTXBasePageNoticeSearchActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Set in initView, so the methods that touch views need initView to have run first.
     */
    lateinit var mViewDataBinding: YtxBasePageNoticeSearchActivityBinding
    var pageConfigViewModel: PageConfigViewModel? = null

    var noticeListAdapter: NoticeListAdapter? = null

    var keyword: String? = null
    var historyAdapter: NoticeHistorySearchAdapter? = null

    /**
     * Current page of results, starting at 1; refresh resets it, load-more increments it, and
     * onLoadComplete steps it back when a later page fails.
     */
    var page = 1
    var pageSize = 20

    // 已搜索历史记录
    var searchHistory: MutableSet<String> = mutableSetOf()

    override fun getLayoutId(): Int {
        return R.layout.ytx_base_page_notice_search_activity
    }

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxBasePageNoticeSearchActivityBinding
        val toolbar = this.mViewDataBinding.toolbar
        mViewDataBinding.root.setBackgroundColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.pageBackground))
        toolbar.showTitleRes(string.search, false, true)

        // 搜索框样式
        val shapeDrawableBuilder = this.mViewDataBinding.searchBar.shapeDrawableBuilder
        shapeDrawableBuilder.solidColor = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchBgColor)
        shapeDrawableBuilder.o = null
        shapeDrawableBuilder.b()
        this.mViewDataBinding.ivSearch.setColorFilter(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchIconColor))
        this.mViewDataBinding.etSearch.setTextColor(StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.searchColor))

        val color = StyleUtils.parseColor(LocalStorageTools.getAllListOtherData()?.color)
        this.mViewDataBinding.tvHistoryTitle.setTextColor(color)
        this.mViewDataBinding.tvClearHistory.setTextColor(color)

        // 搜索历史
        this.mViewDataBinding.rvHistory.layoutManager = FlexboxLayoutManager(this).also {
            it.flexDirection = FlexDirection.ROW
            it.flexWrap = FlexWrap.WRAP
            it.justifyContent = JustifyContent.FLEX_START
            it.alignItems = AlignItems.CENTER
        }
        historyAdapter = NoticeHistorySearchAdapter()
        this.mViewDataBinding.rvHistory.adapter = historyAdapter

        // 公告列表
        this.mViewDataBinding.rvNotice.layoutManager = LinearLayoutManager(this.mViewDataBinding.rvNotice.context)
        this.mViewDataBinding.rvNotice.addDecoration(SingleColumnItemDecoration(SizeUtils.dp2px(16.0f)))
        noticeListAdapter = NoticeListAdapter()
        this.mViewDataBinding.rvNotice.setAdapter(noticeListAdapter)
        // Pull-to-refresh restarts at page 1 so onSuccess replaces the list; pull-up load-more
        // advances page first, so onSuccess appends the next batch instead.
        this.mViewDataBinding.refreshLayout.setOnRefreshListener { page = 1; searchNotices() }
        this.mViewDataBinding.refreshLayout.setOnLoadMoreListener { page++; searchNotices() }

        this.mViewDataBinding.tvClearHistory.setOnClickListener(AfterButtonClickHandler(this, 5))
        this.mViewDataBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        this.mViewDataBinding.etSearch.setOnEditorActionListener(EditorActionHandler(this, 1))
        this.mViewDataBinding.etSearch.addTextChangedListener(NoticeSearchWatcher(this))
        this.mViewDataBinding.ivSearch.setOnClickListener(IndexedClickListener(this, 3))
        this.mViewDataBinding.ivClear.setOnClickListener(ClickDispatcher(this, 9))

        historyAdapter?.setOnItemClickListener(NoticeSearchItemClickListener(this))
        noticeListAdapter?.setOnItemClickListener(NoticeListItemClickListener(0))
    }

    override fun initData() {
        pageConfigViewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(PageConfigViewModel::class.java)

        // The keyword set is read from KvStore only when the in-memory copy in LocalStorageTools
        // is null or empty; a null parse result falls back to an empty set, so searchHistory is
        // never null.
        if (LocalStorageTools.noticeSearchKeywords.isNullOrEmpty()) {
            val type = object : TypeToken<MutableSet<String>>() {}.type
            val keywordList: MutableSet<String>? =
                GsonUtils.fromJson(KvStore.getStringOrDefault("noticeHistorySearchKeywords", ""), type)
            LocalStorageTools.noticeSearchKeywords = keywordList ?: mutableSetOf()
        }
        searchHistory = LocalStorageTools.noticeSearchKeywords
        // The adapter receives a list copy of the set, so later additions must be resubmitted, as
        // searchNotices does.
        historyAdapter?.submitList(searchHistory.toList())

        val intent = this.intent
        keyword = intent?.getStringExtra("keyword")
        if (!keyword.isNullOrEmpty()) {
            showKeyword()
        }
    }

    /**
     * Puts the keyword into the search box, swaps the search icon for the clear icon, hides the
     * keyboard and runs a first-page search.
     */
    fun showKeyword() {
        page = 1
        this.mViewDataBinding.etSearch.setText(keyword)
        this.mViewDataBinding.ivClear.setVisibility(View.VISIBLE)
        this.mViewDataBinding.ivSearch.setVisibility(View.GONE)
        KeyboardUtils.hideSoftInput(this.mViewDataBinding.etSearch)
        searchNotices()
    }

    /**
     * Switches between the two areas: with no data the notice list is cleared and the history
     * block shown; with data the refresh layout is shown and history hidden.
     */
    fun updateEmptyState(hasData: Boolean) {
        if (!hasData) {
            noticeListAdapter?.submitList(null)
        }
        this.mViewDataBinding.refreshLayout.setVisibility(if (hasData) View.VISIBLE else View.GONE)
        this.mViewDataBinding.historyLayout.setVisibility(if (hasData) View.GONE else View.VISIBLE)
    }

    /**
     * Called on both success and failure; it always shows the results area, then ends whichever
     * gesture is active. A failed load-more undoes its increment: if page 2 fails, page goes back
     * to 1, so the next pull asks for page 2 again.
     */
    fun onLoadComplete(success: Boolean) {
        updateEmptyState(true)
        if (page == 1) {
            this.mViewDataBinding.refreshLayout.finishRefresh()
        } else {
            if (!success) page--
            this.mViewDataBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Needs pageConfigViewModel from initData. A non-empty keyword is added to the history set
     * before the request, where a repeat leaves the set unchanged, and this also happens on
     * load-more calls.
     */
    fun searchNotices() {
        if (!keyword.isNullOrEmpty()) {
            searchHistory.add(keyword!!)
            historyAdapter?.submitList(searchHistory.toList())
            LocalStorageTools.saveNoticeSearchKeywords(searchHistory)
        }
        pageConfigViewModel!!.getNoticeList(
            page, pageSize, null, null, keyword,
            object : DefaultObserver<NoticeListData>() {
                override fun onFailure(code: Int, message: String) {
                    onLoadComplete(false)
                    ToastUtils.showShort(message)
                }

                override fun onSuccess(response: NoticeListData) {
                    onLoadComplete(true)
                    if (page == 1) {
                        noticeListAdapter?.submitList(response.rows)
                    } else {
                        noticeListAdapter?.addAll(response.rows)
                    }
                    // Load-more stays enabled until the adapter holds total rows. With total 45
                    // and pageSize 20, the count goes to 20, 40, then 45, and only the third page
                    // turns load-more off and shows the no-more footer.
                    val noMore = noticeListAdapter!!.itemCount >= response.total
                    mViewDataBinding.refreshLayout.setEnableLoadMore(!noMore)
                    if (noMore) mViewDataBinding.rvNotice.showNoMoreData()
                }
            }
        )
    }
}
