package com.xiao.nicevideoplayer;

/**
 * Stand-in for NiceVideoPlayer's manager (served by no registry): knows the player that plays now.
 */
public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            NiceVideoPlayer player = current;
            current = null;
            player.G();
        }
    }
}
