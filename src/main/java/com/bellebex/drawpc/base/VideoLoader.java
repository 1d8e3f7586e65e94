/*
 * Keeps one shared VideoLoader, created eagerly when the class loads. getInstance() always returns
 * that same object, and init() and load() have empty bodies.
 */
package com.bellebex.drawpc.base;

import android.content.Context;

/**
 * Stand-in: fronts a video service that the program never names, so load() fetches nothing.
 * OssVideosActivity needs nothing back from it.
 */
public class VideoLoader {
    private static final VideoLoader INSTANCE = new VideoLoader();

    public static VideoLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void load() {
    }
}
