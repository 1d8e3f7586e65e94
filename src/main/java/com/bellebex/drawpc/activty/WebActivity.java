/*
 * Shows the page at the "url" extra in a ProgressWebView, titled by the "title" extra or by a
 * fixed fallback.
 */
package com.bellebex.drawpc.activty;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.common.BaseSimpleActivity;
import com.bellebex.drawpc.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WebActivity extends BaseSimpleActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        // A missing or empty URL closes the screen; the return is needed because finish does not
        // stop the rest of this method.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // A null or empty title falls back to a fixed title.
        if (TextUtils.isEmpty(title)) {
            title = "详情";
        }
        topBar.setTitle(title);

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);

        webView.loadUrl(url);
    }

    private void onBackClick(View view) {
        finish();
    }
}
