/*
 * Adds a horizontal ProgressBar as a child of the WebView and drives it from a WebChromeClient
 * that this constructor installs.
 */
package com.bellebex.drawpc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bellebex.drawpc.util.DensityUtil;

/**
 * A WebView with a thin bar at its top that follows the page's loading and hides when done.
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Uses WebView's absolute LayoutParams: full width, 3 dp high, placed at x 0 and y 0.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 3), 0, 0));
        // Setting another WebChromeClient on this view later replaces this one, and the bar then
        // stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value below 100 shows the bar again, so a new page load brings it back.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
