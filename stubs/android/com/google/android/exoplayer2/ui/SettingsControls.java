package com.google.android.exoplayer2.ui;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the private settings members of ExoPlayer's StyledPlayerControlView that its
 * settings-row click reaches: the speed and track sub-menus and the settings popup.
 */
public class SettingsControls {
    public RecyclerView.Adapter<?> o0;
    public RecyclerView.Adapter<?> t0;
    public PopupWindow p0;

    public void e(RecyclerView.Adapter<?> subMenu) {
        if (p0 != null) {
            p0.dismiss();
        }
    }
}
