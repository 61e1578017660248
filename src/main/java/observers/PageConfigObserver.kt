/*
 * Rebuilds the personal centre's content when a new page config arrives. Each accepted value is
 * stored on the fragment and its background colour is applied to the root. Every content entry is
 * round-tripped through Gson into the type registered for its name, and the view class is created
 * by reflection through its Context constructor. The new column goes in at the top of
 * contentContainer, and the column below it fades out over one second.
 */
package observers

import android.animation.ObjectAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui.handlers.PersonalCenterRemoveViewListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.common.api.model.BasePageDiyConfigData
import com.google.common.enums.YTXCustomViewTypeEnum
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePagePersonalCenterFragment
import com.google.common.widgets.contentview.YTXBaseCustomViewFrameLayout
import style.StyleUtils

/**
 * Kind 3: the personal centre's page config. Each emission that changes the config builds its
 * modules into a new column at the top of contentContainer and fades the previous one out.
 */
class PageConfigObserver(val owner: YTXBasePagePersonalCenterFragment, val kind: Int) : Observer<BasePageDiyConfigData?> {

    override fun onChanged(value: BasePageDiyConfigData?) {
        // Other kinds, null values and a detached fragment are ignored; requireContext below needs
        // the fragment to be added.
        if (kind != 3 || value == null || !owner.isAdded) return
        // The first config is always accepted; later ones only when LocalStorageTools.isChanged
        // reports a difference, so an equal re-emission does not rebuild the page.
        if (owner.pageConfig != null && !LocalStorageTools.isChanged(owner.pageConfig, value)) return
        owner.pageConfig = value
        value.config?.background?.let { owner.mViewDataBinding.root.setBackgroundColor(StyleUtils.parseColor(it)) }
        val column = LinearLayout(owner.requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        value.content?.forEach { data ->
            // a module that fails to build is logged and skipped
            try {
                // The JSON round trip turns the generic entry into an instance of the type that
                // getDataType returns for data.name.
                val model = GsonUtils.fromJson<Any>(GsonUtils.toJson(data), YTXCustomViewTypeEnum.getDataType(data.name))
                val view = YTXCustomViewTypeEnum.getCustomViewClassByName(data.name).getConstructor(Context::class.java)
                    .newInstance(owner.requireContext()) as YTXBaseCustomViewFrameLayout
                view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.setData(model)
                column.addView(view)
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        val container = owner.mViewDataBinding.contentContainer
        // Index 0 puts the new column first, which moves the previous column to index 1.
        container.addView(column, 0)
        if (container.childCount >= 2) {
            // Only the column directly below is faded; the listener is given that column and the
            // fragment.
            val lastView = container.getChildAt(1) as LinearLayout
            ObjectAnimator.ofFloat(lastView, "alpha", 1f, 0f).apply {
                addListener(PersonalCenterRemoveViewListener(lastView, owner))
                duration = 1000
            }.start()
        }
    }
}
