package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout
import com.google.common.ui.YTXCustomPageFragment

class CustomPageRemoveViewListener(
    private val layout: LinearLayout,
    private val fragment: YTXCustomPageFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Runs only after the animation ends, so the layout stays visible while animating. It is
        // then hidden, emptied and detached from contentLayout.
        layout.visibility = View.GONE
        layout.removeAllViews()
        fragment.mViewDataBinding.contentLayout.removeView(layout)
    }

}
