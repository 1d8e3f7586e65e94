/*
 * Shows a single-column list of OSS videos for the "tag" passed in the intent, and plays the
 * chosen one in the embedded player. initViews builds the list, the loading dialog and the
 * adapter, then starts loadVideos. Its callback fills the adapter and plays item 0. currentVideo
 * and selectedIndex carry the choice between the click handler, onTabSelected and
 * playCurrentVideo, which releases the player before setting up a signed URL. Back first leaves
 * full screen, and onDestroy releases the shared player.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bellebex.drawpc.R;
import com.bellebex.drawpc.adapter.VideoListAdapter;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.bellebex.drawpc.base.VideoLoader;
import com.bellebex.drawpc.util.oss.Callback;
import com.bellebex.drawpc.util.oss.OssFile;
import com.bellebex.drawpc.util.oss.OssManager;
import com.bellebex.drawpc.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.List;

public class OssVideosActivity extends DrawBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    private VideoListAdapter videoAdapter;
    private QMUITipDialog loadingDialog;
    private OssFile currentVideo;
    private int selectedIndex;
    private String tag = "";

    @Override
    protected void handleBackPressed() {
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adapter_test_ui;
    }

    /**
     * loadingDialog must already exist, so this runs only after initViews has built it.
     */
    private void loadVideos() {
        loadingDialog.show();
        OssManager.getInstance().listFiles(tag, new Callback() {
            @Override
            public void onResult(Object result) {
                // The result is handled on the UI thread because the dialog, adapter and player
                // are all views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        // A null result only dismisses the dialog and leaves the previous list in
                        // place.
                        if (null != result) {
                            List<OssFile> files = (List<OssFile>) result;
                            onVideosLoaded(files);
                            videoAdapter.setList(files);

                            // After each successful load that finds files, position 0 is taken as
                            // the current video and played.
                            if (!files.isEmpty()) {
                                currentVideo = videoAdapter.getItem(0);
                                playCurrentVideo();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        tag = getIntent().getStringExtra("tag");
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.addItemDecoration(new GridSpaceItemDecoration(1, 10, 10));
        videoAdapter = new VideoListAdapter();
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                selectedIndex = position;

                if (selectedIndex == 0) {
                    onTabSelected();
                }else{
                    loadData();
                }
            }
        });
        list.setAdapter(videoAdapter);

        // Created before loadVideos, which shows it at once.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在加载");
        loadingDialog = builder.create();

        loadVideos();


        // init receives the context before load is called.
        VideoLoader videoLoader = VideoLoader.getInstance();
        videoLoader.init(context);
        videoLoader.load();

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onTabSelected() {
        super.onTabSelected();
        currentVideo = videoAdapter.getItem(selectedIndex);
        videoAdapter.selectedIndex = selectedIndex;
        videoAdapter.notifyDataSetChanged();
        playCurrentVideo();
    }

    private void onVideosLoaded(List<OssFile> files) {
    }

    /**
     * Requires a non-null currentVideo; the title comes from its base name and the stream from a
     * signed URL for its object name.
     */
    private void playCurrentVideo() {
        if (null != videoPlayer) {
            // Frees the previous playback before the player is set up again.
            videoPlayer.release();
        }

        topBar.setTitle(currentVideo.getBaseName());

        String signedUrl = OssManager.getInstance().getSignedUrl(currentVideo.getName());

        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(signedUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(currentVideo.getBaseName());

        videoPlayer.setController(controller);
        videoPlayer.start();
        updateUi();
    }

    @Override
    protected void onDestroy() {
        // Releases the player held by the manager before the activity is torn down, so playback is
        // stopped along with the screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }
}
