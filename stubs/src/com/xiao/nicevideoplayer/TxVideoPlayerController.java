/*
 * Draws no play, pause or progress controls, only the title; any tap enters full screen.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for NiceVideoPlayer's controller (served by no registry): shows the title over the
 * video; a tap enters full screen.
 */
public class TxVideoPlayerController extends FrameLayout {
    NiceVideoPlayer player;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 24, 24, 24);
        addView(title);
        setOnClickListener(view -> player.enterFullScreen());
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
