/*
 * Measures where a tag view sits inside the custom page's nested scroll view, hands that offset
 * and a recycler view to the scroll view, then enables it. The measurement is gated by
 * needLocateTag and the flag is cleared afterwards, so later runs reuse the stored tagViewY. Both
 * positions are read in window coordinates, so the views need to be laid out when this runs.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.base.widgets.fixnestedsvrv.FixNestedScrollView;
import com.google.common.databinding.YtxFragmentCustomPageBinding;
import com.google.common.ui.YTXCustomPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollSetupRunnable implements Runnable {
    public final YTXCustomPageFragment fragment;
    public final View tagView;
    public final RecyclerView recyclerView;

    public NestedScrollSetupRunnable(YTXCustomPageFragment fragment, View tagView, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.tagView = tagView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        YTXCustomPageFragment pageFragment = this.fragment;
        View view = this.tagView;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNullParameter(pageFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$tagView");
        // Clearing the flag after measuring keeps later runs from re-measuring while the page is
        // scrolled. The stored offset already adds back the current scroll amount.
        if (pageFragment.needLocateTag) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int[] scrollLocation = new int[2];
            FixNestedScrollView scrollView = pageFragment.mViewDataBinding.nestedScrollView;
            scrollView.getLocationInWindow(scrollLocation);
            // The Y within the scroll view's content, which is what its scrollY is compared with.
            // For example, a tag 640 px below the window top, in a scroll view starting at 100 px
            // and scrolled by 40, gives 580.
            pageFragment.tagViewY = location[1] - scrollLocation[1] + scrollView.getScrollY();
            pageFragment.needLocateTag = false;
        }
        com.blankj.utilcode.util.LogUtils.d("FixNestedScrollView setParams >>> " + pageFragment.tagViewY + "," + recyclerView);
        YtxFragmentCustomPageBinding ytxfragmentcustompagebinding = pageFragment.mViewDataBinding;
        if (ytxfragmentcustompagebinding != null) {
            FixNestedScrollView fixNestedScrollView = ytxfragmentcustompagebinding.nestedScrollView;
            // The tag's offset becomes the scroll view's content height and is set together with
            // the recycler view before scrolling handling is enabled.
            fixNestedScrollView.setMContentHeight(pageFragment.tagViewY);
            fixNestedScrollView.setMRecyclerView(recyclerView);
            fixNestedScrollView.setMEnable(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        throw null;
    }
}
