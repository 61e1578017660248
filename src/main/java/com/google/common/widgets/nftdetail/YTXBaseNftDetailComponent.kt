/*
 * Shared base for the sections of the NFT detail page. prepare runs bindStyle, which fills mFacade
 * from the page config entry named by the component's enum. It then passes updateLayout the
 * screen's scale against a 750-wide template and shows the view. For recyclable components a
 * missing facade makes recycle throw RecycleCaller; subclasses call prepare inside try and call
 * the caught exception's run to remove themselves. The config comes from the nearest hosting
 * detail activity, or from the stored page config when no such activity wraps the context.
 */
package com.google.common.widgets.nftdetail

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.common.api.model.BasePageNftDetailConfigData
import com.google.common.enums.YTXNftDetailComponentEnum
import com.google.common.tools.LocalStorageTools
import com.google.common.ui.YTXBasePageNftDetailActivity
import java.lang.reflect.ParameterizedType

/**
 * Base of the NFT detail components. A component named by [nftDetailComponentEnum] takes its facade
 * from the page config entry of that name; without one it is recycled.
 */
abstract class YTXBaseNftDetailComponent<F> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /** Thrown to leave a bind early; run() takes the component off the page. */
  class RecycleCaller(private val component: View) : RuntimeException() {
    /**
     * Hides the view first, then detaches it from its parent. When there is no parent, or the
     * parent is not a ViewGroup, the view is only hidden.
     */
    fun run() {
      component.visibility = View.GONE
      (component.parent as? ViewGroup)?.removeView(component)
    }
  }

  var mFacade: F? = null

  /** 0 when opened from the product itself; other values hide the market links. */
  var mFrom = 0

  open val nftDetailComponentEnum: YTXNftDetailComponentEnum?
    get() = null

  open val isRecyclable: Boolean
    get() = false

  open fun bindStyle() {
    // Components without an enum keep mFacade as it is and are never recycled here.
    val type = nftDetailComponentEnum ?: return
    // A facade set earlier is not loaded again.
    if (mFacade == null) {
      mFacade = findFacade(type.typeName)
    }
    if (mFacade == null) {
      recycle()
    }
  }

  open fun updateLayout(
    screenWidth: Int,
    templateWidth: Int,
    screenScale: Float,
    leftPadding: Int,
    topPadding: Int,
    rightPadding: Int,
    bottomPadding: Float
  ) {
  }

  fun prepare() {
    bindStyle()
    val screenWidth = ScreenUtils.getScreenWidth()
    // Example: a 1080 px screen gives scale 1.44, with all paddings zero.
    updateLayout(screenWidth, TEMPLATE_WIDTH, screenWidth * 1f / TEMPLATE_WIDTH, 0, 0, 0, 0f)
    visibility = View.VISIBLE
  }

  fun recycle() {
    if (isRecyclable) {
      // Thrown from inside prepare, so the caller's catch skips the rest of its bind.
      throw RecycleCaller(this)
    }
    visibility = View.GONE
  }

  fun showEmptyState() {
    visibility = View.GONE
  }

  @Suppress("UNCHECKED_CAST")
  private fun findFacade(name: String): F? {
    val config = hostConfig() ?: return null
    val facade = config.content?.firstOrNull { it.name == name }?.facade ?: return null
    // The facade type is read from the direct subclass's type argument. This relies on the
    // component extending this base directly, with F given as a concrete type.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    // The raw facade goes to JSON and back to turn it into an F.
    return GsonUtils.fromJson<F>(GsonUtils.toJson(facade), type)
  }

  private fun hostConfig(): BasePageNftDetailConfigData? {
    var c: Context? = context
    // Unwraps context wrappers until a detail activity is found.
    while (c is ContextWrapper) {
      if (c is YTXBasePageNftDetailActivity) {
        return c.mConfigData
      }
      c = c.baseContext
    }
    return LocalStorageTools.getPageConfig()
  }

  companion object {
    const val TEMPLATE_WIDTH = 750
  }
}
