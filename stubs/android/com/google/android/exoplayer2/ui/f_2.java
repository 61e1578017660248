package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the settings-row view holder inside ExoPlayer's StyledPlayerControlView, which the
 * library keeps private: the row click that the outlined lambda handles.
 */
public class f_2 extends RecyclerView.ViewHolder {
    public final SettingsControls this$0;

    public f_2(View itemView, SettingsControls controls) {
        super(itemView);
        this$0 = controls;
    }
}
