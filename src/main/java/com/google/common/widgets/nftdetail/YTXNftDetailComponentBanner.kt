/*
 * Media area of the detail page. The page fills the binding's views itself; this class only makes
 * sure a facade exists after bindStyle and offers a spin animation.
 */
package com.google.common.widgets.nftdetail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.common.api.model.NftDetailComponentBannerFacade
import com.google.common.databinding.YtxNftDetailComponentBannerBinding

/** Media of the work: image, 3D viewer page, video or audio, filled by the detail page. */
class YTXNftDetailComponentBanner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : YTXBaseNftDetailComponent<NftDetailComponentBannerFacade>(context, attrs, defStyleAttr) {

  val mViewDataBinding: YtxNftDetailComponentBannerBinding =
    YtxNftDetailComponentBannerBinding.inflate(LayoutInflater.from(context), this, true)

  override fun bindStyle() {
    super.bindStyle()
    // Without a configured banner the defaults apply: bordered image, no animation flag.
    if (mFacade == null) {
      mFacade = NftDetailComponentBannerFacade()
    }
  }

  /** Turns the image slowly round its vertical axis, without end. */
  fun playAnimation() {
    // No reference to the animator is kept here. One full turn takes 6000 ms.
    ObjectAnimator.ofFloat(mViewDataBinding.imageView, "rotationY", 0f, 360f).apply {
      duration = 6000
      repeatCount = ValueAnimator.INFINITE
    }.start()
  }
}
