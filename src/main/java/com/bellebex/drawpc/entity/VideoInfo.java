/*
 * Immutable pair, set once in the constructor. The raw id is what the test expects to see in an
 * android.resource URL when the lesson plays.
 */
package com.bellebex.drawpc.entity;

/**
 * A bundled video lesson: its title and raw resource id.
 */
public class VideoInfo {
    private final String title;
    private final int rawId;

    public VideoInfo(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public String getTitle() {
        return title;
    }

    public int getRawId() {
        return rawId;
    }
}
