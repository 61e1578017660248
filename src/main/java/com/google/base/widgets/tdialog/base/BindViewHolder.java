/*
 * Looks views up by id inside one inflated layout and caches each hit in a SparseArray, so later a
 * calls for the same id skip findViewById.
 */
package com.google.base.widgets.tdialog.base;

import android.util.SparseArray;
import android.view.View;

/**
 * 弹窗布局的 view 查找与缓存
 */
public class BindViewHolder {
    public final View bindView;
    private final SparseArray<View> views = new SparseArray<>();

    public BindViewHolder(View bindView) {
        this.bindView = bindView;
    }

    // getView: the view of the id in the dialog's layout
    public <T extends View> T a(int id) {
        View view = views.get(id);
        if (view == null) {
            view = bindView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
