/*
 * Binds each OssFile's base name into item_video's title view. The row at selectedIndex gets white
 * text on orange, and every other row gets dark text on a light background.
 */
package com.bellebex.drawpc.adapter;

import android.graphics.Color;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.util.oss.OssFile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows the bucket's videos by name; the one at selectedIndex is drawn apart.
 */
public class VideoListAdapter extends BaseQuickAdapter<OssFile, BaseViewHolder> {
    /**
     * Position of the highlighted row, counted from 0. convert() reads it only when a row binds,
     * so after changing it the affected rows must be rebound.
     */
    public int selectedIndex;

    public VideoListAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, OssFile file) {
        // The item's place in the adapter's data is compared with selectedIndex each time a row
        // binds.
        boolean selected = getItemPosition(file) == selectedIndex;
        holder.setText(R.id.title, file.getBaseName())
                .setTextColor(R.id.title, selected ? Color.WHITE : Color.parseColor("#212121"))
                .setBackgroundColor(R.id.title, Color.parseColor(selected ? "#E65100" : "#FFE0B2"));
    }
}
