/*
 * Switches the custom page title bar's logo slide on each scroll change of the watched view. The
 * slide is turned off when the view is back at the very top and on at any other vertical offset.
 * Horizontal offsets and the previous position are ignored.
 */
package app.ui.handlers;

import android.view.View;

import com.google.common.databinding.YtxFragmentCustomPageBinding;
import com.google.common.ui.YTXCustomPageFragment;

import kotlin.jvm.internal.Intrinsics;


public final class CustomPageScrollListener implements View.OnScrollChangeListener {
    public final YTXCustomPageFragment fragment;

    public CustomPageScrollListener(YTXCustomPageFragment fragment) {
        this.fragment = fragment;
    }

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        YTXCustomPageFragment pageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pageFragment, "this$0");
        // Only an exact zero counts as the top, so a scrollY of 1 already turns the slide on.
        if (scrollY == 0) {
            YtxFragmentCustomPageBinding ytxfragmentcustompagebinding = pageFragment.mViewDataBinding;
            if (ytxfragmentcustompagebinding != null) {
                ytxfragmentcustompagebinding.titleBar.switchLogoSlide(false);
            } else {
                // An unset binding throws UninitializedPropertyAccessException instead of skipping
                // the update.
                Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                throw null;
            }
        } else {
            YtxFragmentCustomPageBinding ytxfragmentcustompagebinding2 = pageFragment.mViewDataBinding;
            if (ytxfragmentcustompagebinding2 != null) {
                ytxfragmentcustompagebinding2.titleBar.switchLogoSlide(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
                throw null;
            }
        }
    }
}
