/*
 * Entry screen that asks for privacy consent, then opens LauncherActivity and finishes itself once
 * a path is taken.
 */
package com.bellebex.drawpc.activty;

import android.content.Intent;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.common.BaseSimpleActivity;
import com.bellebex.drawpc.view.PrivacyPolicyDialog;

public class StartActivity extends BaseSimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        // Without a shown privacy dialog, go straight on to the launcher
        if (!PrivacyPolicyDialog.show(this, new PrivacyPolicyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
