/*
 * Binds SelectImgActivity's view pager and tab segment from the inflated view by id; unbind sets
 * both fields to null so the activity no longer holds them.
 */
package com.bellebex.drawpc.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.drawpc.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class SelectImgActivity_ViewBinding implements Unbinder {
    private SelectImgActivity target;

    public SelectImgActivity_ViewBinding(SelectImgActivity selectImgActivity, View view) {
        this.target = selectImgActivity;
        // The lookup throws if either id is missing or names another view class.
        selectImgActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        selectImgActivity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
    }

    @Override
    public void unbind() {
        target.viewPager = null;
        target.tabSegment = null;
    }
}
