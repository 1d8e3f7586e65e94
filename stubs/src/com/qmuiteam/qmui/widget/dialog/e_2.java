package com.qmuiteam.qmui.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Stand-in for QMUI's tip dialog (its minified release is served by no registry): a spinner and a
 * tip text. The program asks only for icon type 1, loading, which is the spinner.
 */
public class e_2 extends ProgressDialog {

    private e_2(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private CharSequence tip;

        public a(Context context) {
            this.context = context;
        }

        public a f(int iconType) {
            return this;
        }

        public a g(CharSequence tip) {
            this.tip = tip;
            return this;
        }

        public e_2 a() {
            e_2 dialog = new e_2(context);
            dialog.setMessage(tip);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
