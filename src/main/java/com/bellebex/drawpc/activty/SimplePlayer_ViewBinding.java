/*
 * Binds SimplePlayer's top bar and video player from the inflated view by id, and unbind clears
 * both fields.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
    private SimplePlayer target;

    public SimplePlayer_ViewBinding(SimplePlayer simplePlayer, View view) {
        this.target = simplePlayer;
        // Each lookup throws if the id is missing or names another view class, quoting the field
        // name.
        simplePlayer.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        simplePlayer.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.videoPlayer = null;
    }
}
