/*
 * Binds OssVideosActivity's list, top bar and video player from the inflated view by id in the
 * constructor; unbind nulls all three so the activity drops its view references.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class OssVideosActivity_ViewBinding implements Unbinder {
    private OssVideosActivity target;

    public OssVideosActivity_ViewBinding(OssVideosActivity ossVideosActivity, View view) {
        this.target = ossVideosActivity;
        // A missing id, or a view of another class, makes the lookup throw with the field named
        // here.
        ossVideosActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        ossVideosActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        ossVideosActivity.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    }

    @Override
    public void unbind() {
        target.list = null;
        target.topBar = null;
        target.videoPlayer = null;
    }
}
