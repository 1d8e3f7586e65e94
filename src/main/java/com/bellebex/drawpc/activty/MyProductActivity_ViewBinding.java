/*
 * Binds MyProductActivity's top bar and list from the inflated view by id when constructed, and
 * unbind clears both fields so the activity no longer holds those views.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyProductActivity_ViewBinding implements Unbinder {
    private MyProductActivity target;

    /**
     * Each lookup throws if the id is absent or the view has another type; the quoted field text
     * appears only in that error message.
     */
    public MyProductActivity_ViewBinding(MyProductActivity myProductActivity, View view) {
        this.target = myProductActivity;
        myProductActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        myProductActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
    }
}
