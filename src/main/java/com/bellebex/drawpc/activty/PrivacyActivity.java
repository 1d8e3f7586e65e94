/*
 * Shows one of three bundled HTML pages in a WebView with a back button, choosing the page and
 * title from the "type" extra. After each page finishes loading, two page functions are called
 * with the company name and the app name from string resources.
 */
package com.bellebex.drawpc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.common.BaseSimpleActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseSimpleActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * type 0 opens the privacy policy, 2 the purchase notes, and any other value the user
     * agreement.
     */
    public static void launchPrivacy(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as 0, so the privacy policy is the default.
        int type = getIntent().getIntExtra("type", 0);


        WebSettings webSettings = webView.getSettings();
        // JavaScript is on so the evaluateJavascript calls below can run in the page.
        webSettings.setJavaScriptEnabled(true);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The returned values are not used; both callbacks are empty.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        // Example: type 2 loads vip.html with its own title, while type 1 or 5 falls to the last
        // branch.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
