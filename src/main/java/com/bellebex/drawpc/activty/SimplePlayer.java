/*
 * Plays one video from the "url" extra, under the "title" extra, both set by launchPlayer, in an
 * embedded player with a back button. initViews wires the back button, sets up and starts the
 * player, then calls loadData. Back first leaves full screen, and onDestroy releases the player.
 */
package com.bellebex.drawpc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends DrawBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @Override
    protected void handleBackPressed() {
        // While the player is full screen, back only exits full screen; the next back goes to the
        // base handler.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);
        initPlayer();
        loadData();
    }

    private void initPlayer() {
        // Both extras come from launchPlayer; without them getStringExtra returns null.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        topBar.setTitle(title);
        // Player type, source and controller are all set up before start begins playback.
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);

        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Releases the player held by the manager before teardown, so playback stops along with
        // the screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void launchPlayer(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

}
