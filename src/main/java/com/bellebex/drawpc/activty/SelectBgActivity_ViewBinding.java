/*
 * Binds SelectBgActivity's top bar and image list from the inflated view by id, and unbind clears
 * both references.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SelectBgActivity_ViewBinding implements Unbinder {
    private SelectBgActivity target;

    public SelectBgActivity_ViewBinding(SelectBgActivity selectBgActivity, View view) {
        this.target = selectBgActivity;
        // Each lookup throws if the id is absent or the view is of another class, naming the field
        // in the message.
        selectBgActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        selectBgActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.list = null;
    }
}
