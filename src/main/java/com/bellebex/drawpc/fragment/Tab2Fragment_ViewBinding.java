/*
 * ButterKnife binder that looks up the fragment's top bar and two RecyclerViews by id in the
 * inflated view and writes them into its package-visible fields. unbind sets the same three fields
 * back to null.
 */
package com.bellebex.drawpc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment_ViewBinding implements Unbinder {

    private Tab2Fragment target;

    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        this.target = target;
        // The quoted field name is used to identify the field in the error raised when a required
        // view is missing or has the wrong type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing the fields means the fragment holds no references to views after unbinding.
        target.topBar = null;
        target.list1 = null;
        target.list2 = null;
    }
}
