package com.qmuiteam.qmui.widget.tab;

import android.graphics.Typeface;

/**
 * Stand-in for a tab of QMUI's tab segment (its minified release is served by no registry): the
 * text and how it is drawn when normal and when selected.
 */
public class a implements Cloneable {
    CharSequence text;
    int normalColor;
    int selectedColor;
    int normalTextSize;
    int selectedTextSize;
    float selectedScale = 1f;
    Typeface normalTypeface;
    Typeface selectedTypeface;

    a copy() {
        try {
            return (a) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
