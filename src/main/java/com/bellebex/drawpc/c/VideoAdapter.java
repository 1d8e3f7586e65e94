/*
 * Binds each VideoInfo's title into item_video's title view. The raw resource id is not read here,
 * so whatever handles taps must take it from the item.
 */
package com.bellebex.drawpc.c;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.entity.VideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Shows bundled video lessons by title.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public VideoAdapter(List<VideoInfo> videos) {
        super(R.layout.item_video, videos);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo videoInfo) {
        holder.setText(R.id.title, videoInfo.getTitle());
    }
}
