/*
 * Grid adapter that shows each integer in its list as a drawable in item_image's image view. The
 * items are the resource ids themselves, so getItem(position) returns the id of the tapped
 * picture.
 */
package com.bellebex.drawpc.adapter;

import com.bellebex.drawpc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Shows a list of image resource ids as images.
 */
public class ImageListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageListAdapter(List<Integer> imgResIds) {
        super(R.layout.item_image, imgResIds);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer imgResId) {
        holder.setImageResource(R.id.image, imgResId);
    }
}
