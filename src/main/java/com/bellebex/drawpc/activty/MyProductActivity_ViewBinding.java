package com.bellebex.drawpc.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the views of MyProductActivity. A missing id throws an error that names the quoted field,
 * so the layout must define topbar and list.
 */
public class MyProductActivity_ViewBinding implements Unbinder {
    public MyProductActivity_ViewBinding(MyProductActivity myProductActivity, View view) {
        myProductActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        myProductActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }
}
