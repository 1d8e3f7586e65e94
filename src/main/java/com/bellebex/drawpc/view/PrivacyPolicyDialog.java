/*
 * Gates first use behind agreement. show() checks a flag in the "privacy" preferences and, if it
 * is unset, shows a dialog that cannot be cancelled. The dialog's links open the policy pages, and
 * its buttons report back through PrivacyDialogListener. Only agreeing saves the flag, so
 * disagreeing leads to the dialog showing again on the next call.
 */
package com.bellebex.drawpc.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.activty.PrivacyActivity;

/**
 * Asks for agreement to the user agreement and privacy policy until the user agrees.
 */
public class PrivacyPolicyDialog {

    /**
     * Exactly one of these is called, from a dialog button on the main thread, after the dialog
     * has dismissed itself.
     */
    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog unless the user agreed before; true when it showed. */
    public static boolean show(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        View view = View.inflate(activity, R.layout.dialog_privacy, null);
        // Type 1 opens the user agreement and type 0 opens the privacy policy, matching
        // PrivacyActivity's types. The dialog stays open while those pages are shown.
        view.findViewById(R.id.user_agreement).setOnClickListener(v -> PrivacyActivity.launchPrivacy(activity, 1));
        view.findViewById(R.id.privacy_policy).setOnClickListener(v -> PrivacyActivity.launchPrivacy(activity, 0));
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意以下协议后使用本应用：")
                .setView(view)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // apply() writes to disk asynchronously, but the in-memory value changes at
                    // once, so a show() right after this returns false.
                    preferences.edit().putBoolean("agreed", true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
        // A true result means the caller must wait for a listener call instead of going on at
        // once.
        return true;
    }
}
