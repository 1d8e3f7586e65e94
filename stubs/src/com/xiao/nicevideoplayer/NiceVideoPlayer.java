/*
 * Plays one url on the platform's VideoView and, for full screen, moves itself into the activity's
 * content view, resuming at the same position.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Stand-in for NiceVideoPlayer (served by no registry): plays a url through the platform's
 * VideoView, under its controller; full screen moves it over the whole activity.
 */
public class NiceVideoPlayer extends FrameLayout {
    /** The platform's player, the only one this stand-in has. */
    public static final int TYPE_NATIVE = 222;

    private final VideoView videoView;
    private TxVideoPlayerController controller;
    private String url;
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalParams;
    private int normalIndex;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView);
    }

    /**
     * The value is ignored, whereas the library picks its IjkPlayer or native player by it.
     */
    public void setPlayerType(int playerType) {
    }

    /** Sets up the url that start() plays; the program passes no request headers. */
    public void setUp(String url, Map<String, String> headers) {
        // The headers are dropped, whereas the library passes them to its player.
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.player = this;
        addView(controller);
    }

    /** Plays the url; this becomes the manager's current player. */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    /** Releases the player: leaves full screen and stops playing. */
    public void release() {
        exitFullScreen();
        videoView.stopPlayback();
    }

    /** Whether the player is in full screen. */
    public boolean isFullScreen() {
        return normalParent != null;
    }

    void enterFullScreen() {
        if (isFullScreen()) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalParams = getLayoutParams();
        normalIndex = normalParent.indexOfChild(this);
        moveTo(((Activity) getContext()).findViewById(android.R.id.content), -1,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Leaves full screen; false when it was not in full screen. */
    public boolean exitFullScreen() {
        if (!isFullScreen()) {
            return false;
        }
        ViewGroup parent = normalParent;
        normalParent = null;
        moveTo(parent, normalIndex, normalParams);
        return true;
    }

    private void moveTo(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
        int position = videoView.getCurrentPosition();
        ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, index, params);
        videoView.seekTo(position);
        videoView.start();
    }
}
