/*
 * Binds WebActivity's top bar and ProgressWebView from the inflated view by id; unbind sets both
 * fields to null.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity webActivity, View view) {
        this.target = webActivity;
        webActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The lookup throws if the id is absent or the view is not a ProgressWebView.
        webActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.webView = null;
    }
}
