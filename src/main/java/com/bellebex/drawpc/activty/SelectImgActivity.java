/*
 * Lets the user pick a picture from six category pages and returns its resource id to the caller.
 * initTabs adds six titled tabs. initFragments builds six HomeSingleFragment pages in the same
 * order, with tag 0 to 5 and isSelect true, and links pager and tabs by index. The pick arrives as
 * a SelectImgEvent on the main thread, which sets RESULT_OK with "imgResId" and finishes.
 */
package com.bellebex.drawpc.activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.bellebex.drawpc.R;
import com.bellebex.drawpc.base.DrawBaseActivity;
import com.bellebex.drawpc.entity.SelectImgEvent;
import com.bellebex.drawpc.fragment.HomeSingleFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectImgActivity extends DrawBaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;


    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Pages in tab order; index i pairs with the i-th tab added in initTabs.
     */
    private ArrayList<Fragment> fragments;


    /**
     * Started for a result with request code 102.
     */
    public static void launchSelectImg(Activity context) {
        Intent intent = new Intent(context, SelectImgActivity.class);
        context.startActivityForResult(intent, 102);
    }

    private void initTabs() {
        // Pages can be changed by swiping as well as by tapping a tab.
        viewPager.setSwipeable(true);

        // One builder serves all six tabs. The typeface, icon scale and text size set here carry
        // over to every build, while text and colors are set again before each one.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        // The same size is used for the normal and selected states, so the label does not resize
        // when chosen.
        builder.setTextSize(QMUIDisplayHelper.sp2px(context, 13), QMUIDisplayHelper.sp2px(context, 13));
        builder.setDynamicChangeIconColor(false);


        builder.setText("水果");
        // Black when not selected, #FF3F3F when selected.
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(context);

        builder.setText("动物");
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(context);

        builder.setText("植物");
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(context);

        builder.setText("图形");
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(context);

        builder.setText("人物");
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab5 = builder.build(context);

        builder.setText("其他");
        builder.setColor(Color.parseColor("#000000"), Color.parseColor("#FF3F3F"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab6 = builder.build(context);

        // Tab order here must match the page order in initFragments, because the pager links them
        // by position.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);
        tabSegment.addTab(tab6);

        // Refreshes the segment so the added tabs are shown.
        tabSegment.notifyDataChanged();
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        // Each page gets its category index as "tag" and isSelect true; a new category needs a
        // tab, a page and matching indices.
        Fragment homeFragment = new HomeSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", 0);
        bundle.putBoolean("isSelect", true);
        homeFragment.setArguments(bundle);
        fragments.add(homeFragment);


        Fragment homeFragment2 = new HomeSingleFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 1);
        bundle2.putBoolean("isSelect", true);
        homeFragment2.setArguments(bundle2);
        fragments.add(homeFragment2);

        Fragment homeFragment3 = new HomeSingleFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("tag", 2);
        bundle3.putBoolean("isSelect", true);
        homeFragment3.setArguments(bundle3);
        fragments.add(homeFragment3);

        Fragment homeFragment4 = new HomeSingleFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("tag", 3);
        bundle4.putBoolean("isSelect", true);
        homeFragment4.setArguments(bundle4);
        fragments.add(homeFragment4);

        Fragment homeFragment5 = new HomeSingleFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("tag", 4);
        bundle5.putBoolean("isSelect", true);
        homeFragment5.setArguments(bundle5);
        fragments.add(homeFragment5);

        Fragment homeFragment6 = new HomeSingleFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putInt("tag", 5);
        bundle6.putBoolean("isSelect", true);
        homeFragment6.setArguments(bundle6);
        fragments.add(homeFragment6);

        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // false keeps the tabs built in initTabs instead of taking titles from the adapter, which
        // defines none; so initTabs must run first.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        // Tabs are built before the fragments because setupWithViewPager binds to the tabs already
        // added.
        initTabs();
        initFragments();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPic(SelectImgEvent event){
        Intent intent = new Intent();
        intent.putExtra("imgResId", event.getImgResId());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Static, so it keeps no reference to the activity; it serves the prebuilt fragments by
     * position.
     */
    static class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
