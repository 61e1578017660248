/*
 * Shows a page whose layout comes from a config fetched through the activity-scoped
 * PageConfigViewModel. initData reads the page id from the arguments, shows loading, subscribes an
 * ObserverDispatcher to the config LiveData and starts the load. initView must run before
 * onVisibleChanged or setLastTagViewOnTagSelectedListener, because both read the lateinit binding
 * it sets. createCustomView turns one module's data into a view by reflection, and
 * setLastTagViewOnTagSelectedListener gives the bottommost tag view in the content container a
 * TagSelectedListener pointing back at this fragment. The public fields (diyConfig, isLoaded,
 * tagViewY, needLocateTag) are open for other classes to read and write.
 */
package com.google.common.ui

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import callbacks.CustomPageCallback
import com.blankj.utilcode.util.GsonUtils
import com.google.base.BaseFragment
import com.google.common.R
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.api.model.CustomViewDataWrap
import com.google.common.databinding.YtxFragmentCustomPageBinding
import com.google.common.enums.YTXCustomViewTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.common.viewmodel.PageConfigViewModel
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import com.google.common.widgets.customview.YTXCustomViewTag
import com.gyf.immersionbar.ImmersionBar
import style.StyleUtils

/**
 * 自定义页面
 */
class YTXCustomPageFragment : BaseFragment() {

    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewDataBinding: YtxFragmentCustomPageBinding
    var pageConfigViewModel: PageConfigViewModel? = null
    /**
     * When null, onVisibleChanged falls back to LocalStorageTools.getPageDiyConfig(pageId).
     */
    var diyConfig: BasePageDiyConfigData? = null
    var isLoaded = false

    var pageId: String? = null

    @JvmField var tagViewY = 0
    /**
     * Reset to true on every call to setLastTagViewOnTagSelectedListener.
     */
    @JvmField var needLocateTag = true

    companion object Factory {
        /**
         * Stores the id under "id", the key initData reads back; a null id is stored as null.
         */
        fun newInstance(id: String?): YTXCustomPageFragment {
            val args = Bundle()
            args.putString("id", id)

            val fragment = YTXCustomPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ytx_fragment_custom_page
    }

    override fun initData() {
        showLoading()

        pageId = arguments?.getString("id")
        val activity: FragmentActivity = requireActivity()
        // Scoped to the activity, so every fragment of the same activity that asks for
        // PageConfigViewModel gets this same instance and its LiveData.
        pageConfigViewModel =
            ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(
                PageConfigViewModel::class.java
            )

        // The fragment's view is the lifecycle owner, so this observer ends with the view.
        pageConfigViewModel!!.pageDiyConfigLiveData.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 4)
        )

        pageConfigViewModel?.loadPageConfig(pageId, true)
    }

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as YtxFragmentCustomPageBinding
        mViewDataBinding.refreshLayout.setOnRefreshListener(CustomPageCallback(this))
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        // Pages hosted in YTXCustomPageActivity skip the status bar setup here and keep whatever
        // the activity applied.
        if (requireActivity() is YTXCustomPageActivity) {
            return
        }
        var config = if (diyConfig != null) diyConfig else LocalStorageTools.getPageDiyConfig(
            pageId
        )
        // Any missing level of the config falls back to "black". The font is dark only for the
        // exact string "black", so "white" or any other value gives a light font.
        val headerType: String = config?.config?.headerSetting?.headerColor ?: "black"
        val headerUrl: String? = config?.config?.headerSetting?.headerBackground
        val statusBar = "black" == headerType
        val colors = StyleUtils.parseColor(headerUrl)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fullScreen(false)
        immersionBar.titleBar(mViewDataBinding.titleBar)
        immersionBar.statusBarColorInt(colors)
        immersionBar.statusBarDarkFont(statusBar)
        // The calls above only configure the builder; init applies them, so it must come last.
        immersionBar.init()
    }

    /**
     * 创建自定义模块view
     */
    fun createCustomView(data: CustomViewDataWrap): YTXBaseCustomViewFrameLayout {
        // Round-trips the wrapper through JSON to turn it into the model class that
        // YTXCustomViewTypeEnum maps to data.name, so the same JSON fields fill the typed model.
        val gson = GsonUtils.toJson(data);
        val dataClass = YTXCustomViewTypeEnum.getDataType(data.name);
        val model = GsonUtils.fromJson<Any>(gson, dataClass);
        val viewName = YTXCustomViewTypeEnum.getCustomViewClassByName(data.name);
        // Takes the constructor that accepts exactly a Context.
        val constructor = viewName.getConstructor(Context::class.java);
        // getConstructor throws NoSuchMethodException if the class has no Context-only
        // constructor. The fragment's context is null when it is not attached to a host.
        val constructor1 = constructor.newInstance(context);
        // Throws ClassCastException if the mapped class is not a YTXBaseCustomViewFrameLayout.
        val customView = constructor1 as YTXBaseCustomViewFrameLayout
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each module fills the width and is as
        // tall as its content.
        customView.layoutParams = LinearLayout.LayoutParams(-1, -2)
        customView.setData(model);
        return customView;
    }

    /**
     * 设置最后一个 tag view 的事件监听
     */
    fun setLastTagViewOnTagSelectedListener() {
        needLocateTag = true
        // Only a LinearLayout as the first child of contentLayout counts as the module container;
        // anything else returns without setting a listener.
        val container = mViewDataBinding.contentLayout.getChildAt(0)
        if (container == null || container !is LinearLayout) return
        val childCount = container.childCount;
        if (childCount <= 0) return
        // Keeps only tag views in layout order. For children [A, Tag1, B, Tag2], Tag2 gets the
        // listener and Tag1 keeps whatever listener it had before.
        val views = container.children.filter { it is YTXCustomViewTag }
        val view = views.lastOrNull() ?: return
        (view as YTXCustomViewTag).setOnTagSelectedListener(TagSelectedListener(view, this))
    }
}
