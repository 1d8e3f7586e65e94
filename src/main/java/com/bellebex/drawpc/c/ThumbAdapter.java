/*
 * Subclass that adds nothing: it binds each VideoInfo's title into item_video exactly as
 * VideoAdapter does.
 */
package com.bellebex.drawpc.c;

import com.bellebex.drawpc.entity.VideoInfo;

import java.util.List;

/**
 * Shows the grid of video lessons, as VideoAdapter shows the row.
 */
public class ThumbAdapter extends VideoAdapter {

    public ThumbAdapter(List<VideoInfo> videos) {
        super(videos);
    }
}
