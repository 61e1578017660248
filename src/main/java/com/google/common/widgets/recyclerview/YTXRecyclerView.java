package com.google.common.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.databinding.YtxRecyclerViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A list with an empty view, which shows while the adapter has no items. In a SmartRefreshLayout,
 * {@link #showNoMoreData()} turns its footer to "no more data".
 */
public class YTXRecyclerView extends FrameLayout {

    public final YtxRecyclerViewBinding viewBinding;

    private final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public YTXRecyclerView(Context context) {
        this(context, null);
    }

    public YTXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = YtxRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public YtxRecyclerViewBinding getViewBinding() {
        return viewBinding;
    }

    public RecyclerView getRecyclerView() {
        return viewBinding.recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return viewBinding.recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        viewBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        viewBinding.recyclerView.addItemDecoration(decoration);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewBinding.recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = viewBinding.recyclerView.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(emptyObserver);
        viewBinding.recyclerView.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(emptyObserver);
        updateEmptyView();
    }

    public void showNoMoreData() {
        if (getParent() instanceof RefreshLayout) ((RefreshLayout) getParent()).setNoMoreData(true);
    }

    private void updateEmptyView() {
        RecyclerView.Adapter<?> adapter = viewBinding.recyclerView.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        viewBinding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
