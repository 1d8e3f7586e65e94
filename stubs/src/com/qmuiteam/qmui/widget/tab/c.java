package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for QMUI's tab builder (its minified release is served by no registry): a(context)
 * builds a tab with the settings made so far, which carry over to the next tab.
 */
public class c {
    private final a tab = new a();

    public c k(Typeface normal, Typeface selected) {
        tab.normalTypeface = normal;
        tab.selectedTypeface = selected;
        return this;
    }

    public c h(float selectedScale) {
        tab.selectedScale = selectedScale;
        return this;
    }

    public c j(int normalPx, int selectedPx) {
        tab.normalTextSize = normalPx;
        tab.selectedTextSize = selectedPx;
        return this;
    }

    /** c and l: tab options that the stand-in's plain text tabs do not draw. */
    public c c(boolean option) {
        return this;
    }

    public c i(CharSequence text) {
        tab.text = text;
        return this;
    }

    public c b(int normalColor, int selectedColor) {
        tab.normalColor = normalColor;
        tab.selectedColor = selectedColor;
        return this;
    }

    public c l(boolean option) {
        return this;
    }

    public a a(Context context) {
        return tab.copy();
    }
}
