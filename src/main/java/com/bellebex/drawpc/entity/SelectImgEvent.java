/*
 * Immutable message that carries the id of the tapped picture from a picker page to any subscriber
 * on the EventBus.
 */
package com.bellebex.drawpc.entity;

/**
 * Posted when a picture is picked, with its image resource id.
 */
public class SelectImgEvent {
    private final int imgResId;

    public SelectImgEvent(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getImgResId() {
        return imgResId;
    }
}
